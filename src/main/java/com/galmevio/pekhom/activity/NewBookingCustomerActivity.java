/*
 * Collects the guest's name and phone for a reservation made earlier, then completes it with two
 * server calls in order. The reservation id and total amount arrive as intent extras and are shown
 * on screen, and the amount is prefilled as the paid amount. Confirm first sends the guest
 * details. Only when that response's status is success does it send the payment. Only a successful
 * payment shows a dialog that cannot be cancelled, whose button returns to the home screen.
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
import com.galmevio.pekhom.databinding.NewBookingCustomerInfoBinding;
import com.galmevio.pekhom.model.response.BasicStatusResponse;
import com.galmevio.pekhom.util.AllUrlData;
import com.galmevio.pekhom.util.PekhomSecure;
import com.galmevio.pekhom.util.ResponseStatus;
import com.galmevio.pekhom.util.ShareInfo;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewBookingCustomerActivity extends BaseActivity implements View.OnClickListener {

    private NewBookingCustomerInfoBinding customerInfoBinding;
    /**
     * Read from the "reservation_id" extra and sent with both requests.
     */
    private String reservation_id;
    private String totalAmount;
    private String reservation_notes = "Quick Mobile Reservation";
    /**
     * These guest fields are sent unchanged with every confirm request; none of them comes from
     * the form.
     */
    private String cus_address = "XXXX";
    private String cus_city = "XXX";
    private String cus_state = "XXX";
    private String cus_postalcode = "XXX";
    private String cus_country = "XXXXX";
    private String cus_nationality = "XXX";
    private String cus_identitytype = "National ID Card";
    private String cus_identity_value = "XXX";
    private String cus_gender = "XX";
    private String cus_dob = "1085-01-01";
    private String cus_father = "XXXXXXX";
    private String cus_spouse = "XXXXXXX";
    /**
     * Sent unchanged with every payment request.
     */
    private String payment_type = "Cash";
    private String card_number = "XXXXXX";
    private String card_approval_code = "XXXXXX";
    private AlertDialog alertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        customerInfoBinding = DataBindingUtil.setContentView(this, R.layout.new_booking_customer_info);
        // With no extras, getExtras returns null and getString throws, which is caught so the
        // screen is left. If only the keys are missing, the fields just stay null.
        try {
            Bundle bundle = getIntent().getExtras();
            reservation_id = bundle.getString("reservation_id");
            totalAmount = bundle.getString("totalAmount");
        } catch (Exception e) {
            onBackPressed();
        }
    }

    @Override
    protected void viewRelatedTask() {
        setToolbar("Personal Information", true);
        alertDialog = new AlertDialog.Builder(this).create();
        // Cannot be cancelled, so its button is the only way out of the completion dialog.
        alertDialog.setCancelable(false);
        alertDialog.setTitle("Booking Complete");
        customerInfoBinding.reservationId.setText("Booking ID : " + reservation_id);
        customerInfoBinding.totalAmount.setText("Amount To Pay : " + totalAmount + " TK");
        // Prefilled with the total. Whatever this field holds when payment is sent is the amount
        // submitted.
        customerInfoBinding.paidAmount.setText(totalAmount);

        customerInfoBinding.confirmBooking.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view == customerInfoBinding.confirmBooking) {
            confirmReservation();
        }
    }

    /**
     * Sends the guest details for the reservation. The response is read as raw JSON, and the
     * nested api_response status decides whether payment follows. Any parsing error, including a
     * missing key, shows a generic error and dismisses progress.
     */
    private void confirmReservation() {
        // The email is built from the reservation id rather than entered. Only the name and phone
        // come from the form, URL-encoded.
        String query = "api_key=" + ShareInfo.getApiKey() + "&api_secrete=" + ShareInfo.getSecreteKey() + "&trxid=" + ShareInfo.getTransactionId() + "&format=xml&reservation_id=" + reservation_id + "&cus_name=" + makeEncode(customerInfoBinding.customerName.getText().toString()) + "&cus_email=" + reservation_id + "@hotel-booking.example&cus_mobile=" + makeEncode(customerInfoBinding.customerPhone.getText().toString()) + "&cus_address=" + cus_address + "&cus_city=" + cus_city + "&cus_state=" + cus_state + "&cus_postalcode=" + cus_postalcode + "&cus_country=" + cus_country + "&cus_nationality=" + cus_nationality + "&cus_identitytype=" + cus_identitytype + "&cus_identity_value=" + cus_identity_value + "&cus_gender=" + cus_gender + "&cus_dob=" + cus_dob + "&cus_father=" + cus_father + "&cus_spouse=" + cus_spouse;
        String data = new PekhomSecure(query).getEncryption();
        callRetrofit(true).confirmReservation(AllUrlData.CONFIRM_BOOKING, ShareInfo.getUsername(), data).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().string()).getJSONObject("api_response");
                        if (jsonObject.getString("status").equals(ResponseStatus.SUCCESS)) {
                            // Progress is left showing here because the payment callback dismisses
                            // it.
                            confirmBooking();
                        } else {
                            dismissProgressDialog();
                            showToast(jsonObject.getString("reason"));
                        }
                    } catch (Exception e) {
                        showToast(getString(R.string.error));
                        dismissProgressDialog();
                    }
                } else {
                    showToast(getString(R.string.server_error));
                    dismissProgressDialog();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                showToast(getString(R.string.connectivity_error));
                dismissProgressDialog();
            }
        });
    }

    /**
     * Adds the payment for the reservation using the current paid-amount text, which is sent
     * without URL encoding. Every response branch ends with one dismissal of the progress dialog.
     */
    private void confirmBooking() {
        String query = "api_key=" + ShareInfo.getApiKey() + "&api_secrete=" + ShareInfo.getSecreteKey() + "&trxid=" + ShareInfo.getTransactionId() + "&format=xml&reservation_id=" + reservation_id + "&paid_amount=" + customerInfoBinding.paidAmount.getText().toString() + "&payment_type=" + payment_type + "&card_number=" + card_number + "&card_approval_code=" + card_approval_code;
        String data = new PekhomSecure(query).getEncryption();
        callRetrofit(true).confirmBooking(AllUrlData.ADD_PAYMENT, ShareInfo.getUsername(), data).enqueue(new Callback<BasicStatusResponse>() {
            @Override
            public void onResponse(Call<BasicStatusResponse> call, Response<BasicStatusResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().getApiResponse().getStatus().equals(ResponseStatus.SUCCESS)) {
                        alertDialog.setMessage("Thanks you for your reservation.Your Reservation ID : \n" + reservation_id);
                        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "GO HOME", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                Intent intent = new Intent(NewBookingCustomerActivity.this, HomePageActivity.class);
                                // CLEAR_TOP with NEW_TASK brings an existing home screen forward
                                // and clears the activities above it. The selected hotel is passed
                                // along, and onBackPressed is then called on this screen.
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.putExtra("selected_hotel", selectedHotel);
                                startActivity(intent);
                                onBackPressed();
                            }
                        });
                        alertDialog.show();
                    } else {
                        Log.e(TAG, "onResponse: " + response.body().getApiResponse().getReason());
                        showToast(response.body().getApiResponse().getReason());
                    }
                } else {
                    showToast(getString(R.string.server_error));
                }
                dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<BasicStatusResponse> call, Throwable t) {
                showToast(getString(R.string.connectivity_error));
                dismissProgressDialog();
            }
        });
    }

}
