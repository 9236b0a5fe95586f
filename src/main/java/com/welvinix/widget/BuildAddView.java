/*
 * A clickable add tile: a LinearLayout that inflates item_addbuild into itself and forwards a
 * click listener to its rl_out child.
 */
package com.welvinix.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.hyphenate.tfj.R;

public class BuildAddView extends LinearLayout {
    private LinearLayout rl_out;
    private Context context;

    public BuildAddView(Context context) {
        super(context);
        this.context=context;
        initView(context);
    }

    /**
     * Unlike the one-argument constructor, this one does not call initView, so the layout is not
     * inflated and rl_out stays unset.
     */
    public BuildAddView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    public BuildAddView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }
    public void initView(Context context ) {
        LayoutInflater.from(context).inflate(R.layout.item_addbuild, this, true);
        rl_out=findViewById(R.id.rl_out);
    }
    /**
     * Requires initView to have run, since rl_out is only assigned there.
     */
    public void setClick(View.OnClickListener listener){
        rl_out.setOnClickListener(listener);

    }
    private void initAttrs(Context context, AttributeSet attrs) {
    }
}
