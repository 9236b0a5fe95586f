/*
 * Checks the splash flow under Robolectric, with the stored first-start flag choosing the path. On
 * a first start the splash screen asks for permissions after a delay and moves on to the welcome
 * guide even when every permission is denied; the guide's start button opens the home screen and
 * saves the flag as "0". Once the flag is "0", the splash screen opens home after the delay and
 * asks for no permissions.
 */
package com.welvinix.comm.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.Button;

import com.hyphenate.tfj.R;
import com.welvinix.utils.AuthPreferences;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @After
    public void drainMainLooper() {
        // Runs whatever is still queued on the main looper, such as delayed splash steps, before
        // the test ends.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void firstStartAsksPermissionsShowsGuideThenHome() {
        try (ActivityController<SplashActivity> c = Robolectric.buildActivity(SplashActivity.class).setup()) {
            // Advances the main looper clock one second so the splash screen's delayed step, here
            // the permission request, has run.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            ShadowActivity splash = shadowOf(c.get());
            ShadowActivity.PermissionsRequest request = splash.getLastRequestedPermission();
            assertTrue(java.util.Arrays.asList(request.requestedPermissions).contains(Manifest.permission.CAMERA));
            // Every requested permission is answered as denied, so the test shows the flow reaches
            // the guide whatever the answer.
            int[] denied = new int[request.requestedPermissions.length];
            java.util.Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
            c.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
            Intent next = splash.getNextStartedActivity();
            assertEquals(WelcomeGuideActivity.class.getName(), next.getComponent().getClassName());
            // The splash screen finishes itself once it hands over to the guide.
            assertTrue(c.get().isFinishing());

            try (ActivityController<WelcomeGuideActivity> g = Robolectric.buildActivity(WelcomeGuideActivity.class, next).setup()) {
                ((Button) g.get().findViewById(R.id.btn_guide_start)).performClick();
                assertEquals(HomePageActivity.class.getName(), shadowOf(g.get()).getNextStartedActivity().getComponent().getClassName());
                assertEquals("0", AuthPreferences.getFirst());
            }
        }
    }

    @Test
    public void laterStartGoesStraightHome() {
        AuthPreferences.saveFirst("0");
        try (ActivityController<SplashActivity> c = Robolectric.buildActivity(SplashActivity.class).setup()) {
            // Nothing is started at once; the jump home only happens after the one-second advance
            // below.
            assertEquals(null, shadowOf(c.get()).getNextStartedActivity());
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            Intent next = shadowOf(c.get()).getNextStartedActivity();
            assertEquals(HomePageActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(null, shadowOf(c.get()).getLastRequestedPermission());
        }
    }
}
