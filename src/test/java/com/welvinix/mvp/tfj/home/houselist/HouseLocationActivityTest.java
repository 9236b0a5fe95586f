/*
 * Opens the house map screen with an Intent whose "data" extra is a JSON array of house records
 * taken from the backend store, then checks its markers and what a marker tap starts. The
 * coordinates saved in AuthPreferences before launch set where the camera looks: the city centre
 * in one test, a single house in the other. The map view is laid out to a 1080 by 1920 frame
 * before markers are read or touches are sent, since on-screen markers and touch positions depend
 * on its size.
 */
package com.welvinix.mvp.tfj.home.houselist;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.hyphenate.tfj.R;
import com.welvinix.BackendRule;
import com.welvinix.mvp.tfj.detail.surround.VSurroundActivity;
import com.welvinix.utils.AuthPreferences;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class HouseLocationActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /** Started as the house search's map button does, with the nearby houses of the city as "data". */
    @Test
    public void showsAMarkerPerHouseAroundTheCityCentre() {
        // The screen reads its centre from AuthPreferences, so these must be saved before setup.
        AuthPreferences.saveLat_("31.811");
        AuthPreferences.saveLng_("119.974");
        List<JSONObject> houses = backend.server.store().findAll("houses", "city_id", 1);
        // The same store rows feed both the Intent and the assertion, so one marker is expected
        // per house of city 1.
        String data = JSONArray.toJSONString(houses);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HouseLocationActivity.class).putExtra("data", data);
        try (ActivityController<HouseLocationActivity> c = Robolectric.buildActivity(HouseLocationActivity.class, intent).setup()) {
            MapView map = c.get().findViewById(R.id.mapView);
            // Without a layout the map has no size and no marker counts as on screen.
            map.layout(0, 0, 1080, 1920);
            List<Marker> markers = map.getMap().getMapScreenMarkers();
            assertEquals(houses.size(), markers.size());
            assertEquals("位置", ((android.widget.TextView) c.get().findViewById(R.id.txt_title)).getText().toString());
        }
    }

    @Test
    public void tappingAHouseMarkerOpensTheSurroundings() {
        // Centring the camera on this single house puts its marker at the middle of the map.
        JSONObject house = backend.server.store().findAll("houses", "city_id", 1).get(0);
        AuthPreferences.saveLat_(house.getString("lat"));
        AuthPreferences.saveLng_(house.getString("lng"));
        String data = JSONArray.toJSONString(java.util.Collections.singletonList(house));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HouseLocationActivity.class).putExtra("data", data);
        try (ActivityController<HouseLocationActivity> c = Robolectric.buildActivity(HouseLocationActivity.class, intent).setup()) {
            MapView map = c.get().findViewById(R.id.mapView);
            map.layout(0, 0, 1080, 1920);
            // The camera is on the house, so its bubble stands just above the map's centre.
            long now = SystemClock.uptimeMillis();
            // (540, 955) is the horizontal centre of the 1080-wide frame and 5 pixels above its
            // vertical centre of 960; a down and an up at the same point and time form a tap.
            map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 540, 955, 0));
            map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 540, 955, 0));
            // Tapping the house marker starts the surroundings screen.
            assertEquals(VSurroundActivity.class.getName(), shadowOf(c.get()).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
