/*
 * A RelativeLayout card that inflates its own layout, fills a top and a lower text from XML
 * attributes, and sizes its inner frame as a share of screen width. Both constructors run init,
 * which does all setup in one pass; setClick later sends taps to that inner frame rather than to
 * the card itself.
 */
package com.welvinix.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hyphenate.tfj.R;
import com.welvinix.utils.SysUtils;

public class HomeItemView extends RelativeLayout {

    private Context context;
    private String content;
    private String title;
    private TextView tv_top, tv_below;
    private RelativeLayout rl_out;
    private int bg_res;
    private int index;

    public HomeItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public HomeItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.item_home_view, this, true);
        tv_top = (TextView) findViewById(R.id.tv_top);
        tv_below = (TextView) findViewById(R.id.tv_below);
        rl_out = (RelativeLayout) findViewById(R.id.rl_out);
        // Without attrs only the layout is inflated; texts, background and size stay as the layout
        // file sets them.
        if (attrs != null) {
            TypedArray t = context.obtainStyledAttributes(attrs,R.styleable.HomeItemView);
            // Indices are positions in the HomeItemView styleable array; index keeps its default
            // of 0 when the attribute is absent.
            index = t.getInt(2, index);
            title = t.getString(3);
            content=t.getString(0);
            bg_res=t.getResourceId(1, 0);
            // Recycle only after all four reads, since a recycled TypedArray must not be read
            // again.
            t.recycle();
            if(TextUtils.isEmpty(title)){
                tv_top.setVisibility(GONE);
            }else{
                tv_top.setVisibility(VISIBLE);
                tv_top.setText(title);
            }
            tv_below.setText(content);
            rl_out.setBackgroundResource(bg_res);
            ViewGroup.LayoutParams params = rl_out.getLayoutParams();
            // Example: if screen width minus 37dp in pixels is 969, baseWidth is 269; index 1
            // gives width 430, any other index 269, and height is 184 either way.
            int baseWidth = (int) ((SysUtils.getScreenWidth(context) - SysUtils.dip2px(context,37.0F)) / 3.6);
            int width = baseWidth;
            if(index==1){
                width = (int) (baseWidth*1.6);
            }
            params.width = width;
            // height follows the base width, so wide items keep the same height
            params.height = (int) (baseWidth / 1.46);
            rl_out.setLayoutParams(params);

        }


    }
    /**
     * 初始化属性参数
     * @param context
     * @param attrs
     */
    private void initAttrs(Context context,AttributeSet attrs){
    }

    public void setClick(View.OnClickListener onClick){
        rl_out.setOnClickListener(onClick);
    }

}
