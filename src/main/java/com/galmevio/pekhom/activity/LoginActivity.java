/*
 * Runs the login screen. viewRelatedTask asks for phone-state and coarse-location permissions and,
 * once they are granted, fetches the TelephonyManager that the device-detail code needs. The login
 * button checks that both fields hold text and then calls makeLogin. makeLogin encrypts one
 * query-style string of keys, credentials and device details, and sends it through Retrofit. The
 * reply is checked against the installed version first and only then by status: success stores the
 * login data and opens the home screen, an unauthorised reply shows a dialog, and anything else
 * shows a toast.
 */
package com.galmevio.pekhom.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.galmevio.pekhom.R;
import com.galmevio.pekhom.databinding.ActivityLoginLayoutBinding;
import com.galmevio.pekhom.listener.PermissionListener;
import com.galmevio.pekhom.model.basic.AppBasicInfoModel;
import com.galmevio.pekhom.model.response.LoginResponse;
import com.galmevio.pekhom.util.AllUrlData;
import com.galmevio.pekhom.util.PekhomSecure;
import com.galmevio.pekhom.util.ResponseStatus;
import com.galmevio.pekhom.util.ShareInfo;
import com.galmevio.pekhom.util.StoreInformation;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends BaseActivity
{

    ActivityLoginLayoutBinding loginBinding;

    /**
     * Stays null until the permission grant callback assigns it, yet makeLogin and sourceDetails
     * both dereference it.
     */
    TelephonyManager telephonyManager;

    AlertDialog.Builder alertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        loginBinding = DataBindingUtil.setContentView(this, R.layout.activity_login_layout);
    }


    @Override
    protected void viewRelatedTask()
    {
        // Both permissions are requested in one call. A denial finishes the activity, so the form
        // never stays open without a telephony service.
        checkPermission(new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION}, new PermissionListener()
        {
            @Override
            public void permissionGranted()
            {
                telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                sourceDetails();
            }

            @Override
            public void permissionDenied(int requestCode)
            {
                finish();
            }
        });

        loginBinding.login.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The checks run in order, so only the first empty field gets an error mark. A
                // field holding only spaces passes, because isEmpty checks length alone.
                if (loginBinding.emailAddress.getText().toString().isEmpty())
                    loginBinding.emailAddress.setError("Email address is empty");
                else if (loginBinding.password.getText().toString().isEmpty())
                    loginBinding.password.setError("Password is empty");
                else
                    makeLogin();

            }
        });

    }

    private void makeLogin()
    {
        // telephonyManager is set only in permissionGranted, so this needs both permissions to
        // have been granted first. All request parameters, credentials included, go through
        // PekhomSecure before the call; the credentials are URL-encoded, as they may hold & or =.
        String encrypt = new PekhomSecure("api_key=" + ShareInfo.getApiKey() + "&api_secrete=" + ShareInfo.getSecreteKey() + "&trxid=" + ShareInfo.getTransactionId() + "&format=json&login_id=" + makeEncode(loginBinding.emailAddress.getText().toString()) + "&password=" + makeEncode(loginBinding.password.getText().toString()) + "&device_uid=" + telephonyManager.getDeviceId() + "&device_details=" + sourceDetails()).getEncryption();
        // Only the encrypted string and the shared username travel as arguments. The plain
        // credentials never appear outside the encrypted text.
        Call<LoginResponse> login = callRetrofit(true).makeLogIn(AllUrlData.LOGIN_API, ShareInfo.getUsername(), encrypt);
        login.enqueue(new Callback<LoginResponse>()
        {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response)
            {
                try
                {
                    // A non-2xx reply skips every branch below and shows the generic server error
                    // toast.
                    if (response.isSuccessful())
                    {
                        String androidGooglePlayVersion = response.body().getBasicStatusResponse().getAndroidGooglePlayVersion();
                        // The server sends the version as a string, so the local versionCode is
                        // turned into decimal text for an exact match. For example, "12" from the
                        // server with versionCode 12 goes on to the status checks, but versionCode
                        // 11 or 13 opens the update dialog.
                        if (androidGooglePlayVersion.equals(getPackageManager().getPackageInfo(getPackageName(), 0).versionCode + ""))
                        {
                            // Success is read from getStatus, while the unauthorised case is read
                            // from getResult. The two fields are tested separately.
                            if (response.body().getBasicStatusResponse().getStatus().equals(ResponseStatus.SUCCESS))
                            {
                                // The login data model is saved as JSON under LOGIN_INFO before
                                // the home screen starts, so that screen can read it back from
                                // storage.
                                StoreInformation.setData(LoginActivity.this, StoreInformation.LOGIN_INFO, new Gson().toJson(response.body().getLoginAppDataModel()));
                                Intent intent = new Intent(LoginActivity.this, HomePageActivity.class);
                                startActivity(intent);
                                // Runs right after startActivity so that the login screen leaves
                                // the back stack and pressing Back from the home screen does not
                                // return to it.
                                onBackPressed();
                            } else if (response.body().getBasicStatusResponse().getResult().equals(ResponseStatus.UNAUTH))
                            {
                                alertDialog = new AlertDialog.Builder(LoginActivity.this);
                                alertDialog.setTitle("Unauthorised");
                                alertDialog.setPositiveButton("OK", null);
                                alertDialog.setMessage(response.body().getBasicStatusResponse().getReason());
                                alertDialog.show();
                            } else
                                showToast(response.body().getBasicStatusResponse().getReason());
                        } else
                        {
                            // The only button opens this package's Play Store page through
                            // ACTION_VIEW.
                            alertDialog = new AlertDialog.Builder(LoginActivity.this);
                            alertDialog.setTitle("Update Required!");
                            alertDialog.setPositiveButton("UPDATE", new DialogInterface.OnClickListener()
                            {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i)
                                {
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                                    startActivity(intent);
                                }
                            });
                            alertDialog.setMessage("A new update is available. please download the new update. Press UPDATE to update your application");
                            alertDialog.show();
                        }
                    } else showToast(getString(R.string.server_error));
                } catch (Exception e)
                {
                    // Catches a null body or null fields as well as a failed package lookup, and
                    // reports every one of them as a server error.
                    Log.e(TAG, "onResponse: " + e.getMessage());
                    showToast(getString(R.string.server_error));
                }


                // Sits after the try/catch so the progress dialog is dismissed on every path
                // through onResponse.
                dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t)
            {
                // A transport failure, such as no network or a timeout, gets its own connectivity
                // message, separate from the server error message.
                showToast(getString(R.string.connectivity_error));
                dismissProgressDialog();
            }
        });
    }

    private String sourceDetails()
    {
        // Returned as is when the package lookup throws, so the caller always gets a non-null
        // string.
        String appDetails = "Null";
        try
        {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            // Collects the device id, device name, app label, version name and code, install time,
            // OS release and SDK level, and four SIM and line values. These are serialised with
            // Gson as the device_details value.
            AppBasicInfoModel appBasicInfoModel = new AppBasicInfoModel(telephonyManager.getDeviceId(), getDeviceName(), getApplicationInfo().loadLabel(getPackageManager()).toString(), packageInfo.versionName, packageInfo.versionCode + "", packageInfo.firstInstallTime + "", Build.VERSION.RELEASE, Build.VERSION.SDK_INT + "", telephonyManager.getSimOperator(), telephonyManager.getSimSerialNumber(), telephonyManager.getSimCountryIso(), telephonyManager.getLine1Number());
            appDetails = new Gson().toJson(appBasicInfoModel);
        } catch (PackageManager.NameNotFoundException ignored) {}
        return appDetails;
    }

    private String getDeviceName()
    {
        // For example, manufacturer "acme" with model "acme x1" gives "Acme X1". The same
        // manufacturer with model "X1" gives "Acme X1" too. The prefix test is case-sensitive, and
        // an HTC manufacturer in any case keeps the model text unchanged.
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(manufacturer))
            return capitalize(model);
        else
        if (manufacturer.equalsIgnoreCase("HTC"))
            return "HTC " + model;
        else
            return capitalize(manufacturer) + " " + model;
    }

    /**
     * Capitalises the first letter after each whitespace character and leaves other characters as
     * they are, so "1st gen" becomes "1St Gen". Null or empty input is returned unchanged.
     */
    private String capitalize(String str)
    {
        if (!TextUtils.isEmpty(str))
        {
            char[] arr = str.toCharArray();
            boolean capitalizeNext = true;
            String phrase = "";
            for (char c : arr)
            {
                if (capitalizeNext && Character.isLetter(c))
                {
                    phrase += Character.toUpperCase(c);
                    capitalizeNext = false;
                    continue;
                } else if (Character.isWhitespace(c))
                {
                    capitalizeNext = true;
                }
                phrase += c;
            }
            return phrase;
        } else
            return str;
    }

}
