/*
 * Reacts to every broadcast delivered to it, whatever the intent's action, by logging and then
 * removing the entry stored under StoreInformation.LOGIN_INFO.
 */
package com.galmevio.pekhom.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.galmevio.pekhom.util.StoreInformation;

import static android.content.ContentValues.TAG;

public class LogoutBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.e(TAG, "onReceive: Logout" );
        StoreInformation.removeData(context, StoreInformation.LOGIN_INFO);
    }
}
