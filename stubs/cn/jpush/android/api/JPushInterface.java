// Stand-in for JPush's cn.jpush.android.api.JPushInterface. There is no push service here: the alias that
// the app registers for the logged-in user is kept in the app's SharedPreferences, and deleting it
// removes it. The sequence number only tags the request, as in the real SDK.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private static final String PREFS = "jpush";
    private static final String KEY_ALIAS = "alias";

    public static void setAlias(Context context, int sequence, String alias) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY_ALIAS, alias).apply();
    }

    public static void deleteAlias(Context context, int sequence) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().remove(KEY_ALIAS).apply();
    }
}
