package com.welvinix.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/** Run-time permissions for several permissions at once. */
public class PermissionUtils {

    public interface PermissionCheckCallBack {
        /** Every permission is granted. */
        void onHasPermission();

        /** Some are missing and the user has refused them before (the system asks to explain). */
        void onUserHasAlreadyTurnedDown(String... permission);

        /** Some are missing and there is nothing to explain: never asked yet, or "don't ask again". */
        void onUserHasAlreadyTurnedDownAndDontAsk(String... permission);
    }

    public static void checkMorePermissions(Activity activity, String[] permissions, PermissionCheckCallBack callBack) {
        String[] denied = deniedPermissions(activity, permissions);
        if (denied.length == 0) {
            callBack.onHasPermission();
            return;
        }
        for (String permission : denied) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                callBack.onUserHasAlreadyTurnedDown(denied);
                return;
            }
        }
        callBack.onUserHasAlreadyTurnedDownAndDontAsk(denied);
    }

    /** The answer goes to the activity's onRequestPermissionsResult. */
    public static void requestMorePermissions(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    /** Whether an answer in onRequestPermissionsResult grants all it asked for (an interrupted request grants nothing). */
    public static boolean isAllGranted(int[] grantResults) {
        if (grantResults.length == 0) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private static String[] deniedPermissions(Activity activity, String[] permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied.toArray(new String[0]);
    }
}
