/*
 * Compound menu item that inflates its own layout into this LinearLayout, sizes the inner
 * container to a quarter of the screen width, takes the lower text from a XML attribute and lets
 * callers set the upper text through setNumber.
 */
package com.welvinix.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.tfj.R;
import com.welvinix.utils.SysUtils;

public class PerMenuItem extends LinearLayout {
    private TextView tv_below;
    private TextView tv_top;
    private LinearLayout ll_out;

    public PerMenuItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }

    public PerMenuItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    public void init(Context context, AttributeSet attrs) {
        // Attaching to this view makes the inflated views its children, so findViewById below
        // finds them.
        LayoutInflater.from(context).inflate(R.layout.item_per_menu, this, true);
        tv_below = (TextView) findViewById(R.id.tv_below);
        tv_top = (TextView) findViewById(R.id.tv_top);
        ll_out = (LinearLayout) findViewById(R.id.ll_out);
        ViewGroup.LayoutParams layoutParams = ll_out.getLayoutParams();
        // Integer division drops the remainder: a 1080 px screen gives 270, and so does 1081.
        layoutParams.width = SysUtils.getScreenWidth(context)/4;
        ll_out.setLayoutParams(layoutParams);
        if (attrs!=null) {
            TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.PerMenuItem);
            // Index 0 is the first attribute in the PerMenuItem styleable; it is null when the
            // attribute is not set.
            String string = arr.getString(0);
            tv_below.setText(string);
            // Returns the TypedArray for reuse; arr must not be read after this.
            arr.recycle();
        }
    }

    public void setNumber(String nuber){
        tv_top.setText(nuber);
    }
}
