/*
 * Connects VHomeLatestActivity's three view fields to views found by id and disconnects them again
 * on unbind. The one-argument constructor searches the activity window's decor view, and the
 * two-argument one searches any given view. Utils.findRequiredViewAsType names the quoted field in
 * its error when a view is missing or has another type.
 */
package com.welvinix.mvp.tfj.home.type;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hyphenate.tfj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VHomeLatestActivity_ViewBinding implements Unbinder {
    private VHomeLatestActivity target;

    @UiThread
    public VHomeLatestActivity_ViewBinding(VHomeLatestActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VHomeLatestActivity_ViewBinding(VHomeLatestActivity target, View source) {
        this.target = target;

        target.recycleContent = Utils.findRequiredViewAsType(source, R.id.recycle_content, "field 'recycleContent'", RecyclerView.class);
        target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
        target.smartFresh = Utils.findRequiredViewAsType(source, R.id.smartFresh, "field 'smartFresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VHomeLatestActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that a second unbind call fails the null check above and
        // throws.
        this.target = null;

        target.recycleContent = null;
        target.llNodata = null;
        target.smartFresh = null;
    }
}
