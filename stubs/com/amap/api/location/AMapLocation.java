// Stand-in for AMap location SDK's com.amap.api.location.AMapLocation (a fix with its address and error state).
package com.amap.api.location;

import android.location.Location;

/**
 * Fewer getters than AMap's class, which also has getProvince, getStreet and more.
 */
public class AMapLocation extends Location {
    public static final int LOCATION_SUCCESS = 0;

    int errorCode;
    String errorInfo = "success";
    String address = "";
    String city = "";
    String district = "";
    String adCode = "";

    AMapLocation() {
        super("amap");
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAdCode() {
        return adCode;
    }
}
