package com.galmevio.pekhom;

import android.Manifest;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.galmevio.pekhom.activity.HomePageActivity;
import com.galmevio.pekhom.activity.LoginActivity;
import com.galmevio.pekhom.activity.MainActivity;
import com.galmevio.pekhom.model.response.PermittedHotelList;
import com.galmevio.pekhom.util.StoreInformation;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends StandInApiTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /** Right credentials, "&" and "=" in a password too, store the login and open the home page. */
    @Test
    public void logInStoresLoginAndOpensHomePage() throws Exception {
        logIn("desk@seabreeze.example", "frontdesk1");
        assertTrue(StoreInformation.getData(app, StoreInformation.LOGIN_INFO).contains("Nadia Karim"));
        logIn("night@hilltop.example", "night&shift=2");
        assertTrue(StoreInformation.getData(app, StoreInformation.LOGIN_INFO).contains("Rafiq Hasan"));
    }

    /** The member's name and hotels; a hotel opens its menu; log out returns to login. */
    @Test
    public void homePageShowsHotelsAndLogsOut() throws Exception {
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class,
                logIn("desk@seabreeze.example", "frontdesk1")).setup().get();
        assertEquals("Welcome, Nadia Karim", ((TextView) home.findViewById(R.id.userName)).getText().toString());
        RecyclerView hotels = home.findViewById(R.id.hotelList);
        assertEquals(2, hotels.getAdapter().getItemCount());
        assertEquals("Hill Top Inn", ((TextView) row(hotels, 1)).getText().toString());

        row(hotels, 1).performClick();
        Intent menu = shadowOf(home).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), menu.getComponent().getClassName());
        assertEquals("2", ((PermittedHotelList) menu.getSerializableExtra("selected_hotel")).getHotelId());

        home.findViewById(R.id.logOut).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertNull(StoreInformation.getData(app, StoreInformation.LOGIN_INFO));
    }

    /** The 30-minute alarm clears the stored login and the open screen returns to login. */
    @Test
    public void logoutAlarmClearsLoginAndReturnsToLogin() throws Exception {
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class,
                logIn("desk@seabreeze.example", "frontdesk1")).setup().get();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertTrue(alarm.getTriggerAtMs() > System.currentTimeMillis() + 29 * 60 * 1000L);

        alarm.operation.send();
        shadowOf(home.getMainLooper()).idle();
        assertNull(StoreInformation.getData(app, StoreInformation.LOGIN_INFO));
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /** Empty fields get their own errors, and a refused permission closes the screen. */
    @Test
    public void loginFormErrorsAndRefusedPermission() {
        LoginActivity login = openLogin();
        EditText email = login.findViewById(R.id.emailAddress);
        EditText password = login.findViewById(R.id.password);
        login.findViewById(R.id.login).performClick();
        assertEquals("Email address is empty", email.getError().toString());
        email.setText("desk@seabreeze.example");
        login.findViewById(R.id.login).performClick();
        assertEquals("Password is empty", password.getError().toString());

        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        LoginActivity refused = Robolectric.buildActivity(LoginActivity.class).setup().get();
        String[] asked = shadowOf(refused).getLastRequestedPermission().requestedPermissions;
        refused.onRequestPermissionsResult(shadowOf(refused).getLastRequestedPermission().requestCode, asked,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        assertTrue(refused.isFinishing());
    }

    /** A wrong password, an unknown login and another app version are each answered in their way. */
    @Test
    public void loginRefusals() throws Exception {
        AlertDialog dialog = submit("desk@seabreeze.example", "wrong");
        assertEquals("Unauthorised", shadowOf(dialog).getTitle().toString());
        assertEquals("The password is wrong for desk@seabreeze.example", shadowOf(dialog).getMessage().toString());

        ShadowToast.reset();
        submitLogin("nobody@example.com", "secret");
        idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowToast.getLatestToast() != null;
            }
        });
        assertEquals("No member has the login nobody@example.com", ShadowToast.getTextOfLatestToast());

        File newer = File.createTempFile("hotel-data", ".txt");
        newer.deleteOnExit();
        Files.write(newer.toPath(), new String(Files.readAllBytes(Paths.get("stubs/hotel-data.txt")), StandardCharsets.UTF_8)
                .replace("version|1", "version|2").getBytes(StandardCharsets.UTF_8));
        startServer(newer.getPath());
        AlertDialog update = submit("desk@seabreeze.example", "frontdesk1");
        assertEquals("Update Required!", shadowOf(update).getTitle().toString());
        update.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(update.getContext().getMainLooper()).idle();
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().endsWith("?id=com.galmevio.pekhom"));
        assertNull(StoreInformation.getData(app, StoreInformation.LOGIN_INFO));
    }

    private AlertDialog submit(String email, String password) throws Exception {
        final AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        submitLogin(email, password);
        idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                AlertDialog latest = ShadowAlertDialog.getLatestAlertDialog();
                return latest != before && !(latest instanceof ProgressDialog);
            }
        });
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
        return ShadowAlertDialog.getLatestAlertDialog();
    }
}
