/*
 * Connects VLiveFragment's four view fields to views found by id in the given source view and
 * disconnects them on unbind. The only constructor takes that view from the caller.
 * Utils.findRequiredViewAsType names the quoted field in its error when a view is missing or has
 * another type.
 */
package com.welvinix.mvp.tfj.live;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hyphenate.tfj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VLiveFragment_ViewBinding implements Unbinder {
    private VLiveFragment target;

    @UiThread
    public VLiveFragment_ViewBinding(VLiveFragment target, View source) {
        this.target = target;

        target.recycleViewTag = Utils.findRequiredViewAsType(source, R.id.recycleView_tag, "field 'recycleViewTag'", RecyclerView.class);
        target.recycleViewLivedata = Utils.findRequiredViewAsType(source, R.id.recycleView_livedata, "field 'recycleViewLivedata'", RecyclerView.class);
        target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
        target.smartFresh = Utils.findRequiredViewAsType(source, R.id.smartFresh, "field 'smartFresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VLiveFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so unbind works once and a second call throws at the check
        // above.
        this.target = null;

        target.recycleViewTag = null;
        target.recycleViewLivedata = null;
        target.llNodata = null;
        target.smartFresh = null;
    }
}
