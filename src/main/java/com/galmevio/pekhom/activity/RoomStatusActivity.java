/*
 * Lists room availability for the selected hotel on one date and lets the user change that date.
 * The date text field is the state the methods share: viewRelatedTask fills it with today's date
 * and loads, getData reads it as the request's check-in date, and showCalender reads it to preset
 * the picker, then rewrites it and reloads after a pick.
 */
package com.galmevio.pekhom.activity;

import android.app.DatePickerDialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.DatePicker;

import com.galmevio.pekhom.R;
import com.galmevio.pekhom.adapter.recyclerview.RoomListAdapter;
import com.galmevio.pekhom.databinding.ActivityRoomStatusBinding;
import com.galmevio.pekhom.model.response.RoomListDataResponse;
import com.galmevio.pekhom.util.AllUrlData;
import com.galmevio.pekhom.util.PekhomSecure;
import com.galmevio.pekhom.util.ResponseStatus;
import com.galmevio.pekhom.util.ShareInfo;

import java.text.SimpleDateFormat;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RoomStatusActivity extends BaseActivity{
    private ActivityRoomStatusBinding roomStatusBinding;
    private DatePickerDialog datePickerDialog;
    private RoomListAdapter adapter;
    private SimpleDateFormat dateFormat;
    private Date date;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        roomStatusBinding= DataBindingUtil.setContentView(this,R.layout.activity_room_status);
    }

    @Override
    protected void viewRelatedTask() {
        setToolbar("Room Status",true);
        // A grid with one span lays the rooms out as a single column.
        GridLayoutManager gridLayoutManager=new GridLayoutManager(this,1);
        roomStatusBinding.availableRoomList.setLayoutManager(gridLayoutManager);
        roomStatusBinding.availableRoomList.setNestedScrollingEnabled(false);
        roomStatusBinding.availableRoomList.setAdapter(adapter=new RoomListAdapter(this));
        roomStatusBinding.calenderOpener.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCalender();
            }
        });
        date=new Date();
        dateFormat=new SimpleDateFormat("yyyy-MM-dd");
        // DateFormat.format accepts a Number as epoch milliseconds, so passing date.getTime()
        // gives the same text as passing the Date itself.
        roomStatusBinding.dateForReservation.setText(dateFormat.format(date.getTime()));
        // Called after the date text is set because the request takes its check-in date from that
        // field.
        getData();


    }

    private void getData(){
        String parameter=new PekhomSecure(
                "api_key="+ShareInfo.getApiKey()+
                        "&api_secrete="+ShareInfo.getSecreteKey()+
                        "&trxid="+ShareInfo.getTransactionId()+
                        "&format=xml"+
                        "&hotel_id="+selectedHotel.getHotelId()+
                        "&check_in_date="+roomStatusBinding.dateForReservation.getText().toString()).getEncryption();
        callRetrofit(true).getBasicResponse(AllUrlData.ROOM_AVAILABLE, ShareInfo.getUsername(),parameter).enqueue(new Callback<RoomListDataResponse>() {
            @Override
            public void onResponse(Call<RoomListDataResponse> call, Response<RoomListDataResponse> response) {

                if (response.isSuccessful()){
                    // An HTTP error or a non-success status leaves the adapter untouched and shows
                    // no message; only a transport failure shows one.
                    if(response.body().getStatusResponse().getStatus().equals(ResponseStatus.SUCCESS)){
                        adapter.addData(response.body().getApiDataResponse());
                    }
                }

                dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<RoomListDataResponse> call, Throwable t) {
                showToast(getString(R.string.connectivity_error));
                dismissProgressDialog();
            }
        });
    }

    private void showCalender() {
        // Both writers of the field produce zero-padded yyyy-MM-dd text, so the split yields year,
        // month and day in that order.
        String splitData[] = roomStatusBinding.dateForReservation.getText().toString().split("-");
        datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                // DatePicker months count from 0, so month index 2 becomes monthValue 3 and is
                // written as "03"; day 7 likewise becomes "07", matching the format getData sends.
                int monthValue=month+1;
                roomStatusBinding.dateForReservation.setText(year + "-" + (monthValue < 10 ? "0" + monthValue : "" + monthValue) + "-" + (day < 10 ? "0" + day : "" + day));
                getData();
            }
        }, Integer.parseInt(splitData[0]), Integer.parseInt(splitData[1]) - 1, Integer.parseInt(splitData[2]));
        datePickerDialog.show();
    }

}
