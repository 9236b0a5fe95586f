/*
 * Holds app-wide constants: app ids and secrets, the image thumbnail scale, camera and gallery
 * request codes, the compression and repeat-click limits, and the code and message used when a
 * request fails.
 */
package com.welvinix.comm.bean;

public class Constant {

    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
    public static final String WX_APP_SECRET = "YOUR_WX_APP_SECRET";
    public static final String QQAPPID = "YOUR_QQ_APP_ID";
    /**
     * BannerFragment passes this to Glide's thumbnail(), so a copy at 40% of full size loads
     * first.
     */
    public static  final Float THUMB_PER = 0.4f;// 加载图片的0.4f

    public static final int REQUEST_CODE_CAMERA = 1000;
    public static final int REQUEST_CODE_GALLERY = 1001;
    public static final int ZIP_SIZE = 4;//压缩至size M以下

    public static final int SECONDS_FORBID = 2;//秒内不可二次点击

    public static  final int REQURST_FAIL_CODE = 999;
    public static final String REQURST_FAIL_MESSAGE = "请求失败！请稍后再试";


    public static final String HUANXIN_PASSWORD = "YOUR_HUANXIN_PASSWORD";
}
