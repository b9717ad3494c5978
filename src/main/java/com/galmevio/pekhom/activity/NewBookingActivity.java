/*
 * Lets the user pick check-in and check-out dates for the selected hotel, lists the room types
 * that still have free rooms, and holds rooms under one reservation before opening the booking
 * summary. A search loads room types, drops those with no free rooms, then fetches room numbers
 * for each type one request at a time before installing the list adapter. The first picked room
 * number, or the Confirm button, creates a reservation if none exists and then holds each listed
 * room type in turn. The two calendars, the reservation id, the hold counter and the confirm flag
 * are shared by these callback chains. The summary opens only when a hold pass that began after
 * Confirm has held every type.
 */
package com.galmevio.pekhom.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ListView;

import com.google.gson.Gson;
import com.galmevio.pekhom.R;
import com.galmevio.pekhom.adapter.recyclerview.RoomBookingAdapter;
import com.galmevio.pekhom.databinding.ActivityNewBookingBinding;
import com.galmevio.pekhom.model.response.CreateReservationResponse;
import com.galmevio.pekhom.model.response.HoldRoomResponse;
import com.galmevio.pekhom.model.response.RoomAvailabilityResponseModel;
import com.galmevio.pekhom.model.response.RoomInfo;
import com.galmevio.pekhom.model.response.RoomListDataResponse;
import com.galmevio.pekhom.util.AllUrlData;
import com.galmevio.pekhom.util.PekhomSecure;
import com.galmevio.pekhom.util.ResponseStatus;
import com.galmevio.pekhom.util.ShareInfo;

