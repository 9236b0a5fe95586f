package com.welvinix.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.hyphenate.tfj.DemoApplication;
import com.hyphenate.tfj.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

public class SysUtils {

    // ---- Login state, read from the JSON that AuthPreferences keeps ----

    private static JSONObject parse(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return JSON.parseObject(json);
        } catch (Exception e) {
            return null;
        }
    }

    /** The login token, or "" when logged out. */
    public static String getToken() {
        JSONObject userInfo = parse(AuthPreferences.getUserInfo());
        String token = userInfo == null ? null : userInfo.getString("token");
        return token == null ? "" : token;
    }

    public static boolean ifLogin() {
        return !TextUtils.isEmpty(getToken());
    }

    /** The role: 1 顾问, 2 楼盘负责人, 3 经纪人, 4 中介公司; 0 for none. */
    public static int getType() {
        JSONObject userDetail = parse(AuthPreferences.getUserDetail());
        return userDetail == null ? 0 : userDetail.getIntValue("type");
    }

    /** Real-name verification passed. */
    public static boolean ifAudit() {
        JSONObject userDetail = parse(AuthPreferences.getUserDetail());
        return userDetail != null && userDetail.getIntValue("audit") == 1;
    }

    /** The role application was approved (apply_status 1 is under review, 3 refused). */
    public static boolean ifApply() {
        JSONObject userDetail = parse(AuthPreferences.getUserDetail());
        return userDetail != null && userDetail.getIntValue("apply_status") == 2;
    }

    public static String getUserId() {
        JSONObject userDetail = parse(AuthPreferences.getUserDetail());
        String userId = userDetail == null ? null : userDetail.getString("user_id");
        return userId == null ? "" : userId;
    }

    public static void clearUserInfo() {
        AuthPreferences.saveUserInfo("");
        AuthPreferences.saveUserDetail("");
    }

    // ---- Sizes ----

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dip(Context context, float pxValue) {
        return (int) (pxValue / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** The width of the default display, in px. */
    public static int getWidth(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    // ---- Images and videos ----

    /**
     * Writes the picture at path again as a JPEG of the given quality (0-100) into the cache
     * directory and answers the new file's path; a file that cannot be read as a picture is answered
     * unchanged.
     */
    public static String compressImage(String path, int quality) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return path;
        }
        try {
            File out = File.createTempFile("compress_", ".jpg", DemoApplication.applicationContext.getCacheDir());
            try (FileOutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, Math.max(0, Math.min(100, quality)), stream);
            }
            return out.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return path;
        } finally {
            bitmap.recycle();
        }
    }

    /** The first frame of a video on the network (or on the device), or null. */
    public static Bitmap getNetVideoBitmap(String videoUrl) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (videoUrl.startsWith("http")) {
                retriever.setDataSource(videoUrl, new HashMap<String, String>());
            } else {
                retriever.setDataSource(videoUrl);
            }
            return retriever.getFrameAtTime();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /** A small thumbnail of the video file at filePath, or null. */
    public static Bitmap getSmallBitmap(String filePath) {
        return ThumbnailUtils.createVideoThumbnail(filePath, MediaStore.Images.Thumbnails.MINI_KIND);
    }

    /** Whether the file name is that of a picture (by its extension). */
    public static boolean ifImage(String path) {
        String type = path == null ? null : URLConnection.guessContentTypeFromName(path);
        return type != null && type.startsWith("image/");
    }

    // ---- Times ----

    private static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /** yyyy-MM-dd */
    public static String getTime(Date date) {
        return format("yyyy-MM-dd", date);
    }

    /** HH:mm */
    public static String getHourTime(Date date) {
        return format("HH:mm", date);
    }

    /** yyyy-MM-dd HH:mm:ss */
    public static String getDateTimeSecond(Date date) {
        return format("yyyy-MM-dd HH:mm:ss", date);
    }

    /** The date the given number of days ago, yyyy-MM-dd (0 is today). */
    public static String getPastDate(int past) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, -past);
        return getTime(calendar.getTime());
    }

    /** Milliseconds since 1970, as digits, to yyyy-MM-dd HH:mm; anything else is answered unchanged. */
    public static String LongFormatTime(String time) {
        try {
            return format("yyyy-MM-dd HH:mm", new Date(Long.parseLong(time)));
        } catch (NumberFormatException e) {
            return time;
        }
    }

    /** A remaining time in seconds, e.g. 2天03时04分05秒 (the days only when there are some). */
    public static String getCountTimeByLong(long seconds) {
        long days = seconds / 86400;
        String rest = String.format(Locale.CHINA, "%02d时%02d分%02d秒", seconds % 86400 / 3600, seconds % 3600 / 60, seconds % 60);
        return days > 0 ? days + "天" + rest : rest;
    }

    /** A remaining time in seconds as mm:ss, or HH:mm:ss from an hour on. */
    public static String getCountTimeByLong_(long seconds) {
        long hours = seconds / 3600;
        if (hours > 0) {
            return String.format(Locale.CHINA, "%02d:%02d:%02d", hours, seconds % 3600 / 60, seconds % 60);
        }
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }

    // ---- Strings ----

    /** A decimal number without its trailing zeros: "12.00" and "12.0" give "12", "12.50" gives "12.5". */
    public static String replaceDouble(String number) {
        if (number == null) {
            return "";
        }
        if (number.contains(".")) {
            number = number.replaceAll("0+$", "");
            if (number.endsWith(".")) {
                number = number.substring(0, number.length() - 1);
            }
        }
        return number;
    }

    /** Joins the strings with ",". */
    public static String splitArray(List<String> list) {
        return list == null ? "" : TextUtils.join(",", list);
    }

    /** Splits a ","-separated string into a list of its parts (empty for an empty string). */
    public static List<String> joinArray(String text) {
        if (TextUtils.isEmpty(text)) {
            return new ArrayList<>();
        }
        return new ArrayList<>(Arrays.asList(text.split(",")));
    }

    /** An amount: digits, with at most two decimals. */
    public static boolean isNumber(String text) {
        return text != null && text.matches("\\d+(\\.\\d{1,2})?");
    }

    /** 13812345678 shows as 138****5678. */
    public static String hidePhoneNo(String phone) {
        if (phone == null || phone.length() < 11) {
            return phone == null ? "" : phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /** The city name as shown, without the trailing 市. */
    public static String getCityName(String name) {
        if (name == null) {
            return "";
        }
        return name.endsWith("市") ? name.substring(0, name.length() - 1) : name;
    }

    /** A distance in metres as e.g. 850m or 1.2km. */
    public static String getDistance(double distance) {
        if (distance < 1000) {
            return (int) distance + "m";
        }
        return String.format(Locale.CHINA, "%.1fkm", distance / 1000);
    }

    /** One half of a "lng,lat" centre: the longitude when isLng, else the latitude; "" if it has none. */
    public static String getLatLng(String center, boolean isLng) {
        if (center == null) {
            return "";
        }
        String[] parts = center.split(",");
        if (parts.length < 2) {
            return "";
        }
        return (isLng ? parts[0] : parts[1]).trim();
    }

    // ---- Labels ----

    /**
     * The name of a brokerage status. premise: the wording for the building's side (楼盘负责人),
     * else for the agent's side.
     */
    public static String getStatusName(int status, boolean premise) {
        switch (status) {
            case 1:
            case 2:
                return premise ? "待结算" : "申请中";
            case 3:
                return "待确认";
            case 8:
                return "申诉";
            case 9:
                return premise ? "已结佣" : "申诉";
            case 10:
                return "已结佣";
            default:
                return "";
        }
    }

    /** The colour of a brokerage status: red for an appeal, grey once settled, the main colour while open. */
    public static int getStatusColor(Context context, int status) {
        switch (status) {
            case 8:
                return ContextCompat.getColor(context, R.color.common_red);
            case 10:
                return ContextCompat.getColor(context, R.color.gray);
            default:
                return ContextCompat.getColor(context, R.color.mainColor);
        }
    }

    /** The role's name: 1 顾问, 2 楼盘负责人, 3 经纪人, 4 中介公司; "" for others. */
    public static String getTypeName(int type) {
        switch (type) {
            case 1:
                return "顾问";
            case 2:
                return "楼盘负责人";
            case 3:
                return "经纪人";
            case 4:
                return "中介公司";
            default:
                return "";
        }
    }

    // ---- Device ----

    public static void copy(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /** Shares a web page to the named ShareSDK platform; the outcome is shown as a toast. */
    public static void shareWeb(Activity activity, String url, String title, String desc, String platformName, String imageUrl) {
        Platform platform = ShareSDK.getPlatform(platformName);
        if (platform == null || !platform.isClientValid()) {
            ToastUtil.showMessage(activity, "未安装客户端，无法分享");
            return;
        }
        Platform.ShareParams params = new Platform.ShareParams();
        params.setShareType(Platform.SHARE_WEBPAGE);
        params.setTitle(title);
        params.setTitleUrl(url);
        params.setText(desc);
        params.setUrl(url);
        params.setImageUrl(imageUrl);
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
                activity.runOnUiThread(() -> ToastUtil.showMessage(activity, "分享成功"));
            }

            @Override
            public void onError(Platform platform, int action, Throwable error) {
                activity.runOnUiThread(() -> ToastUtil.showMessage(activity, "分享失败"));
            }

            @Override
            public void onCancel(Platform platform, int action) {
                activity.runOnUiThread(() -> ToastUtil.showMessage(activity, "分享已取消"));
            }
        });
        platform.share(params);
    }

    /** Whether the app with that package is installed. */
    public static boolean isAvilible(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /** versionName, or "" when unknown. */
    public static String getAppVersion(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /** versionCode, or 0 when unknown. */
    public static int getAppVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
