/*
 * Wraps a private preferences file of chat settings. Message sound reads as on until
 * setSettingMsgSound stores a value, and apply() writes that value in the background.
 */
package com.hyphenate.tfj;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The chat settings of this device.
 */
public class DemoModel {
    private final SharedPreferences preferences;

    DemoModel(Context context) {
        preferences = context.getSharedPreferences("chat_settings", Context.MODE_PRIVATE);
    }

    public boolean getSettingMsgSound() {
        return preferences.getBoolean("msg_sound", true);
    }

    public void setSettingMsgSound(boolean sound) {
        preferences.edit().putBoolean("msg_sound", sound).apply();
    }
}
