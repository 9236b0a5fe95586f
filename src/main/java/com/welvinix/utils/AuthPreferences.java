/*
 * Wraps one private SharedPreferences file in static save and get pairs, each tied to its own key
 * constant. Every read and write goes through prefs(), so DemoApplication.applicationContext must
 * be set before the first call. The values are plain strings; SysUtils parses the stored login
 * JSON itself.
 */
package com.welvinix.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.hyphenate.tfj.DemoApplication;

/**
 * The app's saved strings: login JSON, selected and located city, one-time flags. Every getter
 * answers "" when nothing was saved.
 */
public class AuthPreferences {
    /**
     * This is the preferences file name; changing it leaves every value saved under the old name
     * unreachable.
     */
    private static final String NAME = "tfj_auth";

    /**
     * Renaming any key string likewise loses the value already stored under the old key.
     */
    private static final String KEY_USER_INFO = "userInfo";
    private static final String KEY_USER_DETAIL = "userDetail";
    private static final String KEY_USER_TOKEN = "userToken";
    private static final String KEY_SHOP = "shop";
    private static final String KEY_FIRST = "first";
    private static final String KEY_AGREE_FLAG = "agreeFlag";
    private static final String KEY_SHARE = "share";
    private static final String KEY_CITY_ID = "cityId";
    private static final String KEY_CITY_NAME = "cityName";
    private static final String KEY_CURRENT_CITY_ID = "currentCityId";
    private static final String KEY_LAT = "lat";
    private static final String KEY_LNG = "lng";
    /**
     * The keys with a trailing underscore keep the selected city's centre apart from the device
     * fix stored under lat and lng. Swapping them changes which position a caller reads.
     */
    private static final String KEY_LAT_ = "lat_";
    private static final String KEY_LNG_ = "lng_";

    /**
     * Fetches the file from the application context on every call, so there is no cached field to
     * reset. If applicationContext is still null, this throws a NullPointerException.
     */
    private static SharedPreferences prefs() {
        return DemoApplication.applicationContext.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    private static void save(String key, String value) {
        // apply() updates memory at once and disk in the background, so a following get sees the
        // new value, but nothing reports a failed disk write.
        prefs().edit().putString(key, value).apply();
    }

    private static String get(String key) {
        // A missing key reads as "" rather than null, so callers test with isEmpty rather than
        // with a null check.
        return prefs().getString(key, "");
    }

    /** JSON of the login answer's userinfo (holds the token). */
    public static void saveUserInfo(String userInfo) {
        // Saving "" is how SysUtils.clearUserInfo logs out, because this class has no remove
        // method.
        save(KEY_USER_INFO, userInfo);
    }

    public static String getUserInfo() {
        return get(KEY_USER_INFO);
    }

    /** JSON of the user's profile (type, audit, apply_status, user_id ...). */
    public static void saveUserDetail(String userDetail) {
        save(KEY_USER_DETAIL, userDetail);
    }

    public static String getUserDetail() {
        return get(KEY_USER_DETAIL);
    }

    public static void saveUserToken(String userToken) {
        save(KEY_USER_TOKEN, userToken);
    }

    public static void saveShop(String shop) {
        save(KEY_SHOP, shop);
    }

    /** "" or "1": the guide is still to be shown; "0": it was shown. */
    public static void saveFirst(String first) {
        save(KEY_FIRST, first);
    }

    public static String getFirst() {
        return get(KEY_FIRST);
    }

    public static void saveAgreeFlag(String agreeFlag) {
        save(KEY_AGREE_FLAG, agreeFlag);
    }

    public static String getAgreeFlag() {
        return get(KEY_AGREE_FLAG);
    }

    public static void setShare(String share) {
        save(KEY_SHARE, share);
    }

    public static String getShare() {
        return get(KEY_SHARE);
    }

    public static void saveCityId(String cityId) {
        save(KEY_CITY_ID, cityId);
    }

    public static String getCityId() {
        return get(KEY_CITY_ID);
    }

    public static void saveCityName(String cityName) {
        save(KEY_CITY_NAME, cityName);
    }

    public static String getCityName() {
        return get(KEY_CITY_NAME);
    }

    public static void saveCurrentCityId(String currentCityId) {
        save(KEY_CURRENT_CITY_ID, currentCityId);
    }

    public static String getCurrentCityId() {
        return get(KEY_CURRENT_CITY_ID);
    }

    /** The device's own fix. */
    public static void saveLat(String lat) {
        save(KEY_LAT, lat);
    }

    public static String getLat() {
        return get(KEY_LAT);
    }

    public static void saveLng(String lng) {
        save(KEY_LNG, lng);
    }

    public static String getLng() {
        return get(KEY_LNG);
    }

    /** The centre of the selected city. */
    public static void saveLat_(String lat) {
        save(KEY_LAT_, lat);
    }

    public static String getLat_() {
        return get(KEY_LAT_);
    }

    public static void saveLng_(String lng) {
        save(KEY_LNG_, lng);
    }

    public static String getLng_() {
        return get(KEY_LNG_);
    }
}
