/*
 * Groups the rows by suspension tag and gives each group a title bar. getItemOffsets leaves a
 * mTitleHeight gap above each row whose tag differs from the row before it. onDraw paints the
 * title into that gap, and onDrawOver paints the first visible row's group title over the top
 * padding. Every step maps adapter positions through dataAt, so header rows and positions outside
 * the list never get a title. mDatas must be in the same order as the rows after the headers.
 */
package com.welvinix.widget.cityselect;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Draws a group title above the first row of each suspension tag, and keeps the title of the
 * group at the top pinned over the list. Adapter position p shows mDatas[p - headerViewCount].
 */
public class SuspensionDecoration extends RecyclerView.ItemDecoration {
    private List<? extends BaseIndexPinyinBean> mDatas;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mBounds = new Rect();
    private int mTitleHeight;
    private int mColorTitleBg;
    private int mColorTitleFont;
    private int mHeaderViewCount;

    public SuspensionDecoration(Context context, List<? extends BaseIndexPinyinBean> datas) {
        mDatas = datas;
    }

    public SuspensionDecoration setmTitleHeight(int titleHeight) {
        mTitleHeight = titleHeight;
        return this;
    }

    public SuspensionDecoration setColorTitleBg(int color) {
        mColorTitleBg = color;
        return this;
    }

    public SuspensionDecoration setTitleFontSize(int size) {
        mPaint.setTextSize(size);
        return this;
    }

    public SuspensionDecoration setColorTitleFont(int color) {
        mColorTitleFont = color;
        return this;
    }

    public SuspensionDecoration setHeaderViewCount(int count) {
        mHeaderViewCount = count;
        return this;
    }

    public SuspensionDecoration setmDatas(List<? extends BaseIndexPinyinBean> datas) {
        mDatas = datas;
        return this;
    }

    /** The data entry shown at an adapter position, or null for a header or an empty list. */
    private BaseIndexPinyinBean dataAt(int position) {
        // With one header, position 1 maps to mDatas[0]. Position 0, and NO_POSITION (-1) for a
        // detached view, both give null.
        int i = position - mHeaderViewCount;
        return mDatas == null || i < 0 || i >= mDatas.size() ? null : mDatas.get(i);
    }

    /** True when the row at position starts a group (its tag differs from the row before). */
    private boolean startsGroup(int position) {
        BaseIndexPinyinBean bean = dataAt(position);
        if (bean == null || bean.getSuspensionTag() == null) return false;
        BaseIndexPinyinBean before = dataAt(position - 1);
        // The first data row follows a header, or nothing, so it always starts a group when its
        // tag is not null.
        return before == null || !bean.getSuspensionTag().equals(before.getSuspensionTag());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only group-starting rows get a top inset, exactly the title height. All other rows get
        // no offset.
        outRect.set(0, startsGroup(parent.getChildAdapterPosition(view)) ? mTitleHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (startsGroup(position)) {
                // The title's bottom edge is the child's top minus its top margin, so the title
                // fills the gap reserved in getItemOffsets.
                int bottom = child.getTop() - ((RecyclerView.LayoutParams) child.getLayoutParams()).topMargin;
                drawTitle(c, parent, bottom - mTitleHeight, dataAt(position).getSuspensionTag());
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (!(parent.getLayoutManager() instanceof LinearLayoutManager)) return;
        // The pinned title is always that of the first visible row's group. It is drawn at a fixed
        // spot over the list, so the next group's title scrolls under it.
        int first = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        BaseIndexPinyinBean bean = dataAt(first);
        if (bean != null && bean.getSuspensionTag() != null) {
            drawTitle(c, parent, parent.getPaddingTop(), bean.getSuspensionTag());
        }
    }

    private void drawTitle(Canvas c, RecyclerView parent, int top, String tag) {
        mPaint.setColor(mColorTitleBg);
        c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + mTitleHeight, mPaint);
        mPaint.setColor(mColorTitleFont);
        mPaint.getTextBounds(tag, 0, tag.length(), mBounds);
        // The text is inset a third of the title height from the left. Its baseline is placed so
        // the text's bounds are centred: a 60 px title with 20 px-high text gets a baseline 40 px
        // below the top.
        c.drawText(tag, parent.getPaddingLeft() + mTitleHeight / 3f, top + mTitleHeight / 2f + mBounds.height() / 2f, mPaint);
    }
}
