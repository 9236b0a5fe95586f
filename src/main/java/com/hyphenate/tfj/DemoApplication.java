/*
 * Runs once when the process starts, before any activity. It stores itself and its context in
 * static fields, then initialises the chat SDK client, the GalleryFinal picker, the Universal
 * Image Loader and the WeChat API. Later code can then reach all of them without a context of its
 * own.
 */
package com.hyphenate.tfj;

import android.app.Application;
import android.content.Context;

import cn.finalteam.galleryfinal.GalleryFinal;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.welvinix.comm.bean.Constant;

/**
 * The application: sets up the chat client, the photo picker, the image loader and the WeChat API.
 */
public class DemoApplication extends Application {
    public static Context applicationContext;
    public static IWXAPI mWxApi;
    /**
     * Starts empty. DemoHelperChat's profile manager fills it from the saved user record or from
     * the chat login name.
     */
    public static String currentUserNick = "";
    private static DemoApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        applicationContext = this;
        EMClient.getInstance().init(this, new EMOptions());
        GalleryFinal.init(this);
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        mWxApi = WXAPIFactory.createWXAPI(this, Constant.WX_APP_ID, true);
        mWxApi.registerApp(Constant.WX_APP_ID);
    }

    public static DemoApplication getInstance() {
        return instance;
    }
}
