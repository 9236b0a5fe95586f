// Stand-in for JPush's cn.jpush.android.api.JPushInterface. There is no push service here: the alias that
// the app registers for the logged-in user is kept in this process (the Context is not needed for it, and a
// screen already closed passes none), and deleting it removes it. The sequence number only tags the request,
// as in the real SDK.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private static volatile String alias;

    public static void setAlias(Context context, int sequence, String alias) {
        JPushInterface.alias = alias;
    }

    public static void deleteAlias(Context context, int sequence) {
        alias = null;
    }
}
