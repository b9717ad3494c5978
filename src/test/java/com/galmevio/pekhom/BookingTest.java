/*
 * Drives the new-booking flow under Robolectric. Bookings are set up with book, then screens are
 * opened and tapped, and the server's state is checked afterwards through call. Replies arrive
 * asynchronously, so every step that starts a call is followed by idleUntil, waiting either for
 * the loading dialog to close or for a visible result. The helpers chain in a fixed order:
 * openNewBooking waits for the first search, confirm holds rooms and captures the summary intent,
 * openSummary waits for its status, and cancelReleasesAndCloses checks that the holds are freed.
 */
package com.galmevio.pekhom;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.galmevio.pekhom.activity.HomePageActivity;
import com.galmevio.pekhom.activity.NewBookingActivity;
import com.galmevio.pekhom.activity.NewBookingCustomerActivity;
import com.galmevio.pekhom.activity.ReservationInformationActivity;
import com.galmevio.pekhom.model.response.PermittedHotelList;
import com.galmevio.pekhom.model.response.RoomInfo;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BookingTest extends StandInApiTest {
    /**
     * Read once per test instance, so the stay query, the setup bookings and the expected texts
     * all use the same day.
     */
    private final LocalDate today = LocalDate.now();
    /**
     * LocalDate prints ISO form with a zero-padded month and day; this fragment covers a one-night
     * stay from today.
     */
    private final String stay = "&check_in_date=" + today + "&check_out_date=" + today.plusDays(1);

    /** Search lists the free types and rooms; picked rooms are held; Confirm opens the summary. */
    @Test
    public void newBookingHoldsPickedRoomsAndOpensSummary() throws Exception {
        // Booking the one room of type 13 for tonight leaves two free types, as the group count
        // below expects; the first group then has three rooms.
        book("13", today.toString(), today.plusDays(1).toString(), 1, false);
        NewBookingActivity booking = openNewBooking();
        // The pickers start at today and tomorrow. Only the " day, year" tail is checked, so the
        // month text before it is not compared.
        assertTrue(text(booking, R.id.dateForCheckIn).endsWith(" " + today.getDayOfMonth() + ", " + today.getYear()));
        LocalDate tomorrow = today.plusDays(1);
        assertTrue(text(booking, R.id.dateForReservationCheckOut).endsWith(" " + tomorrow.getDayOfMonth() + ", " + tomorrow.getYear()));
        ExpandableListAdapter rooms = ((ExpandableListView) booking.findViewById(R.id.selectRoomList)).getExpandableListAdapter();
        assertEquals(2, rooms.getGroupCount());
        assertEquals(3, rooms.getChildrenCount(0));

        Intent summary = confirm(booking, 2);
        assertEquals(ReservationInformationActivity.class.getName(), summary.getComponent().getClassName());
        // The check_in extra is not zero-padded: month 3, day 5 gives year-3-5, where the stay
        // fragment has year-03-05.
        assertEquals(today.getYear() + "-" + today.getMonthValue() + "-" + today.getDayOfMonth(), summary.getStringExtra("check_in"));
        ArrayList<?> held = (ArrayList<?>) summary.getSerializableExtra("hold_room_info");
        assertEquals(2, ((RoomInfo) held.get(0)).getNumberOfRoom());
        // Holding two of type 11's three rooms leaves one, as the API reports it.
        assertEquals("1", freeRooms("11"));

        ReservationInformationActivity information = openSummary(summary);
        assertEquals("Booking ID : " + summary.getStringExtra("reservation_id"), text(information, R.id.bookingId));
        assertEquals("Total Room : 2", text(information, R.id.totalRoom));
        // Two rooms for one night are expected to cost 9000, and the single-room flow below
        // expects 4500.
        assertEquals("Total Amount : 9000 TK", text(information, R.id.totalAmount));
        assertEquals("Booking Status : On Hold", text(information, R.id.bookingStatus));
    }

    /** The pickers keep check-out after check-in. */
    @Test
    public void checkOutFollowsALaterCheckIn() throws Exception {
        NewBookingActivity booking = openNewBooking();
        booking.findViewById(R.id.selectCheckInDate).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        LocalDate later = today.plusDays(40);
        // DatePicker months count from zero, so the LocalDate month is lowered by one.
        picker.updateDate(later.getYear(), later.getMonthValue() - 1, later.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work posted by the positive button before the labels are read.
        shadowOf(booking.getMainLooper()).idle();
        LocalDate checkOut = later.plusDays(1);
        assertTrue(text(booking, R.id.dateForCheckIn).endsWith(" " + later.getDayOfMonth() + ", " + later.getYear()));
        // The old check-out, tomorrow, would fall before the new check-in, so it is expected to
        // move to the day after.
        assertTrue(text(booking, R.id.dateForReservationCheckOut).endsWith(" " + checkOut.getDayOfMonth() + ", " + checkOut.getYear()));
    }

    /** A search that finds no free room closes its loading dialog and shows no list. */
    @Test
    public void searchWithNoFreeRoomClosesTheLoadingDialog() throws Exception {
        // These bookings take three rooms of type 11, two of type 12 and one of type 13 for
        // tonight, so the first search finds nothing free.
        book("11", today.toString(), today.plusDays(1).toString(), 3, false);
        book("12", today.toString(), today.plusDays(1).toString(), 2, false);
        book("13", today.toString(), today.plusDays(1).toString(), 1, false);
        NewBookingActivity booking = openNewBooking();
        assertEquals(View.GONE, booking.findViewById(R.id.contentArea).getVisibility());
        assertNull(((ExpandableListView) booking.findViewById(R.id.selectRoomList)).getExpandableListAdapter());
    }

    /** Cancel asks; DISMISS keeps the holds, YES releases them and closes the summary. */
    @Test
    public void cancellingTheSummaryReleasesTheHolds() throws Exception {
        ReservationInformationActivity information = openSummary(confirm(openNewBooking(), 2));
        information.onBackPressed();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Cancel Reservation", shadowOf(ask).getTitle().toString());
        // The negative button keeps the holds, so the summary must still be open after the looper
        // runs.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(information.getMainLooper()).idle();
        assertFalse(information.isFinishing());

        cancelReleasesAndCloses(information);
    }

    /** A summary that failed to load: Confirm opens nothing, and YES still releases and closes. */
    @Test
    public void summaryThatFailedToLoadCanStillBeCancelled() throws Exception {
        Intent summary = confirm(openNewBooking(), 1);
        // Swaps selected_hotel for one parsed with only hotel_id 2, so the summary loads for a
        // different hotel than the holds; hotel_name stays null.
        summary.putExtra("selected_hotel", new Gson().fromJson("{\"hotel_id\":\"2\"}", PermittedHotelList.class));
        // Built directly rather than through openSummary, which waits for status text that a
        // failed load is not expected to fill.
        ReservationInformationActivity information = Robolectric.buildActivity(ReservationInformationActivity.class, summary).setup().get();
        waitForLoading();
        information.findViewById(R.id.confirmButton).performClick();
        assertNull(shadowOf(information).getNextStartedActivity());

        cancelReleasesAndCloses(information);
    }

    /** The customer form confirms and pays; the booking then shows in the day's list. */
    @Test
    public void customerFormCompletesTheBooking() throws Exception {
        ReservationInformationActivity information = openSummary(confirm(openNewBooking(), 1));
        information.findViewById(R.id.confirmButton).performClick();
        final NewBookingCustomerActivity form = Robolectric.buildActivity(NewBookingCustomerActivity.class,
                shadowOf(information).getNextStartedActivity()).setup().get();
        // Strips the label, so the bare id can later be compared with the API's booking list.
        String id = text(form, R.id.reservationId).substring("Booking ID : ".length());
        assertEquals("Amount To Pay : 4500 TK", text(form, R.id.totalAmount));
        // The paid field is expected to start filled with the full amount due.
        assertEquals("4500", text(form, R.id.paidAmount));

        // Clears earlier toasts, so the wait below ends only on a toast raised by this tap.
        ShadowToast.reset();
        ((EditText) form.findViewById(R.id.customerPhone)).setText("01819000000");
        form.findViewById(R.id.confirmBooking).performClick();
        idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowToast.getLatestToast() != null;
            }
        });
        // A phone number alone is not enough; the missing name is reported.
        assertEquals("The customer's name is required", ShadowToast.getTextOfLatestToast());

        ((EditText) form.findViewById(R.id.customerName)).setText("Sadia Islam");
        form.findViewById(R.id.confirmBooking).performClick();
        idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Dialog latest = ShadowDialog.getLatestDialog();
                // While the call runs, the loading dialog is the latest one, so the wait checks
                // that the latest dialog is showing and titled as the completion dialog.
                return latest.isShowing() && "Booking Complete".equals(shadowOf((AlertDialog) latest).getTitle().toString());
            }
        });
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(form.getMainLooper()).idle();
        assertEquals(HomePageActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());

        // Asks the API directly for hotel 1's confirmed bookings checking in today; exactly one
        // must exist, with the form's id and the entered name.
        JSONArray bookings = call("hotel_booking_list_confirm.php", "hotel_id=1&check_in_date=" + today).getJSONArray("api_data");
        assertEquals(1, bookings.length());
        assertEquals(id, bookings.getJSONObject(0).getString("reservation_id"));
        assertEquals("Sadia Islam", bookings.getJSONObject(0).getString("cus_name"));
    }

    /** Taps Cancel and YES, waits for the summary to close, and checks that every room is free again. */
    private void cancelReleasesAndCloses(final ReservationInformationActivity information) throws Exception {
        information.findViewById(R.id.cancelButton).performClick();
        // YES is the positive button; the wait ends once the summary is finishing, and the
        // availability check then confirms the release.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return information.isFinishing();
            }
        });
        // Type 11 shows three rooms free again, whether one or two of them were held.
        assertEquals("3", freeRooms("11"));
    }

    private NewBookingActivity openNewBooking() throws Exception {
        NewBookingActivity booking = open(openFirstHotel(), R.id.newBooking, NewBookingActivity.class);
        // The screen searches as it opens, so this waits for that loading dialog before callers
        // read the list.
        waitForLoading();
        return booking;
    }

    /** Picks the first rooms of the first listed type and taps Confirm; gives the summary intent. */
    private Intent confirm(final NewBookingActivity booking, int rooms) throws Exception {
        ExpandableListView list = booking.findViewById(R.id.selectRoomList);
        for (int child = 0; child < rooms; child++) {
            // getChildView with no view to reuse builds a fresh row of the first group; tapping
            // its top layout asks to hold that room.
            list.getExpandableListAdapter().getChildView(0, child, false, null, list)
                    .findViewById(R.id.roomBookCheckTopLayout).performClick();
            // Each hold is its own call; waiting after each keeps the next tap from starting while
            // a loading dialog is still shown.
            waitForLoading();
        }
        // Holding rooms must not leave the screen; peek leaves any started intent in the queue.
        assertNull(shadowOf(booking).peekNextStartedActivity());
        booking.findViewById(R.id.confirmButton).performClick();
        idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shadowOf(booking).peekNextStartedActivity() != null;
            }
        });
        // Unlike peek, get removes the intent from the queue, so later checks see only newer
        // starts.
        return shadowOf(booking).getNextStartedActivity();
    }

    private ReservationInformationActivity openSummary(Intent summary) throws Exception {
        ReservationInformationActivity information = Robolectric.buildActivity(ReservationInformationActivity.class, summary).setup().get();
        idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The status text is filled only after the summary's call returns, so a non-empty
                // value marks the summary as loaded.
                return !text(information, R.id.bookingStatus).isEmpty();
            }
        });
        return information;
    }

    /** Waits for the loading dialog that a call shows to be closed. */
    private void waitForLoading() throws Exception {
        idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Only the most recent dialog is checked; if a call showed no dialog, this would
                // pass at once on an older, closed one.
                return !ShadowDialog.getLatestDialog().isShowing();
            }
        });
    }

    private String freeRooms(String roomTypeId) throws Exception {
        // Reads availability for hotel 1 over the same one-night stay that the tests book.
        JSONArray types = call("room_availibility.php", "hotel_id=1" + stay).getJSONArray("api_data");
        for (int i = 0; i < types.length(); i++) {
            if (types.getJSONObject(i).getString("room_id").equals(roomTypeId)) {
                return types.getJSONObject(i).getString("available_room");
            }
        }
        // Null when no entry in the reply has that room_id.
        return null;
    }

    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
