package com.welvinix.utils;

import android.app.Activity;

import com.bigkoo.alertview.AlertView;

import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;

public class AlertUtils {
    /** Request code of a photo taken with the camera. */
    public static final int REQUEST_CODE_CAMERA = 1000;
    /** Request code of photos picked from the album. */
    public static final int REQUEST_CODE_GALLERY = 1001;

    /**
     * A bottom sheet offering the camera or the album; the photos come to callback. mutiSelect:
     * the album allows several photos (up to the config's multi-select size), else one.
     */
    public static AlertView photoPicker(Activity activity, FunctionConfig config,
                                        GalleryFinal.OnHanlderResultCallback callback, boolean mutiSelect) {
        return new AlertView(null, null, "取消", null, new String[]{"拍照", "从相册选择"}, activity,
                AlertView.Style.ActionSheet, (o, position) -> {
            if (position == 0) {
                GalleryFinal.openCamera(REQUEST_CODE_CAMERA, config, callback);
            } else if (position == 1) {
                if (mutiSelect) {
                    GalleryFinal.openGalleryMuti(REQUEST_CODE_GALLERY, config, callback);
                } else {
                    GalleryFinal.openGallerySingle(REQUEST_CODE_GALLERY, config, callback);
                }
            }
        });
    }
}
