/*
 * Robolectric tests of EaseBaiduMapActivity, the location picker. They check which address it
 * shows at start, that the shown place follows the map camera and is returned by the send button,
 * that intent extras take precedence, and that sending with no place does nothing. The main looper
 * is idled before each check so posted work has run.
 */
package com.hyphenate.easeui.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.hyphenate.easeui.R;
import com.welvinix.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class EaseBaiduMapActivityTest {
    /**
     * Runs after every test and drains the main looper so tasks a test left queued run before the
     * next test starts.
     */
    @After
    public void drain() {
        Ui.clearFix();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void startsAtTheFixFollowsTheMapAndSendsThePickedPlace() {
        // Sets the amap.lat, amap.lng and amap.address keys, and expects the name view to show the
        // given address once the looper idles.
        Ui.fix("amap.lat", "31.8127", "amap.lng", "119.9712", "amap.address", "江苏省常州市新北区通江中路88号");
        try (ActivityController<EaseBaiduMapActivity> c = Robolectric.buildActivity(EaseBaiduMapActivity.class).setup()) {
            EaseBaiduMapActivity a = c.get();
            ShadowLooper.idleMainLooper();
            TextView name = a.findViewById(R.id.textView_name);
            assertEquals("江苏省常州市新北区通江中路88号", name.getText().toString());

            ((MapView) a.findViewById(R.id.map_view)).getMap()
                    .moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(31.8236, 119.9655), 15.5f));
            ShadowLooper.idleMainLooper();
            assertEquals("江苏省常州市新北区汉江路25号", name.getText().toString());

            // Send must finish the activity with RESULT_OK, returning the camera target's
            // coordinates (to within 1e-6) and the address now shown.
            a.findViewById(R.id.btn_location_send).performClick();
            assertTrue(a.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
            Intent result = shadowOf(a).getResultIntent();
            assertEquals(31.8236, result.getDoubleExtra("latitude", 0), 1e-6);
            assertEquals(119.9655, result.getDoubleExtra("longitude", 0), 1e-6);
            assertEquals("江苏省常州市新北区汉江路25号", result.getStringExtra("address"));
        }
    }

    @Test
    public void aPassedPlaceIsKeptOverTheDeviceFix() {
        // No address key is set here, and the intent carries its own coordinates. The result must
        // keep the passed latitude rather than the one given to Ui.fix.
        Ui.fix("amap.lat", "31.8127", "amap.lng", "119.9712");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EaseBaiduMapActivity.class)
                .putExtra("latitude", 31.8236).putExtra("longitude", 119.9655).putExtra("address", "汉江路25号");
        try (ActivityController<EaseBaiduMapActivity> c = Robolectric.buildActivity(EaseBaiduMapActivity.class, intent).setup()) {
            EaseBaiduMapActivity a = c.get();
            ShadowLooper.idleMainLooper();
            a.findViewById(R.id.btn_location_send).performClick();
            assertEquals(31.8236, shadowOf(a).getResultIntent().getDoubleExtra("latitude", 0), 1e-6);
        }
    }

    @Test
    public void sendingBeforeAnyPlaceIsKnownKeepsThePicker() {
        // With no keys and no extras there is no place to send, so the click must leave the
        // activity open.
        try (ActivityController<EaseBaiduMapActivity> c = Robolectric.buildActivity(EaseBaiduMapActivity.class).setup()) {
            EaseBaiduMapActivity a = c.get();
            a.findViewById(R.id.btn_location_send).performClick();
            assertFalse(a.isFinishing());
        }
    }
}
