package com.welvinix.mvp.tfj.per.edit;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.alibaba.fastjson.JSONObject;
import com.welvinix.BackendRule;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Base64;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** What the role-tool tests share: the lead's building, a photo folder for the picker stand-in, picking. */
public final class EditFixtures {
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");

    private EditFixtures() {
    }

    /** The building of lead 13800000004 (house 31 of the detail area's seed). */
    public static JSONObject house(BackendRule backend) {
        return backend.server.store().find("houses", "user_id", 4);
    }

    /** A temp folder with one small PNG, named to the picker stand-in; camera and storage granted. */
    public static File photos() throws IOException {
        File dir = Files.createTempDirectory("photos").toFile();
        Files.write(new File(dir, "a.png").toPath(), PNG);
        System.setProperty("galleryfinal.dir", dir.getAbsolutePath());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return dir;
    }

    /** Taps a choice of the open picker sheet ("拍照" or "从相册选择"). */
    public static void choose(String text) {
        Dialog sheet = ShadowDialog.getLatestDialog();
        Button button = find(sheet.getWindow().getDecorView(), text);
        if (button == null) throw new AssertionError("no " + text + " in the sheet");
        button.performClick();
    }

    private static Button find(View view, String text) {
        if (view instanceof Button && text.equals(((Button) view).getText().toString())) return (Button) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
