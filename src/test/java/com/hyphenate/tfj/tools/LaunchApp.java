package com.hyphenate.tfj.tools;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.hyphenate.tfj.R;
import com.welvinix.BackendRule;
import com.welvinix.comm.activity.HomePageActivity;
import com.welvinix.mvp.tfj.per.VPerFragment2;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import backend.BackendServer;


/**
 * The start command: starts the backend stand-in, launches the manifest's launcher activity under
 * Robolectric and follows the screens it opens (answering the permission request, tapping the
 * guide's button) until the home page, printing each screen's visible text and saving a PNG of it
 * into the folder of -Dapp.screenshot (default target/screens); then, for a logged-in seed user of
 * each role, the home page's mine tab with its role panel.
 *
 *   mvn -q test-compile exec:exec@run-app
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {

    public static void main(String[] args) {
        if (args.length > 0) System.setProperty("app.screenshot", args[0]);
        Result r = new JUnitCore().run(LaunchApp.class);
        for (Failure f : r.getFailures()) System.err.println(f.getTrace());
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void launch() throws Exception {
        BackendServer server = BackendServer.start(0);
        System.setProperty("api.base", server.baseUrl());
        System.out.println("[LaunchApp] backend stand-in at " + server.baseUrl());
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg);
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(intent, PackageManager.MATCH_ALL);
        intent.setClassName(pkg, found.get(0).activityInfo.name);
        File dir = new File(System.getProperty("app.screenshot", "target/screens")).getAbsoluteFile();
        dir.mkdirs();
        // The location stand-in's fix for this run: in the seed's city.
        String[][] fix = {{"amap.lat", "31.78"}, {"amap.lng", "119.95"}, {"amap.city", "常州市"}, {"amap.adcode", "320404"}};
        for (String[] f : fix) System.setProperty(f[0], f[1]);
        try {
            for (int step = 1; step <= 6 && intent != null; step++) {
                Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
                Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
                ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
                String name = cls.getSimpleName();
                if (name.equals("HomePageActivity")) {
                    // The home tab asks for the location, then loads its lists: answer, and let the answers come.
                    answerPermission(activity);
                    for (long end = System.currentTimeMillis() + 3000; System.currentTimeMillis() < end; Thread.sleep(50)) {
                        ShadowLooper.idleMainLooper();
                    }
                }
                View root = activity.getWindow().getDecorView().getRootView();
                List<String> texts = new ArrayList<>();
                collect(root, texts);
                System.out.println("[LaunchApp] screen " + step + ": " + name + " " + texts);
                save(root, new File(dir, step + "-" + name + ".png"));
                if (name.equals("HomePageActivity")) {
                    rolePanels(server, dir);
                    break;
                }
                intent = next(activity);
            }
        } finally {
            server.stop();
        }
    }

    /** Logs each role's seed user in (as the login screen saves it), opens the mine tab's role panel and saves it. */
    private static void rolePanels(BackendServer server, File dir) throws Exception {
        BackendRule users = new BackendRule();
        users.server = server;
        for (String mobile : new String[]{"13800000003", "13800000004", "13800000005", "13800000006"}) {
            users.login(mobile);
            HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
            home.findViewById(R.id.rb_per).performClick();
            ShadowLooper.idleMainLooper();
            View tab = home.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof VPerFragment2).findFirst().get().getView();
            TextView role = tab.findViewById(R.id.tv_name_auth);
            BackendRule.await(() -> role.getText().length() > 0);
            tab.findViewById(R.id.rl_log).performClick();
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            View root = home.getWindow().getDecorView().getRootView();
            List<String> texts = new ArrayList<>();
            collect(root, texts);
            System.out.println("[LaunchApp] mine tab of " + mobile + ": " + texts);
            save(root, new File(dir, "role-" + mobile + ".png"));
        }
    }

    /** Grants the screen's last permission request, as the user would. */
    private static void answerPermission(Activity activity) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request != null) {
            shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
            int[] granted = new int[request.requestedPermissions.length];
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        }
    }

    /** What the screen opens next: answers a permission request, or taps the screen's button. */
    private static Intent next(Activity activity) {
        ShadowActivity shadow = shadowOf(activity);
        answerPermission(activity);
        Intent next = nextScreen(shadow);
        if (next == null) {
            Button button = firstButton(activity.getWindow().getDecorView());
            if (button != null) {
                button.performClick();
                ShadowLooper.idleMainLooper();
                next = nextScreen(shadow);
            }
        }
        return next;
    }

    /** The next activity of the app that was started (the permission dialog is not one). */
    private static Intent nextScreen(ShadowActivity shadow) {
        Intent next;
        do {
            next = shadow.getNextStartedActivity();
        } while (next != null && next.getComponent() == null);
        return next;
    }

    private static Button firstButton(View v) {
        if (v instanceof Button && v.isShown()) return (Button) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                Button b = firstButton(((ViewGroup) v).getChildAt(i));
                if (b != null) return b;
            }
        }
        return null;
    }

    private static void collect(View v, List<String> out) {
        if (!v.isShown()) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) out.add(t.toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    private static void save(View root, File f) throws Exception {
        Bitmap bmp = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        try (FileOutputStream os = new FileOutputStream(f)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("[LaunchApp] wrote " + f);
    }
}
