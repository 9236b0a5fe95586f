// Stand-in for AMap search SDK's com.amap.api.services.core.PoiItem (one place found by a POI search).
package com.amap.api.services.core;

public class PoiItem {
    private final String title;
    private final LatLonPoint latLonPoint;
    private final int distance;

    public PoiItem(String title, LatLonPoint latLonPoint, int distance) {
        this.title = title;
        this.latLonPoint = latLonPoint;
        this.distance = distance;
    }

    public String getTitle() {
        return title;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    /** Metres from the search bound's center, or -1 for a search without a bound. */
    public int getDistance() {
        return distance;
    }
}
