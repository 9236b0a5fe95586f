// Part of the AMap search SDK stand-in (no counterpart in the SDK): the place file com/amap/api/services/places.json
// on the class path, which the POI and geocode searches read in place of AMap's cloud service.
package com.amap.api.services.core;

import com.alibaba.fastjson.JSON;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

public class Places {
    public static class Place {
        public String name, type, province, city, district, adcode, address;
        public double lat, lng;

        public boolean inCity(String cityOrAdcode) {
            // An empty filter matches every place; otherwise either city name must be a prefix of
            // the other, or the filter must equal the adcode.
            return cityOrAdcode.isEmpty() || city.startsWith(cityOrAdcode) || cityOrAdcode.startsWith(city)
                    || cityOrAdcode.equals(adcode);
        }

        public String fullAddress() {
            return province + city + district + address;
        }

        public LatLonPoint point() {
            return new LatLonPoint(lat, lng);
        }
    }

    private static List<Place> all;

    /**
     * The file is parsed on the first call and then cached. A missing resource throws
     * IllegalStateException.
     */
    public static synchronized List<Place> all() {
        if (all == null) {
            try (InputStream in = Places.class.getResourceAsStream("/com/amap/api/services/places.json")) {
                if (in == null) throw new IllegalStateException("places.json is not on the class path");
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                all = JSON.parseArray(new String(out.toByteArray(), StandardCharsets.UTF_8), Place.class);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return all;
    }

    /** Great-circle distance in metres. */
    public static int distance(LatLonPoint a, Place b) {
        double la1 = Math.toRadians(a.getLatitude()), la2 = Math.toRadians(b.lat);
        // Uses the haversine formula with an Earth radius of 6371000 m, and rounds the result to
        // whole metres.
        double h = Math.pow(Math.sin((la2 - la1) / 2), 2)
                + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(Math.toRadians(b.lng - a.getLongitude()) / 2), 2);
        return (int) Math.round(2 * 6371000 * Math.asin(Math.sqrt(h)));
    }
}
