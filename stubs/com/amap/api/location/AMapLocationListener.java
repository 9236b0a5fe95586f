// Stand-in for AMap location SDK's com.amap.api.location.AMapLocationListener (the fix callback).
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
