// Stand-in for the aboomy Banner's Indicator: a view the Banner shows over its pages, told the page count and
// following the pages as a page change listener.
package com.to.aboomy.banner;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

public interface Indicator extends ViewPager.OnPageChangeListener {
    void initIndicatorCount(int pagerCount);

    View getView();

    /** Where the view sits in the Banner; null puts it at the bottom centre. */
    RelativeLayout.LayoutParams getParams();
}
