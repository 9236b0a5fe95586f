// Stand-in for ScrollLayout's ContentRecyclerView: a RecyclerView for the inside of a ScrollLayout that reports its
// own scrolling (its scroll offset) to the layout's listener as onChildScroll.
package com.yinglan.scrolllayout.content;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import com.yinglan.scrolllayout.ScrollLayout;

public class ContentRecyclerView extends RecyclerView {

    public ContentRecyclerView(Context context) {
        this(context, null);
    }

    public ContentRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        for (ViewParent p = getParent(); p != null; p = p.getParent()) {
            if (p instanceof ScrollLayout) {
                ((ScrollLayout) p).onContentScrolled(computeVerticalScrollOffset());
                return;
            }
        }
    }
}