import java.util.ArrayList;
import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewBookingActivity extends BaseActivity implements View.OnClickListener {
    ActivityNewBookingBinding newBookingBinding;
    /**
     * Room types from the last search, kept only when they have free rooms. Each entry later gets
     * its room-number list, and both the room-number chain and the hold chain walk it by index.
     */
    private ArrayList<RoomInfo> roomInfos;
    private RoomBookingAdapter adapter;
    private AlertDialog dialog;
    private ListView listView;
    /**
     * Both calendars are read on every request and sent as year-month-day. The date picker code
     * compares them by identity, so they must keep pointing at these same objects after setup.
     */
    private Calendar checkInCalendar;
    private Calendar checkOutCalendar;
    private DatePickerDialog calendarDialog;
    /**
     * Count of successful holds in the current pass. Confirm resets it to 0, and it is compared
     * with the number of room types when the pass ends.
     */
    private int numberOfRoomBooked = 0;
    /**
     * Null until the create-reservation call succeeds. Once it is set, later picks skip creation
     * and Confirm goes straight to holding.
     */
    private String reservationId = null;
    /**
     * Set by the first confirm click. Only a hold pass after it opens the booking summary, not the
     * one that the first picked room starts.
     */
    private boolean confirmPass = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        newBookingBinding = DataBindingUtil.setContentView(this, R.layout.activity_new_booking);
    }

    @Override
    protected void viewRelatedTask() {
        setToolbar("New Booking", true);
        dialog = new AlertDialog.Builder(this).create();
        listView = new ListView(this);
        dialog.setView(listView);
        // Check-out starts one day after check-in, at the same time of day. For example, check-in
        // on 10 Mar gives check-out on 11 Mar.
        checkInCalendar = Calendar.getInstance();
        checkOutCalendar = (Calendar) checkInCalendar.clone();
        checkOutCalendar.add(Calendar.DATE, 1);
        showUpdatedUi();
        // Stays hidden until getData finds at least one room type with free rooms.
        newBookingBinding.contentArea.setVisibility(View.GONE);
        getData();
        newBookingBinding.selectRoomList.setGroupIndicator(null);
        newBookingBinding.selectRoomList.setChildIndicator(null);
        newBookingBinding.selectRoomList.setChildDivider(getResources().getDrawable(android.R.color.transparent));
        newBookingBinding.selectRoomList.setDivider(getResources().getDrawable(android.R.color.transparent));
        newBookingBinding.selectRoomList.setDividerHeight(2);
        newBookingBinding.selectCheckInDate.setOnClickListener(this);
        newBookingBinding.selectCheckOutDate.setOnClickListener(this);
        newBookingBinding.searchButton.setOnClickListener(this);
        newBookingBinding.confirmButton.setOnClickListener(this);
    }

    /**
     * Indexed directly by Calendar.MONTH, which runs from 0 for January to 11.
     */
    private String[] monthList = {"Jan", "Feb", "Mer", "Apr", "May", "June", "July", "Aug", "Sept", "Oct", "Nov", "Dec"};
    /**
     * Indexed by DAY_OF_WEEK minus 1, because Calendar counts Sunday as 1; Sunday maps to index 0.
     */
    private String[] dayList = {"Sun", "Mon", "Tues", "Wed", "Thurs", "Fri", "Sat"};


    /**
     * Requests the hotel's room types for the chosen dates, with the query encrypted by
     * PekhomSecure. When rooms are found, the progress dialog is left up, because the room-number
     * chain dismisses it at its end.
     */
    private void getData() {
        // Calendar months are zero-based, so March, stored as 2, is sent as 3. Months and days are
        // not zero-padded.
        String data = new PekhomSecure("api_key=" + ShareInfo.getApiKey() + "&api_secrete=" + ShareInfo.getSecreteKey() + "&trxid=" + ShareInfo.getTransactionId() + "&format=xml&hotel_id=" + selectedHotel.getHotelId() + "&check_in_date=" + checkInCalendar.get(Calendar.YEAR) + "-" + (checkInCalendar.get(Calendar.MONTH) + 1) + "-" + checkInCalendar.get(Calendar.DAY_OF_MONTH) + "&check_out_date=" + checkOutCalendar.get(Calendar.YEAR) + "-" + (checkOutCalendar.get(Calendar.MONTH) + 1) + "-" + checkOutCalendar.get(Calendar.DAY_OF_MONTH)).getEncryption();
        callRetrofit(true).getBasicResponse(AllUrlData.ROOM_AVAILABLE, ShareInfo.getUsername(), data).enqueue(new Callback<RoomListDataResponse>() {
            @Override
            public void onResponse(Call<RoomListDataResponse> call, Response<RoomListDataResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatusResponse().getStatus().equals(ResponseStatus.SUCCESS)) {
                        roomInfos = response.body().getApiDataResponse();
                        // Drops room types whose available count is zero or less. The i-- makes
                        // the loop check again the index that the next entry shifts into. For
                        // example, counts 0, 0, 3 remove the first two and keep 3. A non-numeric
                        // count makes parseInt throw.
                        for (int i = 0; i < roomInfos.size(); i++) {
                            if (Integer.parseInt(roomInfos.get(i).getAvailableRoom()) <= 0) {
                                roomInfos.remove(i--);
                            }
                        }
                        // Starts the per-type room-number chain at index 0. For an empty list it
                        // is skipped, and the dialog is dismissed below instead.
                        if (roomInfos.size() > 0)
                            getAvailableRoomNumber(0);
                        if (roomInfos.size() > 0)
                            newBookingBinding.contentArea.setVisibility(View.VISIBLE);
                        else {
                            newBookingBinding.contentArea.setVisibility(View.GONE);
                            dismissProgressDialog();
                        }
                    } else {
                        showToast(response.body().getStatusResponse().getReason());
                        dismissProgressDialog();
                    }
                } else {
                    showToast(getString(R.string.server_error));
                    dismissProgressDialog();
                }
            }

            @Override
            public void onFailure(Call<RoomListDataResponse> call, Throwable t) {
                showToast(getString(R.string.connectivity_error));
                dismissProgressDialog();
            }
        });
    }

    /**
     * Fetches room numbers for one room type, then calls itself with the next index from the
     * response callback, so the requests run one after another in list order. A non-success
     * response leaves that type's list unchanged and moves on. A transport failure ends the chain
     * with no adapter set. When position equals the size, every type has been visited.
     */
    private void getAvailableRoomNumber(final int position) {
        if (position == roomInfos.size()) {
            // The adapter is built only once all room-number lists are in place.
            adapter = new RoomBookingAdapter(this, roomInfos) {
                @Override
                public void childViewClicked(int groupPosition, int childPosition) {
                    // The first pick creates the reservation, and its callback then holds every
                    // room type. The picked room is marked checked at once, without waiting for
                    // that call.
                    if (reservationId == null) {
                        makeReservation();
                    }
                    roomInfos.get(groupPosition).getRoomNumberList().get(childPosition).setChecked(true);
                    notifyDataSetChanged();
                }
            };
            newBookingBinding.selectRoomList.setAdapter(adapter);

            dismissProgressDialog();
        } else {
            String data = new PekhomSecure("api_key=" + ShareInfo.getApiKey() + "&api_secrete=" + ShareInfo.getSecreteKey() + "&trxid=" + ShareInfo.getTransactionId() + "&format=xml&room_id=" + roomInfos.get(position).getRoomId().toString() + "&check_in_date=" + checkInCalendar.get(Calendar.YEAR) + "-" + (checkInCalendar.get(Calendar.MONTH) + 1) + "-" + checkInCalendar.get(Calendar.DAY_OF_MONTH) + "&check_out_date=" + checkOutCalendar.get(Calendar.YEAR) + "-" + (checkOutCalendar.get(Calendar.MONTH) + 1) + "-" + checkOutCalendar.get(Calendar.DAY_OF_MONTH)).getEncryption();
            callRetrofit(true).getRoomListResponse(AllUrlData.ROOM_LIST_API, ShareInfo.getUsername(), data).enqueue(new Callback<RoomAvailabilityResponseModel>() {
                @Override
                public void onResponse(Call<RoomAvailabilityResponseModel> call, Response<RoomAvailabilityResponseModel> response) {
                    if (response.isSuccessful() && response.body().getBasicApiResponse().getStatus().equals(ResponseStatus.SUCCESS)) {
                        roomInfos.get(position).setRoomNumberList(response.body().getAvailibilityModel().getRoomNumberList());
                    }
                    getAvailableRoomNumber(position + 1);
                }

                @Override
                public void onFailure(Call<RoomAvailabilityResponseModel> call, Throwable t) {
                    showToast(getString(R.string.connectivity_error));
                    dismissProgressDialog();
                }
            });
        }
    }

    /**
     * Creates a reservation for the hotel. On success it stores the id and starts the hold chain
     * at the first room type; whether that chain opens the summary depends on confirmPass.
     */
    private void makeReservation() {
        String data = new PekhomSecure("api_key=" + ShareInfo.getApiKey() + "&api_secrete=" + ShareInfo.getSecreteKey() + "&trxid=" + ShareInfo.getTransactionId() + "&format=xml&hotel_id=" + selectedHotel.getHotelId()).getEncryption();
        callRetrofit(true).createReservationResponse(AllUrlData.CREATE_RESERVATION, ShareInfo.getUsername(), data).enqueue(new Callback<CreateReservationResponse>() {
            @Override
            public void onResponse(Call<CreateReservationResponse> call, Response<CreateReservationResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatusResponse().getStatus().equals(ResponseStatus.SUCCESS)) {
                        reservationId = response.body().getReservationModel().getReservationId();
                        handleHoldRoom(0);
                    } else {
                        showToast(response.body().getStatusResponse().getReason());
                        dismissProgressDialog();
                    }
                } else {
                    showToast(getString(R.string.server_error));
                    dismissProgressDialog();
                }
            }

            @Override
            public void onFailure(Call<CreateReservationResponse> call, Throwable t) {
                showToast(getString(R.string.connectivity_error));
                dismissProgressDialog();
            }
        });

    }

    /**
     * Holds one room type under the reservation, moving to the next index only after a success, so
     * holds happen one at a time in list order. A non-success or failed call stops the chain,
     * which leaves the counter below the number of types.
     */
    private void handleHoldRoom(final int position) {
        // Stop once every room has been held; a pass that Confirm started then opens the summary.
        if (position >= roomInfos.size()) {
            dismissProgressDialog();
            // Example: with three room types and three successful holds after Confirm, the counter
            // is 3 and equals the size, so the summary opens with the reservation id, the room
            // list and both dates.
            if (confirmPass && numberOfRoomBooked == roomInfos.size()) {
                Intent intent = new Intent(this, ReservationInformationActivity.class);
                intent.putExtra("reservation_id", reservationId);
                intent.putExtra("hold_room_info", roomInfos);
                intent.putExtra("check_in", checkInCalendar.get(Calendar.YEAR) + "-" + (checkInCalendar.get(Calendar.MONTH) + 1) + "-" + checkInCalendar.get(Calendar.DAY_OF_MONTH));
                intent.putExtra("check_out", checkOutCalendar.get(Calendar.YEAR) + "-" + (checkOutCalendar.get(Calendar.MONTH) + 1) + "-" + checkOutCalendar.get(Calendar.DAY_OF_MONTH));
                intent.putExtra("selected_hotel", selectedHotel);
                startActivity(intent);
            }
            return;
        }
        // room_number carries this type's getNumberOfRoom value, and reservation_id carries the
        // stored id.
        String data = new PekhomSecure("api_key=" + ShareInfo.getApiKey() + "&api_secrete=" + ShareInfo.getSecreteKey() + "&trxid=" + ShareInfo.getTransactionId() + "&format=xml&room_id=" + roomInfos.get(position).getRoomId() + "&check_in_date=" + checkInCalendar.get(Calendar.YEAR) + "-" + (checkInCalendar.get(Calendar.MONTH) + 1) + "-" + checkInCalendar.get(Calendar.DAY_OF_MONTH) + "&check_out_date=" + checkOutCalendar.get(Calendar.YEAR) + "-" + (checkOutCalendar.get(Calendar.MONTH) + 1) + "-" + checkOutCalendar.get(Calendar.DAY_OF_MONTH) + "&room_number=" + roomInfos.get(position).getNumberOfRoom() + "&reservation_id=" + reservationId).getEncryption();

        Log.e(TAG, "handleHoldRoom");
        callRetrofit(false).holdRoomUnderReservation(AllUrlData.HOLD_ROOM_URL, ShareInfo.getUsername(), data).enqueue(new Callback<HoldRoomResponse>() {
            @Override
            public void onResponse(Call<HoldRoomResponse> call, Response<HoldRoomResponse> response) {
                Log.e(TAG, "onResponse: " + new Gson().toJson(response.body()));
                if (response.isSuccessful()) {
                    if (response.body().getRoomHoldModel().getStatus().equals(ResponseStatus.SUCCESS)) {
                        numberOfRoomBooked++;
                        handleHoldRoom(position + 1);
                    } else {
                        showToast(response.body().getRoomHoldModel().getReason());
                        dismissProgressDialog();
                    }
                } else {
                    showToast(getString(R.string.server_error));
                    dismissProgressDialog();
                }
            }

            @Override
            public void onFailure(Call<HoldRoomResponse> call, Throwable t) {
                showToast(getString(R.string.connectivity_error));
                dismissProgressDialog();
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view == newBookingBinding.selectCheckInDate) {
            handleDatePicker(checkInCalendar);
        } else if (view == newBookingBinding.selectCheckOutDate) {
            handleDatePicker(checkOutCalendar);
        } else if (view == newBookingBinding.searchButton) {
            // A new search replaces roomInfos and the adapter, but any existing reservation id is
            // kept.
            getData();
        } else if (view == newBookingBinding.confirmButton) {
            // Reset before the pass so the final comparison counts only holds from this pass.
            numberOfRoomBooked = 0;
            confirmPass = true;
            // With no reservation yet, creation runs first and its callback starts the holds.
            if (reservationId == null)
                makeReservation();
            else {
                // The progress dialog is shown here because the hold chain dismisses it when it
                // ends or fails.
                showProgressDialog(getString(R.string.loading), false);
                handleHoldRoom(0);
            }

        }
    }

    /**
     * Opens a date dialog set to the given calendar's date, and matches that calendar by identity
     * to decide which field to update. onDateSet changes only year, month and day, so the time of
     * day is kept, then redraws both labels.
     */
    private void handleDatePicker(final Calendar calendar) {
        calendarDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                if (calendar == checkInCalendar) {
                    checkInCalendar.set(year, month, day);
                } else if (calendar == checkOutCalendar) {
                    checkOutCalendar.set(year, month, day);
                }
                showUpdatedUi();
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)) {
            @Override
            public void onDateChanged(@NonNull DatePicker datePicker, int year, int month, int day) {
                // While the user scrolls, a check-in before today snaps back to today. The test
                // checks the year, then the month within the year, then the day within the month.
                // For example, if today is the 15th, scrolling to the 12th of the same month
                // resets it to the 15th.
                if (calendar == checkInCalendar) {
                    Calendar todaysCalender = Calendar.getInstance();
                    if (year < todaysCalender.get(Calendar.YEAR) || (month < todaysCalender.get(Calendar.MONTH) && year == todaysCalender.get(Calendar.YEAR)) || (day < todaysCalender.get(Calendar.DAY_OF_MONTH) && year == todaysCalender.get(Calendar.YEAR) && month == todaysCalender.get(Calendar.MONTH))) {
                        datePicker.updateDate(todaysCalender.get(Calendar.YEAR), todaysCalender.get(Calendar.MONTH), todaysCalender.get(Calendar.DAY_OF_MONTH));
                        Log.e(TAG, "onDateSet: ");
                    }
                } else if (calendar == checkOutCalendar) {
                    // Check-out is held to at least the day after the current check-in. Adding one
                    // day rolls over the month and year, so a check-in on the last day of a month
                    // gives the first day of the next.
                    Calendar dayAfterCheckIn = Calendar.getInstance();
                    dayAfterCheckIn.set(checkInCalendar.get(Calendar.YEAR), checkInCalendar.get(Calendar.MONTH), checkInCalendar.get(Calendar.DAY_OF_MONTH));
                    dayAfterCheckIn.add(Calendar.DAY_OF_MONTH, 1);
                    if (year < dayAfterCheckIn.get(Calendar.YEAR) || (month < dayAfterCheckIn.get(Calendar.MONTH) && year == dayAfterCheckIn.get(Calendar.YEAR)) || (day < dayAfterCheckIn.get(Calendar.DAY_OF_MONTH) && year == dayAfterCheckIn.get(Calendar.YEAR) && month == dayAfterCheckIn.get(Calendar.MONTH))) {
                        datePicker.updateDate(dayAfterCheckIn.get(Calendar.YEAR), dayAfterCheckIn.get(Calendar.MONTH), dayAfterCheckIn.get(Calendar.DAY_OF_MONTH));
                    }
                }
            }
        };
        calendarDialog.show();
    }

    /**
     * Check-in is rendered first. Check-out is then forced past check-in before it is rendered, so
     * its label shows the corrected date. The comparison uses milliseconds, and both calendars keep
     * one time of day, so it compares the dates.
     * For example, moving check-in to 12 Mar while check-out is 11 Mar pushes check-out to 13 Mar.
     */
    private void showUpdatedUi() {
        newBookingBinding.dateForCheckIn.setText(dayList[checkInCalendar.get(Calendar.DAY_OF_WEEK) - 1] + ".  " + monthList[checkInCalendar.get(Calendar.MONTH)] + " " + checkInCalendar.get(Calendar.DAY_OF_MONTH) + ", " + checkInCalendar.get(Calendar.YEAR));
        if (checkInCalendar.getTimeInMillis() >= checkOutCalendar.getTimeInMillis()) {
            checkOutCalendar.set(checkInCalendar.get(Calendar.YEAR), checkInCalendar.get(Calendar.MONTH), checkInCalendar.get(Calendar.DAY_OF_MONTH));
            checkOutCalendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        newBookingBinding.dateForReservationCheckOut.setText(dayList[checkOutCalendar.get(Calendar.DAY_OF_WEEK) - 1] + ".  " + monthList[checkOutCalendar.get(Calendar.MONTH)] + " " + checkOutCalendar.get(Calendar.DAY_OF_MONTH) + ", " + checkOutCalendar.get(Calendar.YEAR));
    }
}
