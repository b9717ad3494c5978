/*
 * Shows a hotel's bookings for one check-in date and lets the user pick another date. The date
 * lives only as yyyy-MM-dd text in dateForReservation: viewRelatedTask sets it to today, the date
 * picker parses it and writes it back, and getData reads it to build the request. Each load
 * replaces the list adapter with one built from the response.
 */
package com.galmevio.pekhom.activity;

import android.app.DatePickerDialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;

import com.google.gson.Gson;
import com.galmevio.pekhom.R;
import com.galmevio.pekhom.adapter.recyclerview.BookedListAdapter;
import com.galmevio.pekhom.databinding.ActivityBookingListBinding;
import com.galmevio.pekhom.model.response.HotelBookingListResponse;
import com.galmevio.pekhom.util.AllUrlData;
import com.galmevio.pekhom.util.PekhomSecure;
import com.galmevio.pekhom.util.ShareInfo;

import java.text.SimpleDateFormat;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BookingListActivity extends BaseActivity implements View.OnClickListener {

    private ActivityBookingListBinding bookingListBinding;
    private DatePickerDialog datePickerDialog;
    private Date date;
    private SimpleDateFormat dateFormat;
    private BookedListAdapter bookedListAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bookingListBinding = DataBindingUtil.setContentView(this, R.layout.activity_booking_list);
    }

    @Override
    protected void viewRelatedTask() {
        setToolbar("Booking List", true);
        bookingListBinding.bookedUserList.setLayoutManager(new GridLayoutManager(this, 1));
        date = new Date();
        // The pattern must match what showCalender splits on '-' and what the server receives as
        // check_in_date.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        bookingListBinding.dateForReservation.setText(dateFormat.format(date.getTime()));
        bookingListBinding.calenderOpener.setOnClickListener(this);
        getData();
    }

    private void showCalender() {
        // The parts are year, month and day from the text field. DatePickerDialog counts months
        // from 0, so "03" is passed as 2.
        String[] formattedData = bookingListBinding.dateForReservation.getText().toString().split("-");
        datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // Converts the picker's 0-based month back, and months and days below 10 get a
                // leading zero so the text keeps the yyyy-MM-dd form. For example, month index 2
                // and day 7 become "-03-07".
                monthOfYear = monthOfYear + 1;
                bookingListBinding.dateForReservation.setText(year + "-"
                        + ((monthOfYear < 10) ? "0" + monthOfYear : monthOfYear + "") + "-"
                        + ((dayOfMonth < 10) ? "0" + dayOfMonth : dayOfMonth + ""));
                getData();
            }
        }, Integer.parseInt(formattedData[0]), Integer.parseInt(formattedData[1]) - 1, Integer.parseInt(formattedData[2]));
        datePickerDialog.show();
    }

    public void getData() {
        // Needs selectedHotel from the launching intent. The plain query string, credentials
        // included, is encrypted with PekhomSecure, and only the result and the username are sent.
        String mainData = "api_key=" + ShareInfo.getApiKey() + "&api_secrete=" + ShareInfo.getSecreteKey() + "&trxid=" + ShareInfo.getTransactionId() + "&format=xml&hotel_id=" + selectedHotel.getHotelId() + "&check_in_date=" + bookingListBinding.dateForReservation.getText().toString() ;
        String data = new PekhomSecure(mainData).getEncryption();
        // The progress dialog shown by this call is dismissed in both callbacks.
        callRetrofit(true).getBookedData(AllUrlData.HOTEL_BOOKED_LIST, ShareInfo.getUsername(), data).enqueue(new Callback<HotelBookingListResponse>() {
            @Override
            public void onResponse(Call<HotelBookingListResponse> call, Response<HotelBookingListResponse> response) {
                if (response.isSuccessful()){
                    Log.e(TAG, "onResponse: "+new Gson().toJson(response.body()) );
                    // A new adapter per response replaces the previous list rather than merging
                    // with it.
                    bookedListAdapter = new BookedListAdapter(BookingListActivity.this, response.body().getBookListModel());
                    bookingListBinding.bookedUserList.setAdapter(bookedListAdapter);
                }else{
                    showToast(getString(R.string.server_error));
                }
                dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<HotelBookingListResponse> call, Throwable t) {
                showToast(getString(R.string.connectivity_error));
                dismissProgressDialog();
            }
        });
    }

    @Override
    public void onClick(View view) {
        // The activity is the click listener only for the calendar opener.
        if (view == bookingListBinding.calenderOpener){
            showCalender();
        }
    }
}
