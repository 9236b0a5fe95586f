// Stand-in for GestureViewBinder's OnScrollTargetListener: hears each one-finger touch event on the group.
package com.jarvislau.destureviewbinder;

import android.view.MotionEvent;

public interface OnScrollTargetListener {
    void onScroll(MotionEvent event);
}
