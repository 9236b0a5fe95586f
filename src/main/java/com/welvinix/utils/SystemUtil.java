package com.welvinix.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.net.NetworkInterface;
import java.util.UUID;

/** Device identity for the request headers. No IMEI is readable by apps, so a stable per-install id stands for it. */
public class SystemUtil {
    private static final String PREFS = "tfj_device";
    private static final String KEY_DEVICE_ID = "deviceId";
    /** What Android answers to apps for the Wi-Fi MAC since 6.0. */
    private static final String DEFAULT_MAC = "02:00:00:00:00:00";

    /** The device's ANDROID_ID, or else an id made once and kept for this install. */
    public static String getIMEI(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(androidId)) {
            return androidId;
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String deviceId = prefs.getString(KEY_DEVICE_ID, "");
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_DEVICE_ID, deviceId).apply();
        }
        return deviceId;
    }

    /** The wlan0 hardware address where the system gives it, else 02:00:00:00:00:00. */
    public static String getMacAddress(Context context) {
        try {
            NetworkInterface wlan = NetworkInterface.getByName("wlan0");
            byte[] address = wlan == null ? null : wlan.getHardwareAddress();
            if (address != null && address.length > 0) {
                StringBuilder builder = new StringBuilder();
                for (byte b : address) {
                    if (builder.length() > 0) builder.append(':');
                    builder.append(String.format("%02x", b));
                }
                return builder.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return DEFAULT_MAC;
    }
}
