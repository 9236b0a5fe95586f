// Stand-in for AMap search SDK's com.amap.api.services.geocoder.GeocodeSearch (cloud geocoding) over the stand-in's
// place file: an address finds the places whose name or address it contains or is part of; a point finds the
// nearest place. Answers reach the listener on the main thread.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.Places;

import java.util.ArrayList;
import java.util.List;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int code);

        void onGeocodeSearched(GeocodeResult result, int code);
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationNameAsyn(GeocodeQuery query) {
        String name = query.locationName.trim();
        List<GeocodeAddress> found = new ArrayList<>();
        for (Places.Place p : Places.all()) {
            if (!name.isEmpty() && p.inCity(query.city) && (p.name.contains(name) || p.fullAddress().contains(name)
                    || name.contains(p.name) || name.contains(p.address))) found.add(new GeocodeAddress(p.point()));
        }
        final GeocodeResult result = new GeocodeResult(found);
        main.post(() -> {
            if (listener != null) listener.onGeocodeSearched(result, AMapException.CODE_AMAP_SUCCESS);
        });
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        Places.Place nearest = null;
        for (Places.Place p : Places.all()) {
            // The query's radius and coordinate type are ignored in this stub, and the nearest
            // place wins at any distance, whereas AMap uses both.
            if (nearest == null || Places.distance(query.point, p) < Places.distance(query.point, nearest)) nearest = p;
        }
        final RegeocodeResult result = new RegeocodeResult(new RegeocodeAddress(nearest == null ? "" : nearest.fullAddress()));
        main.post(() -> {
            // Always reports success in this stub, whereas AMap can report an error code.
            if (listener != null) listener.onRegeocodeSearched(result, AMapException.CODE_AMAP_SUCCESS);
        });
    }
}
