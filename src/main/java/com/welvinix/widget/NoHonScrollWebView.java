package com.welvinix.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/** A WebView that scrolls only vertically: wide content never shifts the page sideways. */
public class NoHonScrollWebView extends WebView {

    public NoHonScrollWebView(Context context) {
        super(context);
    }

    public NoHonScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoHonScrollWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(0, y);
    }
}
