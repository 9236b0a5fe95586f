/*
 * Binds the three @BindView fields of VDealDataListActivity to views in its layout and clears them
 * again. Either constructor fills the fields immediately, the one-argument form searching from the
 * window's decor view. unbind nulls the fields and the stored target, so a second unbind call
 * throws.
 */
package com.welvinix.mvp.tfj.per.edit.dealdata;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hyphenate.tfj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VDealDataListActivity_ViewBinding implements Unbinder {
    private VDealDataListActivity target;

    @UiThread
    public VDealDataListActivity_ViewBinding(VDealDataListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VDealDataListActivity_ViewBinding(VDealDataListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has a different type,
        // naming the field in the message.
        target.recycleViewContent = Utils.findRequiredViewAsType(source, R.id.recycleView_content, "field 'recycleViewContent'", RecyclerView.class);
        target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
        target.smartFresh = Utils.findRequiredViewAsType(source, R.id.smartFresh, "field 'smartFresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VDealDataListActivity target = this.target;
        // target is checked and cleared before the fields, so a repeated unbind fails here instead
        // of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycleViewContent = null;
        target.llNodata = null;
        target.smartFresh = null;
    }
}
