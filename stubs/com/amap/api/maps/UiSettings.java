// Stand-in for AMap 3D map SDK's com.amap.api.maps.UiSettings (map controls and gestures; MapView honours the
// scroll gesture flag, the controls are not drawn).
package com.amap.api.maps;

public class UiSettings {
    boolean scaleControls;
    boolean zoomControls = true;
    boolean compass;
    boolean myLocationButton;
    boolean rotateGestures = true;
    boolean scrollGestures = true;
    int logoPosition;

    public void setScaleControlsEnabled(boolean enabled) {
        scaleControls = enabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControls = enabled;
    }

    public void setCompassEnabled(boolean enabled) {
        compass = enabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButton = enabled;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGestures = enabled;
    }

    public void setAllGesturesEnabled(boolean enabled) {
        rotateGestures = enabled;
        scrollGestures = enabled;
    }

    public void setLogoPosition(int position) {
        logoPosition = position;
    }
}
