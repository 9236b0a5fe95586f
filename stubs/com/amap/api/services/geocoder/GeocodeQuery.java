// Stand-in for AMap search SDK's com.amap.api.services.geocoder.GeocodeQuery (an address to geocode, within a city).
package com.amap.api.services.geocoder;

public class GeocodeQuery {
    final String locationName;
    final String city;

    public GeocodeQuery(String locationName, String city) {
        this.locationName = locationName == null ? "" : locationName;
        this.city = city == null ? "" : city;
    }
}
