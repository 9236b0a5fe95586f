// Stand-in for AMap 3D map SDK's com.amap.api.maps.MapView (a native OpenGL map): a plain FrameLayout that holds
// an AMap with its camera and markers, saves the camera with the activity state, pans on drag and reports taps.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public class MapView extends FrameLayout {
    private static final String STATE_CAMERA = "com.amap.api.maps.MapView.camera";
    private final AMap map = new AMap(this);
    private float lastX, lastY;
    private boolean dragging;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
        double[] c = savedInstanceState == null ? null : savedInstanceState.getDoubleArray(STATE_CAMERA);
        if (c != null) map.setCamera(new CameraPosition(new LatLng(c[0], c[1]), (float) c[2]), true);
    }

    /**
     * Empty here, while AMap's MapView resumes map rendering here and pauses it in onPause.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    /**
     * Only clears markers; AMap's MapView destroys the whole map.
     */
    public void onDestroy() {
        map.clear();
    }

    public void onSaveInstanceState(Bundle outState) {
        CameraPosition c = map.camera();
        outState.putDoubleArray(STATE_CAMERA, new double[]{c.target.latitude, c.target.longitude, c.zoom});
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only drag and tap; AMap's MapView also zooms by pinch or double tap.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - lastX, dy = event.getY() - lastY;
                if (!dragging && Math.hypot(dx, dy) < ViewConfiguration.get(getContext()).getScaledTouchSlop()) return true;
                dragging = true;
                map.panBy(dx, dy);
                break;
            case MotionEvent.ACTION_UP:
                if (dragging) map.panFinished();
                else map.click(event.getX(), event.getY());
                break;
        }
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }
}
