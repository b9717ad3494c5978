package com.galmevio.pekhom;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.galmevio.pekhom.activity.HomePageActivity;
import com.galmevio.pekhom.activity.LoginActivity;
import com.galmevio.pekhom.activity.MainActivity;
import com.galmevio.pekhom.util.PekhomSecure;
import com.galmevio.pekhom.util.ShareInfo;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.nio.file.Paths;
import java.util.concurrent.Callable;

import retrofit2.Call;

import hotelapi.HotelApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs each test against its own stand-in booking API (stubs/) on a free port of this machine.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class StandInApiTest {
    protected HotelApiServer server;

    @Before
    public void startServer() throws IOException {
        startServer("stubs/hotel-data.txt");
    }

    protected void startServer(String dataFile) throws IOException {
        if (server != null) {
            server.stop();
        }
        server = new HotelApiServer(0, Paths.get(dataFile));
        System.setProperty(ShareInfo.BASE_URL_PROPERTY, "http://localhost:" + server.getPort() + "/");
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty(ShareInfo.BASE_URL_PROPERTY);
    }

    /**
     * Runs the main looper, where Retrofit delivers replies, until the condition holds. The loop
     * counts its rounds, as Robolectric's clock stands still.
     */
    protected void idleUntil(Callable<Boolean> condition) throws Exception {
        for (int round = 0; round < 3000; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("The app did not get there within about thirty seconds");
    }

    /** Logs in through LoginActivity with both permissions granted; gives the home page intent. */
    protected Intent logIn(String email, String password) throws Exception {
        final LoginActivity login = submitLogin(email, password);
        idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shadowOf(login).peekNextStartedActivity() != null;
            }
        });
        Intent home = shadowOf(login).getNextStartedActivity();
        assertEquals(HomePageActivity.class.getName(), home.getComponent().getClassName());
        return home;
    }

    /** Fills in the login form and taps log in; the reply is still on its way. */
    protected LoginActivity submitLogin(String email, String password) {
        LoginActivity login = openLogin();
        ((EditText) login.findViewById(R.id.emailAddress)).setText(email);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.login).performClick();
        return login;
    }

    protected LoginActivity openLogin() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION);
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /** Logs in and taps the member's first hotel on the home page; gives the hotel menu. */
    protected MainActivity openFirstHotel() throws Exception {
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class,
                logIn("desk@seabreeze.example", "frontdesk1")).setup().get();
        row(home.findViewById(R.id.hotelList), 0).performClick();
        return Robolectric.buildActivity(MainActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    /** Taps a menu button and starts the screen that it opens. */
    protected <T extends android.app.Activity> T open(android.app.Activity from, int buttonId, Class<T> screen) {
        from.findViewById(buttonId).performClick();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Lays out a list and gives the view of one row. */
    protected View row(View list, int position) {
        RecyclerView recyclerView = (RecyclerView) list;
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 1080, 1920);
        return recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Calls the stand-in directly, with the app's credentials, encryption and Retrofit. */
    protected JSONObject call(String endpoint, String parameters) throws Exception {
        String request = new PekhomSecure("api_key=" + ShareInfo.getApiKey() + "&api_secrete=" + ShareInfo.getSecreteKey()
                + "&trxid=" + ShareInfo.getTransactionId() + "&format=json&" + parameters).getEncryption();
        Call<okhttp3.ResponseBody> call = ShareInfo.callRetrofit(ShareInfo.getBaseUrl())
                .confirmReservation(endpoint, ShareInfo.getUsername(), request);
        return new JSONObject(call.execute().body().string());
    }

    /** Books rooms of one type through the stand-in's endpoints, paid when pay is set; gives its id. */
    protected String book(String roomTypeId, String checkIn, String checkOut, int rooms, boolean pay) throws Exception {
        String id = call("booking_resid_create.php", "hotel_id=1").getJSONObject("api_data").getString("reservation_id");
        String stay = "&check_in_date=" + checkIn + "&check_out_date=" + checkOut + "&reservation_id=" + id;
        assertEquals("success", call("booking_room_add.php", "room_id=" + roomTypeId + "&room_number=" + rooms + stay)
                .getJSONObject("api_data").getString("status"));
        if (pay) {
            call("booking_confirm.php", "reservation_id=" + id + "&cus_name=Imran Chowdhury&cus_mobile=01711000000");
            call("booking_payment.php", "reservation_id=" + id + "&paid_amount=4500");
        }
        return id;
    }
}
