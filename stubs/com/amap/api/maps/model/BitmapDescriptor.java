// Stand-in for AMap 3D map SDK's com.amap.api.maps.model.BitmapDescriptor (a marker image).
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public class BitmapDescriptor {
    final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
