package com.welvinix.widget.sliding;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/** The swipe list for rows whose menu holds three buttons; the menu's width is that of all of them. */
public class SlideRecyclerViewThree extends SlideRecyclerView {

    public SlideRecyclerViewThree(Context context) {
        super(context);
    }

    public SlideRecyclerViewThree(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SlideRecyclerViewThree(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
