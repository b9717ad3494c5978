/*
 * Shared base for the app's screens: it sets up the progress dialog, screen size, toolbar, page
 * transitions, runtime permission requests and an automatic logout. Subclasses set their content
 * view in onCreate and do view work in viewRelatedTask, which onPostCreate calls once the whole
 * onCreate chain has run. The network helpers show the progress dialog before returning the
 * Retrofit service, and the caller must dismiss it in its callback. A logout alarm is rescheduled
 * on every activity creation, and its broadcast is handled only by a receiver registered while an
 * activity is resumed.
 */
package com.galmevio.pekhom.activity;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Display;
import android.view.View;
import android.widget.Toast;

import com.galmevio.pekhom.R;
import com.galmevio.pekhom.listener.PermissionListener;
import com.galmevio.pekhom.model.response.PermittedHotelList;
import com.galmevio.pekhom.util.AllNetworkCalls;
import com.galmevio.pekhom.util.ShareInfo;
import com.galmevio.pekhom.util.StoreInformation;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Calendar;

abstract class BaseActivity extends AppCompatActivity {
    protected Toolbar toolbar;
    protected ProgressDialog progressDialog;
    public int windowWidth;
    public int windowHeight;
    public static final String TAG = "BaseActivity";
    public PermittedHotelList selectedHotel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        progressDialog=new ProgressDialog(this);
        // The window size from the default display is recorded in pixels for subclasses.
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        windowWidth = size.x;
        windowHeight = size.y;
        // Every activity creation pushes the logout time further out; see setAlarmForLogout.
        setAlarmForLogout();
        // The hotel is optional. With no extras, getExtras returns null and the exception is
        // swallowed, and with no "selected_hotel" entry the value is null. Either way
        // selectedHotel stays null, so subclasses that use it depend on the launcher having put
        // it.
        try{
            selectedHotel = (PermittedHotelList) getIntent().getExtras().getSerializable("selected_hotel");
        }catch (Exception e){}
    }

    /**
     * Requires a view with id toolbar in the current layout, so it must run after setContentView.
     * The back arrow routes through onBackPressed so that the reverse transition is played.
     */
    protected Toolbar setToolbar(String title, boolean hasBackButton) {
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(title);
        setSupportActionBar(toolbar);
        if (hasBackButton)
        {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
        return toolbar;
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // Every launch from a subclass goes through this override, so the forward page transition
        // is applied after the activity is started.
        ShareInfo.goNextPage(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ShareInfo.goPreviousPage(this);
    }

    protected AllNetworkCalls callRetrofit(boolean showDialog) {
        return callRetrofit(ShareInfo.getBaseUrl(), showDialog);
    }

    protected AllNetworkCalls callRetrofit(String baseUrl, boolean showDialog) {
        // When showDialog is true the dialog is not cancelable. Every request made this way must
        // therefore call dismissProgressDialog in both its success and its failure callbacks.
        if (showDialog) {
            showProgressDialog(getString(R.string.loading), false);
        }
        return ShareInfo.callRetrofit(baseUrl);
    }
    /**
     * Encodes in form-urlencoded style with UTF-8. If that encoding were unavailable, the input
     * comes back unchanged.
     */
    protected static String makeEncode(String inputVal) {
        try {
            return URLEncoder.encode(inputVal, "utf-8");
        } catch (UnsupportedEncodingException e) {
        }
        return inputVal;
    }

    private int getStatusBarHeight() {
        int result = 0;
        // Looks the platform dimension up by name at run time. A zero id means it is absent, and
        // the height stays 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after the subclass onCreate, when the subclass binding already exists.
        viewRelatedTask();
    }

    protected abstract void viewRelatedTask();

    protected void showToast(String message) {
        showToast(message, false);
    }
    protected void showToast(String message, boolean showLong) {
        ShareInfo.showToast(this, message, (showLong) ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
    }

    protected void showProgressDialog(String msg, boolean cancelable)
    {
        progressDialog.setMessage(msg);
        progressDialog.setCancelable(cancelable);
        progressDialog.show();
    }

    protected void dismissProgressDialog(){
        progressDialog.dismiss();
    }

    private PermissionListener permissionListener;
    private static final int reqCode=500;

    /**
     * The listener is kept in a field because a denied check answers later, through
     * onRequestPermissionsResult. Below Android M, permissions are granted at install, so the
     * listener is told at once. Any exception, such as from a null array, reports
     * permissionDenied(-1).
     */
    protected void checkPermission(String[] permission, PermissionListener permissionListener)
    {
        try{
            this.permissionListener=permissionListener;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            {
                boolean granted=true;
                // One missing permission is enough to request the whole array again under reqCode.
                for (int countPermission=0; permission.length>countPermission; countPermission++)
                {
                    if (ContextCompat.checkSelfPermission(this, permission[countPermission])
                            != PackageManager.PERMISSION_GRANTED)
                    {
                        granted=false;
                        break;
                    }
                }

                if (!granted) {
                    ActivityCompat.requestPermissions(this, permission, reqCode);
                }
                else{
                    this.permissionListener.permissionGranted();
                }
            }
            else{
                this.permissionListener.permissionGranted();
            }
        }catch (Exception e){
            this.permissionListener.permissionDenied(-1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults)
    {
        // Only results for reqCode are handled; others are ignored.
        switch(requestCode){
            case reqCode:
                try{
                    // An empty array, as when the request is interrupted, sends no callback at
                    // all.
                    if (permissions.length > 0)
                    {
                        boolean granted=true;

                        int countPermission=0;
                        // Grant state is re-read from the system rather than taken from
                        // grantResults. The loop stops at the first denied entry so that its index
                        // is reported: for permissions [A, B] with only B denied,
                        // permissionDenied(1) is called.
                        for (; permissions.length>countPermission; countPermission++)
                        {
                            if (ContextCompat.checkSelfPermission(this, permissions[countPermission])
                                    != PackageManager.PERMISSION_GRANTED)
                            {
                                granted=false;
                                break;
                            }
                        }

                        if (granted) {
                            permissionListener.permissionGranted();
                        } else{
                            permissionListener.permissionDenied(countPermission);
                        }
                    }
                }catch (Exception e){}
                return;
        }

    }

    protected void goToLogin() {
        // Clears the stored login before leaving. The flags empty the task so that back does not
        // return to a signed-in screen, and onBackPressed then also closes this activity with the
        // reverse transition.
        StoreInformation.removeData(this, StoreInformation.LOGIN_INFO);
        Intent intent = new Intent(this, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        onBackPressed();
    }

    private static final int TIME_FOR_LOGOUT = 1800; // period in second to logout

    // Set an alarm for logout
    public void setAlarmForLogout() {
        // The PendingIntent is built from the same action and request code 0 each time, so the
        // system returns the same one and set replaces the earlier alarm. An activity created 10
        // minutes after another moves the logout from 30 to 40 minutes after the first.
        Intent intent = new Intent(ACTION_LOGOUT);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, intent, 0);
        AlarmManager manager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.add(Calendar.SECOND, TIME_FOR_LOGOUT);
        manager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
    }

    public static final String ACTION_LOGOUT = "com.galmevio.pekhom.ACTION_LOGOUT";
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Starts login in a cleared task but, unlike goToLogin, leaves the stored login data
            // in place.
            Intent loginIntent = new Intent(context, LoginActivity.class);
            loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(loginIntent);
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Registered only while resumed, so a logout broadcast that fires while no activity is in
        // the foreground is not received here.
        registerReceiver(receiver, new IntentFilter(ACTION_LOGOUT));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Exceptions from unregistering are swallowed, for example when the receiver was never
        // registered.
        try {
            unregisterReceiver(receiver);
        } catch (Exception e) {
        }

    }
}
