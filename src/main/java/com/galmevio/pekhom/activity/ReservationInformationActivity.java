/*
 * Shows the summary of a reservation whose rooms are already held and lets the user either
 * continue to customer entry or cancel. onCreate reads the reservation id, the held room list and
 * the stay dates from the intent extras, then requests the summary. A successful reply is kept in
 * infoResponse, which both the confirm button and the final cancel check read. Cancelling, by back
 * key or cancel button, asks for confirmation and then releases the held room entries through a
 * chain of requests, one at a time in list order, tallying released rooms in countUnhold.
 */
package com.galmevio.pekhom.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.galmevio.pekhom.R;
import com.galmevio.pekhom.databinding.ReservationInformationBinding;
import com.galmevio.pekhom.model.response.BasicStatusResponse;
import com.galmevio.pekhom.model.response.ReservationInfoResponse;
import com.galmevio.pekhom.model.response.RoomInfo;
import com.galmevio.pekhom.util.AllUrlData;
import com.galmevio.pekhom.util.PekhomSecure;
import com.galmevio.pekhom.util.ResponseStatus;
import com.galmevio.pekhom.util.ShareInfo;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReservationInformationActivity extends BaseActivity implements View.OnClickListener {
    ReservationInformationBinding informationBinding;
    /**
     * Sent with the summary request and with every release request, and passed on to the customer
     * screen.
     */
    String reservationId;
    /**
     * Held room entries from the previous screen, walked by index during release; an entry's
     * getNumberOfRoom() is both the count sent and the amount added to countUnhold.
     */
    ArrayList<RoomInfo> roomInfos;
    /**
     * Used only in the release requests, not in the summary request.
     */
    private String checkInDate, checkOutDate;
    /**
     * Running total of rooms whose release succeeded, compared with the server's room total once
     * the chain reaches the end of roomInfos.
     */
    private int countUnhold = 0;
    /**
     * Stays null until the summary request succeeds, which gates the confirm button and the final
     * cancel check.
     */
    ReservationInfoResponse infoResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        informationBinding = DataBindingUtil.setContentView(this, R.layout.reservation_information);
        try {
            Bundle bundle = getIntent().getExtras();
            reservationId = bundle.getString("reservation_id");
            roomInfos = (ArrayList<RoomInfo>) bundle.getSerializable("hold_room_info");
            checkInDate=bundle.getString("check_in");
            checkOutDate=bundle.getString("check_out");
            // Runs after the extras are read because the request includes reservationId; if any of
            // this throws, the cancel dialog is offered instead of the summary.
            getInformation();
        } catch (Exception e) {
            onBackPressed();
        }
    }

    @Override
    protected void viewRelatedTask() {
        setToolbar("Booking Summery ", true);
        informationBinding.cancelButton.setOnClickListener(this);
        informationBinding.confirmButton.setOnClickListener(this);

    }

    private void getInformation() {
        // The parameters are joined as a plain query string, then passed through PekhomSecure and
        // sent in encrypted form along with the username.
        String parameter = new PekhomSecure("api_key=" + ShareInfo.getApiKey() +
                "&api_secrete=" + ShareInfo.getSecreteKey() +
                "&trxid=" + ShareInfo.getTransactionId() +
                "&format=xml&res_id=" + reservationId +
                "&hotel_id=" + selectedHotel.getHotelId()).getEncryption();
        Log.e(TAG, "getInformation: " + reservationId);
        callRetrofit(true).getReservationInfo(AllUrlData.RESERVATION_INFO, ShareInfo.getUsername(), parameter).enqueue(new Callback<ReservationInfoResponse>() {
            @Override
            public void onResponse(Call<ReservationInfoResponse> call, Response<ReservationInfoResponse> response) {

                if (response.isSuccessful()) {
                    // A successful HTTP reply can still carry a failure status; in that case the
                    // server's reason is shown and infoResponse is left unchanged.
                    if (response.body().getBasicApiResponse().getStatus().equals(ResponseStatus.SUCCESS)) {
                        infoResponse=response.body();
                        informationBinding.bookingId.setText("Booking ID : " + response.body().getReservationMainResponseModel().getSummeryModel().getBookingId());
                        informationBinding.bookingCheckIn.setText("Check In : " + response.body().getReservationMainResponseModel().getSummeryModel().getCheckIn());
                        informationBinding.bookingCheckOut.setText("Check Out : " + response.body().getReservationMainResponseModel().getSummeryModel().getCheckOut());
                        informationBinding.totalRoom.setText("Total Room : " + response.body().getReservationMainResponseModel().getSummeryModel().getTotalRooms());
                        informationBinding.totalAmount.setText("Total Amount : " + response.body().getReservationMainResponseModel().getTotalPayableAmount() + " TK");
                        informationBinding.bookingStatus.setText("Booking Status : " + response.body().getReservationMainResponseModel().getSummeryModel().getBookingStatus());
                    } else {
                        showToast(response.body().getBasicApiResponse().getReason());
                    }
                } else {
                    showToast(getString(R.string.server_error));
                }
                // Reached on every response path, success or not; onFailure does the same.
                dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<ReservationInfoResponse> call, Throwable t) {
                showToast(getString(R.string.connectivity_error));
                dismissProgressDialog();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Does not call super, so the back key never closes the screen directly; the screen closes
        // only through the YES path when the release check passes.
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle("Cancel Reservation");
        alert.setMessage("Do you want to cancel this reservation? Press YES to cancel the Reservation.");
        alert.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                unHoldRoom(0);
            }
        });
        // A null listener just closes the dialog and leaves the reservation as it is.
        alert.setNegativeButton("DISMISS", null);
        alert.show();

    }

    // Releases the held rooms one after another, then checks that all were released
    private void unHoldRoom(final int position) {
        if (position < roomInfos.size()) {
            // Entries with no rooms are skipped without a request, so a list holding only such
            // entries goes straight to the final check.
            if (roomInfos.get(position).getNumberOfRoom() > 0) {
                String parameter = new PekhomSecure("api_key=" + ShareInfo.getApiKey() +
                        "&api_secrete=" + ShareInfo.getSecreteKey() +
                        "&trxid=" + ShareInfo.getTransactionId() +
                        "&format=xml&room_id=" + roomInfos.get(position).getRoomId() +
                        "&check_in_date=" + checkInDate +
                        "&check_out_date=" + checkOutDate+
                        "&room_number=" + roomInfos.get(position).getNumberOfRoom() +
                        "&reservation_id=" + reservationId).getEncryption();
                // The next entry is handled only from inside the success callback, so requests
                // never overlap; any failure stops the chain, leaving later entries unreleased and
                // the screen open.
                callRetrofit(true).unHoldRoom(AllUrlData.REMOVE_ROOM, ShareInfo.getUsername(), parameter).enqueue(new Callback<BasicStatusResponse>() {
                    @Override
                    public void onResponse(Call<BasicStatusResponse> call, Response<BasicStatusResponse> response) {
                        if (response.isSuccessful()) {
                            if (response.body().getApiResponse().getStatus().equals(ResponseStatus.SUCCESS)) {
                                // For entries holding 2, 0 and 1 rooms: index 0 succeeds and
                                // countUnhold becomes 2, index 1 is skipped, index 2 adds 1 to
                                // reach 3, and index 3 ends the walk, closing the screen if the
                                // server's total is "3".
                                countUnhold += roomInfos.get(position).getNumberOfRoom();
                                unHoldRoom(position + 1);
                            } else {
                                showToast(response.body().getApiResponse().getReason());
                                dismissProgressDialog();
                            }
                        } else {
                            showToast(getString(R.string.server_error));
                            dismissProgressDialog();
                        }
                    }

                    @Override
                    public void onFailure(Call<BasicStatusResponse> call, Throwable t) {
                        showToast(getString(R.string.connectivity_error));
                        dismissProgressDialog();
                    }
                });
            }else {
                unHoldRoom(position + 1);
            }
        } else {
            Log.e(TAG, "unHoldRoom: "+(infoResponse == null ? null : infoResponse.getReservationMainResponseModel().getSummeryModel().getTotalRooms())+" - "+countUnhold);
            // countUnhold grows by each released entry's getNumberOfRoom(), and the result is
            // compared with the server's totalRooms string. The screen closes only when they are
            // equal, or when getInformation() never succeeded: infoResponse is set only there, so
            // there is no total to compare, and every release has succeeded.
            if (infoResponse == null || infoResponse.getReservationMainResponseModel().getSummeryModel().getTotalRooms()!=null && Integer.parseInt(infoResponse.getReservationMainResponseModel().getSummeryModel().getTotalRooms())==countUnhold){
                finish();
            }else {
                showToast(getString(R.string.error));
            }
            // dismissProgressDialog() is not called between successful steps; it runs only here
            // once the walk ends, or in a failure callback.
            dismissProgressDialog();
        }
    }

    @Override
    public void onClick(View view) {
        // Buttons are told apart by comparing the clicked view with the bound instances.
        if (view==informationBinding.cancelButton){
            onBackPressed();
        }else if (view==informationBinding.confirmButton && infoResponse!=null){
            // Does nothing until getInformation() has succeeded, as the amount comes from it.
            Intent intent=new Intent(this,NewBookingCustomerActivity.class);
            intent.putExtra("reservation_id",reservationId);
            // The amount is passed as a String, built by concatenating it with an empty string.
            intent.putExtra("totalAmount",""+infoResponse.getReservationMainResponseModel().getTotalPayableAmount());
            intent.putExtra("selected_hotel",selectedHotel);
            startActivity(intent);
        }
    }
}
