/*
 * Scales ViewPager pages by how far they sit from the centre. The centred page is drawn at full
 * size, and a page one step away or further is drawn at the minimum scale. The pivot moves so that
 * a shrinking page stays anchored toward the page in the middle.
 */
package com.to.aboomy.banner;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ScaleInTransformer implements ViewPager.PageTransformer {
    private static final float DEFAULT_CENTER = 0.5f;
    /**
     * Scale for pages one step or more from the centre; pages in between are interpolated linearly
     * from 1 down to this value.
     */
    private float mMinScale = 0.85f;

    public ScaleInTransformer(){}

    public ScaleInTransformer(float ratio){
        mMinScale = ratio;
    }

    @Override
    public void transformPage(View page, float position)
    {
        int pageWidth = page.getWidth();
        // The vertical pivot stays at mid-height for every position, so scaling never shifts a
        // page up or down.
        page.setPivotY(page.getHeight()>>1);
        page.setPivotX(pageWidth>>1);
        if (position < -1) {
            //[-Infinity,-1)
            //页面在屏幕的左侧之外
            page.setScaleX(mMinScale);
            page.setScaleY(mMinScale);

            page.setPivotX(pageWidth);

        } else if (position <= 1) {
            // [-1,1]
            if (position < 0) {
                //[-1,0) 从左侧滑入
                float scaleFactor = (1 + position) * (1 - mMinScale) + mMinScale;
                page.setScaleX(scaleFactor);
                page.setScaleY(scaleFactor);

                // At position -0.5 with the default 0.85, the scale is 0.5 * 0.15 + 0.85 = 0.925
                // and the pivot X is 0.75 of the width. At -1 the pivot reaches the right edge.
                page.setPivotX(pageWidth * (DEFAULT_CENTER + (DEFAULT_CENTER * -position)));

            } else {
                float scaleFactor = (1 -position ) * (1 - mMinScale) + mMinScale;
                page.setScaleX(scaleFactor);
                page.setScaleY(scaleFactor);

                // This mirrors the left side: the pivot X moves from the centre at position 0 to
                // the left edge at position 1.
                page.setPivotX(pageWidth * ((1 - position)* DEFAULT_CENTER));

            }

        } else {
            page.setPivotX(0);
            // (1,+Infinity]
            // 页面在屏幕的右侧之外
            page.setScaleX(mMinScale);
            page.setScaleY(mMinScale);

        }
    }

}
