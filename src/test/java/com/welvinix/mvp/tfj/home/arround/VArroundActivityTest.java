/*
 * Robolectric test for the nearby screen, which lists houses and firms around a location. The test
 * grants the location permission the screen asks for and waits for both lists. It then checks the
 * firm row's detail, address and call actions and the house row's detail link. Before each test a
 * fixed point and city are set as amap.* system properties, and the current city id is saved as 1.
 */
package com.welvinix.mvp.tfj.home.arround;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.tfj.R;
import com.welvinix.BackendRule;
import com.welvinix.Ui;
import com.welvinix.mvp.tfj.detail.VDetailActivity;
import com.welvinix.mvp.tfj.per.shopmanage.mendiandetail.VMenDianDetailActivity;
import com.welvinix.utils.AuthPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class VArroundActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Before
    public void fix() {
        System.setProperty("amap.lat", "31.78");
        System.setProperty("amap.lng", "119.95");
        System.setProperty("amap.city", "常州市");
        // Current city id 1, matching the city-1 houses expected in the list.
        AuthPreferences.saveCurrentCityId("1");
    }

    @After
    public void drain() {
        ShadowLooper.idleMainLooper();
        Ui.clearFix();
    }

    /**
     * Row count of the RecyclerView with the given id.
     */
    private static int count(View root, int id) {
        return Ui.rows(root.findViewById(id)).size();
    }

    private static View row(View root, int id, int position) {
        RecyclerView rv = root.findViewById(id);
        // Sets the list VISIBLE before reading a row, whatever visibility the screen gave it.
        rv.setVisibility(View.VISIBLE);
        return Ui.row(rv, position);
    }

    @Test
    public void afterTheLocationGrantListsNearHousesAndFirms() {
        try (ActivityController<VArroundActivity> c = Robolectric.buildActivity(VArroundActivity.class).setup()) {
            ShadowActivity shadow = shadowOf(c.get());
            ShadowActivity.PermissionsRequest ask = shadow.getLastRequestedPermission();
            // Starting the screen asks for fine location first.
            assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, ask.requestedPermissions[0]);
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
            // The grant is made in the shadow application, and then the callback is called by
            // hand. The callback alone would not change what permission checks report, and the
            // grant alone would not tell the activity.
            c.get().onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
            View root = c.get().getWindow().getDecorView();
            int near = backend.server.store().findAll("houses", "city_id", 1).size();
            // Every city-1 house is expected in the near list, along with two firms; both lists
            // load from the backend.
            BackendRule.await(() -> count(root, R.id.recycleView_content) == near && count(root, R.id.recycleView_content_mendian) == 2);
            // The location label is the city set in amap.city.
            assertEquals("常州市", ((TextView) root.findViewById(R.id.textView_location)).getText().toString());

            View firm = row(root, R.id.recycleView_content_mendian, 0);
            assertEquals("钟楼置业", ((TextView) firm.findViewById(R.id.txt_name)).getText().toString());
            firm.findViewById(R.id.rl_out).performClick();
            Intent open = shadow.getNextStartedActivity();
            assertEquals(VMenDianDetailActivity.class.getName(), open.getComponent().getClassName());
            // The firm id is sent as an int extra, and the default of 0 makes a missing one fail.
            assertEquals(2, open.getIntExtra("id", 0));

            firm.findViewById(R.id.txt_addr).performClick();
            ShadowLooper.idleMainLooper();
            // Tapping the address shows a fragment tagged "guide" once queued work has run.
            assertNotNull(c.get().getSupportFragmentManager().findFragmentByTag("guide"));

            firm.findViewById(R.id.imageBtn_tel).performClick();
            // The first call tap, made without CALL_PHONE, only asks for the permission.
            assertEquals(Manifest.permission.CALL_PHONE, shadow.getLastRequestedPermission().requestedPermissions[0]);
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
            // With the permission granted, the same tap now starts the call.
            firm.findViewById(R.id.imageBtn_tel).performClick();
            Intent call = shadow.getNextStartedActivity();
            assertEquals(Intent.ACTION_CALL, call.getAction());
            // The firm's phone number, as a tel: URI.
            assertEquals("tel:0519-80000002", call.getDataString());

            ShadowLooper.idleMainLooper();
            row(root, R.id.recycleView_content, 0).findViewById(R.id.rl_out).performClick();
            Intent house = shadow.getNextStartedActivity();
            assertEquals(VDetailActivity.class.getName(), house.getComponent().getClassName());
            // The house id is sent as a string extra and must match the first adapter item's id
            // turned into a string.
            assertEquals(String.valueOf(((BaseQuickAdapter<com.welvinix.mvp.tfj.home.bean.HouseDataBean, ?>) ((RecyclerView) root.findViewById(R.id.recycleView_content)).getAdapter()).getData().get(0).getId()), house.getStringExtra("id"));
        }
    }
}
