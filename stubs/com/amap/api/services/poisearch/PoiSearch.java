// Stand-in for AMap search SDK's com.amap.api.services.poisearch.PoiSearch (a cloud POI search): searches the
// stand-in's place file by keyword (in name, type or address), type, city and bound radius, nearest first when a
// bound is set, and delivers the asked page to the listener on the main thread.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.Places;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class PoiSearch {
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int code);

        void onPoiItemSearched(PoiItem item, int code);
    }

    public static class Query {
        final String keyword, type, city;
        int pageSize = 20;
        int pageNum = 1;

        public Query(String keyword, String type, String city) {
            this.keyword = keyword == null ? "" : keyword;
            this.type = type == null ? "" : type;
            this.city = city == null ? "" : city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radius;

        public SearchBound(LatLonPoint center, int radius) {
            this.center = center;
            this.radius = radius;
        }

        public LatLonPoint getCenter() {
            return center;
        }
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        // search() runs on the calling thread in this stub and only the listener call is posted;
        // AMap searches off the calling thread and can report error codes, while this stub always
        // reports success.
        final PoiResult result = new PoiResult(query, bound, search());
        main.post(() -> {
            if (listener != null) listener.onPoiSearched(result, AMapException.CODE_AMAP_SUCCESS);
        });
    }

    private ArrayList<PoiItem> search() {
        ArrayList<PoiItem> found = new ArrayList<>();
        for (Places.Place p : Places.all()) {
            if (!(p.name.contains(query.keyword) || p.type.contains(query.keyword) || p.address.contains(query.keyword))
                    || !p.type.contains(query.type) || !p.inCity(query.city)) continue;
            int distance = bound == null ? -1 : Places.distance(bound.center, p);
            if (bound == null || distance <= bound.radius) found.add(new PoiItem(p.name, p.point(), distance));
        }
        Collections.sort(found, Comparator.comparingInt(PoiItem::getDistance));
        int from = Math.max(0, (query.pageNum - 1) * query.pageSize);
        return new ArrayList<>(found.subList(Math.min(from, found.size()), Math.min(from + query.pageSize, found.size())));
    }
}
