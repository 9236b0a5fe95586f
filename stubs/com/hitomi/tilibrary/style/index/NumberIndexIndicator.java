// Stand-in for Transferee's NumberIndexIndicator: a "current/total" text at the top of the viewer.
package com.hitomi.tilibrary.style.index;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.hitomi.tilibrary.style.IIndexIndicator;

public class NumberIndexIndicator implements IIndexIndicator {

    private TextView text;

    @Override
    public void attach(FrameLayout parent) {
        text = new TextView(parent.getContext());
        text.setTextColor(Color.WHITE);
        parent.addView(text, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
    }

    @Override
    public void onShow(final ViewPager viewPager) {
        final int count = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                text.setText((position + 1) + "/" + count);
            }
        });
        text.setText(count == 0 ? "" : (viewPager.getCurrentItem() + 1) + "/" + count);
    }
}
