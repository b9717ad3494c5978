package com.galmevio.pekhom.util;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.util.UUID;
import java.util.concurrent.Executor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Helpers that every screen shares: the booking API's address and credentials, Retrofit, page
 * transitions and toasts.
 */
public class ShareInfo {
    /**
     * The system property that points the app at a booking API. Without it the app calls the
     * stand-in server on this machine.
     */
    public static final String BASE_URL_PROPERTY = "pekhom.base_url";
    private static final String DEFAULT_BASE_URL = "http://localhost:8080/";

    public static String getBaseUrl() {
        return System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
    }

    /**
     * Replies are read with Gson, and callbacks run on the main thread.
     */
    public static AllNetworkCalls callRetrofit(String baseUrl) {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Executor() {
                    @Override
                    public void execute(Runnable command) {
                        mainHandler.post(command);
                    }
                })
                .build()
                .create(AllNetworkCalls.class);
    }

    public static void goNextPage(Activity activity) {
        activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.fade_out);
    }

    public static void goPreviousPage(Activity activity) {
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.slide_out_right);
    }

    public static void showToast(Context context, String message, int duration) {
        Toast.makeText(context, message, duration).show();
    }

    public static String getUsername() {
        return "pekhom_front_desk";
    }

    public static String getApiKey() {
        return "fd20c4e1b7";
    }

    public static String getSecreteKey() {
        return "9a3f6d0e52c8";
    }

    /**
     * A new id for every request.
     */
    public static String getTransactionId() {
        return UUID.randomUUID().toString();
    }
}
