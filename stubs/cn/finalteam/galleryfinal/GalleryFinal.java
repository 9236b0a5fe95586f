// Stand-in for GalleryFinal's cn.finalteam.galleryfinal.GalleryFinal (camera and photo-album picker). There
// is no camera or album here: the "photos" are the image files of one folder, named by the system
// property galleryfinal.dir, else the environment variable GALLERYFINAL_DIR, else the app's files dir
// (given by init). The camera and the single pick deliver the first file by name, the multiple pick the
// first getMutiSelectMaxSize files; the result reaches the callback on the main thread, as it would on
// return from the picker screen, or a failure when the folder has no image.
package cn.finalteam.galleryfinal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GalleryFinal {
    private static final String[] IMAGE_TYPES = {".jpg", ".jpeg", ".png", ".gif", ".bmp", ".webp"};
    private static Context appContext;

    public interface OnHanlderResultCallback {
        void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList);

        void onHanlderFailure(int requestCode, String errorMsg);
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void openCamera(int requestCode, FunctionConfig config, OnHanlderResultCallback callback) {
        deliver(requestCode, 1, callback);
    }

    public static void openGallerySingle(int requestCode, FunctionConfig config, OnHanlderResultCallback callback) {
        deliver(requestCode, 1, callback);
    }

    public static void openGalleryMuti(int requestCode, FunctionConfig config, OnHanlderResultCallback callback) {
        deliver(requestCode, config.getMutiSelectMaxSize(), callback);
    }

    private static void deliver(final int requestCode, int max, final OnHanlderResultCallback callback) {
        final List<PhotoInfo> photos = new ArrayList<>();
        File dir = folder();
        File[] files = dir == null ? null : dir.listFiles();
        if (files != null) {
            Arrays.sort(files);
            for (File f : files) {
                if (photos.size() >= max) break;
                if (f.isFile() && isImage(f.getName())) {
                    PhotoInfo info = new PhotoInfo();
                    info.setPhotoId(photos.size() + 1);
                    info.setPhotoPath(f.getAbsolutePath());
                    photos.add(info);
                }
            }
        }
        final String where = String.valueOf(dir);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (photos.isEmpty()) callback.onHanlderFailure(requestCode, "no photo in " + where);
            else callback.onHanlderSuccess(requestCode, photos);
        });
    }

    private static File folder() {
        String dir = System.getProperty("galleryfinal.dir", System.getenv("GALLERYFINAL_DIR"));
        if (dir != null) return new File(dir);
        return appContext == null ? null : appContext.getFilesDir();
    }

    private static boolean isImage(String name) {
        String lower = name.toLowerCase();
        for (String type : IMAGE_TYPES) if (lower.endsWith(type)) return true;
        return false;
    }
}
