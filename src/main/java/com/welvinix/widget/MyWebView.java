/*
 * A WebView whose constructors all pass the incoming context through getFixedContext before
 * reaching super, so the version check applies however the view is built.
 */
package com.welvinix.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

public class MyWebView extends WebView {

    public MyWebView(Context context) {
        super(getFixedContext(context));
    }

    public MyWebView(Context context, AttributeSet attrs) {
        super(getFixedContext(context), attrs);
    }

    public MyWebView(Context context, AttributeSet attrs, int defStyle) {
        super(getFixedContext(context), attrs, defStyle);
    }

    // Below API 23 the WebView gets a context built from a fresh Configuration
    public static Context getFixedContext(Context context) {
        if (Build.VERSION.SDK_INT < 23)
            return context.createConfigurationContext(new Configuration());
        // From API 23 on, the caller's context is used unchanged.
        return context;
    }
}
