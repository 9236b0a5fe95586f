// Stand-in for AMap 3D map SDK's com.amap.api.maps.model.Marker (a marker placed on the map).
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public class Marker {
    private final MarkerOptions options;
    private boolean visible;

    public Marker(MarkerOptions options) {
        this.options = options;
        this.visible = options.isVisible();
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public Bitmap getIcon() {
        return options.getIcon() == null ? null : options.getIcon().bitmap;
    }

    public boolean isVisible() {
        return visible;
    }

    /**
     * Only stores the flag in this stub, whereas AMap's marker also disappears or reappears on the
     * map.
     */
    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
