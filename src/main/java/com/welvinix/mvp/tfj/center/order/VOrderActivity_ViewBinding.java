/*
 * Binds VOrderActivity's list, no-data layout and refresh layout by id from a view tree, and
 * clears them on unbind; no click listeners are attached. The one-argument constructor searches
 * the window's decor view, so the content view must be set first. A second unbind throws
 * IllegalStateException because target is already null.
 */
package com.welvinix.mvp.tfj.center.order;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hyphenate.tfj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VOrderActivity_ViewBinding implements Unbinder {
    private VOrderActivity target;

    @UiThread
    public VOrderActivity_ViewBinding(VOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VOrderActivity_ViewBinding(VOrderActivity target, View source) {
        this.target = target;

        // A missing id or wrong view type throws IllegalStateException naming the quoted field.
        target.recyclewContent = Utils.findRequiredViewAsType(source, R.id.recyclew_content, "field 'recyclewContent'", RecyclerView.class);
        target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
        target.smartFresh = Utils.findRequiredViewAsType(source, R.id.smartFresh, "field 'smartFresh'", SmartRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        VOrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's bound fields read as null.
        target.recyclewContent = null;
        target.llNodata = null;
        target.smartFresh = null;
    }
}
