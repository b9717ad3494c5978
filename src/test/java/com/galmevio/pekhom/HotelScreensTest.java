package com.galmevio.pekhom;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galmevio.pekhom.activity.BookingListActivity;
import com.galmevio.pekhom.activity.CustomerDetailsActivity;
import com.galmevio.pekhom.activity.MainActivity;
import com.galmevio.pekhom.activity.NewBookingActivity;
import com.galmevio.pekhom.activity.RoomStatusActivity;
import com.galmevio.pekhom.model.response.BookListModel;
import com.galmevio.pekhom.model.response.PermittedHotelList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class HotelScreensTest extends StandInApiTest {
    private final LocalDate today = LocalDate.now();
    private final LocalDate tomorrow = today.plusDays(1);

    /** The hotel's name in the toolbar, and its three screens opened for that hotel. */
    @Test
    public void hotelMenuOpensScreensForTheHotel() throws Exception {
        MainActivity menu = openFirstHotel();
        assertEquals("Sea Breeze Resort", menu.getSupportActionBar().getTitle().toString());
        int[] buttons = {R.id.roomStatus, R.id.bookingList, R.id.newBooking};
        Class<?>[] screens = {RoomStatusActivity.class, BookingListActivity.class, NewBookingActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            menu.findViewById(buttons[i]).performClick();
            Intent intent = shadowOf(menu).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            assertEquals("1", ((PermittedHotelList) intent.getSerializableExtra("selected_hotel")).getHotelId());
        }
    }

    /** Today's rooms, then another date from the calendar in place of them. */
    @Test
    public void roomStatusShowsFreeRoomsForThePickedDate() throws Exception {
        book("11", tomorrow.toString(), tomorrow.plusDays(1).toString(), 2, false);
        RoomStatusActivity status = open(openFirstHotel(), R.id.roomStatus, RoomStatusActivity.class);
        assertEquals(today.toString(), ((TextView) status.findViewById(R.id.dateForReservation)).getText().toString());
        RecyclerView rooms = status.findViewById(R.id.availableRoomList);
        waitForRows(rooms, 3);
        ViewGroup deluxe = (ViewGroup) row(rooms, 0);
        assertEquals("Deluxe Double", text(deluxe, 0));
        assertEquals("Cost : 4500", text(deluxe, 1));
        assertEquals("Total Rooms : 3", text(deluxe, 2));
        assertEquals("3", text((ViewGroup) deluxe.getChildAt(3), 1));

        pickDate(status, tomorrow);
        assertEquals(tomorrow.toString(), ((TextView) status.findViewById(R.id.dateForReservation)).getText().toString());
        idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "1".equals(text((ViewGroup) ((ViewGroup) row(rooms, 0)).getChildAt(3), 1));
            }
        });
        assertEquals(3, rooms.getAdapter().getItemCount());
    }

    /** The paid bookings that check in on the shown day, and a booking opens its customer. */
    @Test
    public void bookingListShowsBookingsOfTheDay() throws Exception {
        String todays = book("11", today.toString(), tomorrow.toString(), 1, true);
        String tomorrows = book("12", tomorrow.toString(), tomorrow.plusDays(2).toString(), 1, true);
        book("13", today.toString(), tomorrow.toString(), 1, false);
        BookingListActivity list = open(openFirstHotel(), R.id.bookingList, BookingListActivity.class);
        RecyclerView bookings = list.findViewById(R.id.bookedUserList);
        waitForRows(bookings, 1);
        assertEquals("Imran Chowdhury", text((ViewGroup) row(bookings, 0), 0));

        row(bookings, 0).performClick();
        Intent details = shadowOf(list).getNextStartedActivity();
        assertEquals(CustomerDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(todays, ((BookListModel) details.getSerializableExtra("customerInfo")).getReservationId());

        pickDate(list, tomorrow);
        idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ((TextView) ((ViewGroup) row(bookings, 0)).getChildAt(1)).getText().toString().contains(tomorrows);
            }
        });
        assertEquals(1, bookings.getAdapter().getItemCount());
    }

    /** The booking's fields and its rooms' names and numbers. */
    @Test
    public void customerDetailsShowTheBooking() throws Exception {
        String id = book("12", today.toString(), tomorrow.toString(), 2, true);
        BookingListActivity list = open(openFirstHotel(), R.id.bookingList, BookingListActivity.class);
        RecyclerView bookings = list.findViewById(R.id.bookedUserList);
        waitForRows(bookings, 1);
        row(bookings, 0).performClick();
        CustomerDetailsActivity details = Robolectric.buildActivity(CustomerDetailsActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        ViewGroup screen = (ViewGroup) details.findViewById(R.id.roomName).getParent();
        assertEquals("Booking ID : " + id, text(screen, 1));
        assertEquals("Name : Imran Chowdhury", text(screen, 2));
        assertEquals("Phone : 01711000000", text(screen, 3));
        assertEquals("Check In : " + today, text(screen, 4));
        assertEquals("Family Suite,Family Suite", ((TextView) details.findViewById(R.id.roomName)).getText().toString());
        assertEquals("201,202", ((TextView) details.findViewById(R.id.roomNumber)).getText().toString());
    }

    private void waitForRows(final RecyclerView list, final int count) throws Exception {
        idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter() != null && list.getAdapter().getItemCount() == count;
            }
        });
    }

    private void pickDate(android.app.Activity screen, LocalDate date) {
        screen.findViewById(R.id.calenderOpener).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(screen.getMainLooper()).idle();
    }

    private static String text(ViewGroup group, int child) {
        return ((TextView) group.getChildAt(child)).getText().toString();
    }
}
