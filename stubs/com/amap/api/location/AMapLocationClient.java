// Stand-in for AMap location SDK's com.amap.api.location.AMapLocationClient. There is no device fix here:
// the position and address come from the system properties amap.lat, amap.lng, amap.address, amap.city,
// amap.district and amap.adcode, and are delivered to the listener on the main thread after startLocation.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private static final long INTERVAL_MS = 2000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private final Runnable deliver = new Runnable() {
        @Override
        public void run() {
            if (!option.onceLocation) handler.postDelayed(this, INTERVAL_MS);
            if (listener != null) listener.onLocationChanged(locate());
        }
    };

    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        handler.removeCallbacks(deliver);
        handler.post(deliver);
    }

    public void stopLocation() {
        handler.removeCallbacks(deliver);
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        if (this.listener == listener) this.listener = null;
    }

    /** Ends the client: no more fixes, and the listener is let go. */
    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private AMapLocation locate() {
        AMapLocation location = new AMapLocation();
        String lat = System.getProperty("amap.lat");
        String lng = System.getProperty("amap.lng");
        try {
            location.setLatitude(Double.parseDouble(lat));
            location.setLongitude(Double.parseDouble(lng));
        } catch (NullPointerException | NumberFormatException e) {
            location.errorCode = 6;
            location.errorInfo = "no position fix (amap.lat/amap.lng not set or not numbers)";
            return location;
        }
        if (option.needAddress) {
            location.address = System.getProperty("amap.address", "");
            location.city = System.getProperty("amap.city", "");
            location.district = System.getProperty("amap.district", "");
            location.adCode = System.getProperty("amap.adcode", "");
        }
        return location;
    }
}
