package com.obmevel.inloancash;

import android.app.Application;
import android.provider.Settings;

import com.cash.rupee.R;

/**
 * The application: keeps itself for the helpers that need a context, the channel name sent with
 * requests, and the device id that the status calls send.
 */
public class MyApplication extends Application {
    public static MyApplication instance;
    public static String appChannel;
    public static String deviceId;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appChannel = getString(R.string.app_channel);
    }

    /**
     * Reads the device id (ANDROID_ID) into deviceId.
     */
    public static void prepareDeviceInfo() {
        deviceId = Settings.Secure.getString(instance.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
