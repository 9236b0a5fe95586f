/*
 * A RelativeLayout showing one text label whose colour and background mark a two-state status.
 * Only the constructor taking huxing and status inflates the layout and binds the label; the XML
 * constructors call an empty initAttrs.
 */
package com.welvinix.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hyphenate.tfj.R;

/**
 * 户型布局
 */
public class ItemViewHuxing extends RelativeLayout {
    private TextView textView_huxing;
    private Context context;
    public ItemViewHuxing(Context context, String huxing, String status) {
        super(context);
        this.context=context;
        initView(context, huxing,status);
    }

    public ItemViewHuxing(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context,attrs);
    }

    public ItemViewHuxing(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttrs(context,attrs);
    }

    /**
     * status must be non-null; exactly "0" picks the gray colour and gray shape, and any other
     * value picks the main colour and main shape.
     */
    public void initView(Context context, String huxing, String status){
        LayoutInflater.from(context).inflate(R.layout.itemview_huxing,this,true);
        textView_huxing=(TextView)findViewById(R.id.textView_huxing);
        textView_huxing.setText(huxing);
        Resources resources = getResources();
        textView_huxing.setTextColor(status.equals("0")?resources.getColor(R.color.gray):resources.getColor(R.color.mainColor));
        textView_huxing.setBackgroundResource(status.equals("0")?R.drawable.shape_gray_solid_2:R.drawable.shape_main_solid_2);
    }
    /**
     * Works only after initView has found textView_huxing; it changes the text but keeps the
     * current colour and background.
     */
    public void setText(String text){
        textView_huxing.setText(text);
    }

    /**
     * 初始化属性参数
     * @param context
     * @param attrs
     */
    private void initAttrs(Context context,AttributeSet attrs){
    }
}
