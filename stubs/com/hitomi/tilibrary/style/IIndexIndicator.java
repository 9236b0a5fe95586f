// Stand-in for Transferee's IIndexIndicator: shows which image of the list is on screen.
package com.hitomi.tilibrary.style;

import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

public interface IIndexIndicator {
    void attach(FrameLayout parent);

    /** The viewer is showing the pager, whose adapter is set; follow its pages. */
    void onShow(ViewPager viewPager);
}
