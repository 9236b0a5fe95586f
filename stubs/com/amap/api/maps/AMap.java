// Stand-in for AMap 3D map SDK's com.amap.api.maps.AMap: keeps the camera and the markers of a MapView, places
// them on screen with the Web Mercator projection and tells the listeners about camera moves and taps.
package com.amap.api.maps;

import android.location.Location;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10);
    private OnCameraChangeListener cameraChangeListener;
    private OnMapClickListener mapClickListener;
    private OnMarkerClickListener markerClickListener;
    private OnMyLocationChangeListener myLocationChangeListener;
    private boolean myLocationEnabled;

    AMap(MapView view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        myLocationChangeListener = listener;
    }

    /**
     * Only records the flag; AMap shows the location layer and reports fixes to the
     * OnMyLocationChangeListener, but here that listener is never called.
     */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void moveCamera(CameraUpdate update) {
        setCamera(update.position, true);
    }

    public ArrayList<Marker> addMarkers(ArrayList<MarkerOptions> options, boolean moveToCenter) {
        ArrayList<Marker> added = new ArrayList<>();
        double lat = 0, lng = 0;
        for (MarkerOptions o : options) {
            added.add(new Marker(o));
            lat += o.getPosition().latitude;
            lng += o.getPosition().longitude;
        }
        markers.addAll(added);
        if (moveToCenter && !added.isEmpty()) {
            moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat / added.size(), lng / added.size()), camera.zoom));
        }
        view.invalidate();
        return added;
    }

    /** The markers whose position lies inside the view at the current camera. */
    public List<Marker> getMapScreenMarkers() {
        List<Marker> onScreen = new ArrayList<>();
        for (Marker m : markers) {
            double[] p = toScreen(m.getPosition());
            if (p[0] >= 0 && p[0] <= view.getWidth() && p[1] >= 0 && p[1] <= view.getHeight()) onScreen.add(m);
        }
        return onScreen;
    }

    public void clear() {
        markers.clear();
        view.invalidate();
    }

    CameraPosition camera() {
        return camera;
    }

    void setCamera(CameraPosition position, boolean finished) {
        camera = position;
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChange(position);
            if (finished) cameraChangeListener.onCameraChangeFinish(position);
        }
        view.invalidate();
    }

    void click(float x, float y) {
        if (markerClickListener != null) {
            for (int i = markers.size() - 1; i >= 0; i--) {
                Marker m = markers.get(i);
                if (m.isVisible() && m.getIcon() != null && hits(m, x, y) && markerClickListener.onMarkerClick(m)) return;
            }
        }
        if (mapClickListener != null) mapClickListener.onMapClick(fromScreen(x, y));
    }

    /** Moves the camera so that the map follows a finger drag of (dx, dy) pixels. */
    void panBy(float dx, float dy) {
        if (!uiSettings.scrollGestures) return;
        setCamera(new CameraPosition(fromScreen(view.getWidth() / 2f - dx, view.getHeight() / 2f - dy), camera.zoom), false);
    }

    void panFinished() {
        if (uiSettings.scrollGestures && cameraChangeListener != null) cameraChangeListener.onCameraChangeFinish(camera);
    }

    /** Whether (x, y) falls on the marker's icon, which stands centred above its position. */
    private boolean hits(Marker m, float x, float y) {
        double[] p = toScreen(m.getPosition());
        int w = m.getIcon().getWidth(), h = m.getIcon().getHeight();
        return x >= p[0] - w / 2.0 && x <= p[0] + w / 2.0 && y >= p[1] - h && y <= p[1];
    }

    private double worldSize() {
        return 256 * view.getResources().getDisplayMetrics().density * Math.pow(2, camera.zoom);
    }

    private static double[] world(LatLng p, double size) {
        double sin = Math.sin(Math.toRadians(p.latitude));
        return new double[]{(p.longitude + 180) / 360 * size,
                (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * size};
    }

    private double[] toScreen(LatLng p) {
        double size = worldSize();
        double[] w = world(p, size), c = world(camera.target, size);
        return new double[]{w[0] - c[0] + view.getWidth() / 2.0, w[1] - c[1] + view.getHeight() / 2.0};
    }

    private LatLng fromScreen(float x, float y) {
        double size = worldSize();
        double[] c = world(camera.target, size);
        double wx = c[0] + x - view.getWidth() / 2.0, wy = c[1] + y - view.getHeight() / 2.0;
        double lat = 90 - 360 * Math.atan(Math.exp((wy / size - 0.5) * 2 * Math.PI)) / Math.PI;
        return new LatLng(lat, wx / size * 360 - 180);
    }
}
