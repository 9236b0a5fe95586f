/*
 * Banner indicator that draws one rounded bar per page, with the current page opaque and the
 * others faded. The banner calls initIndicatorCount with the page count, which sets the size and
 * hides the view for one page or none, and then onPageSelected moves the highlight and redraws.
 * The bar width, height and spacing must be set before layout, because at the default of 0 the
 * view measures to nothing.
 */
package com.welvinix.widget.banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.widget.RelativeLayout;

import com.to.aboomy.banner.Indicator;

/**
 * Banner indicator: one short bar per page, the current page's bar opaque and the others faded.
 */
public class DashReverseView extends View implements Indicator {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int pointWidth;
    private int pointHeight;
    private int pointSpacing;
    private int count;
    private int current;

    public DashReverseView(Context context) {
        super(context);
        paint.setColor(0xFFFFFFFF);
    }

    public void setPointWidth(int pointWidth) {
        this.pointWidth = pointWidth;
    }

    public void setPointHeight(int pointHeight) {
        this.pointHeight = pointHeight;
    }

    public void setPointSpacing(int pointSpacing) {
        this.pointSpacing = pointSpacing;
    }

    @Override
    public void initIndicatorCount(int pagerCount) {
        // A new page count puts the highlight back on the first bar and asks for a new size.
        count = pagerCount;
        current = 0;
        setVisibility(pagerCount > 1 ? VISIBLE : GONE);
        requestLayout();
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public RelativeLayout.LayoutParams getParams() {
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For 3 pages with a width of 20 and a spacing of 8, the width is 3×20 + 2×8 = 76. The
        // height is three bar heights, and the bar sits in the middle third.
        int width = count == 0 ? 0 : count * pointWidth + (count - 1) * pointSpacing;
        setMeasuredDimension(width, pointHeight * 3);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Starting one bar height down centres the bar within the measured height.
        float top = pointHeight;
        for (int i = 0; i < count; i++) {
            float left = i * (pointWidth + pointSpacing);
            rect.set(left, top, left + pointWidth, top + pointHeight);
            // Alpha 255 for the current bar and 110 for the rest gives the faded look.
            paint.setAlpha(i == current ? 255 : 110);
            // A corner radius of half the height gives the bar fully round ends.
            canvas.drawRoundRect(rect, pointHeight / 2f, pointHeight / 2f, paint);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Positions at or past the count wrap round, so with 3 pages position 4 lights bar 1. The
        // zero check avoids dividing by zero before any pages are set.
        current = count == 0 ? 0 : position % count;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
