/*
 * Binds the report list activity's four view fields by resource id and clears them again on
 * unbind. Construction must happen after the layout is set, since every lookup requires its view
 * to exist. After unbind the target is released, and a second unbind throws.
 */
package com.welvinix.mvp.tfj.per.edit.baobei;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hyphenate.tfj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VBaoBeiListActivity_ViewBinding implements Unbinder {
    private VBaoBeiListActivity target;

    @UiThread
    public VBaoBeiListActivity_ViewBinding(VBaoBeiListActivity target) {
        // Uses the window's decor view as the root for the id lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VBaoBeiListActivity_ViewBinding(VBaoBeiListActivity target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field if the id is absent or the view has a
        // different type.
        target.recycleViewContent = Utils.findRequiredViewAsType(source, R.id.recycleView_content, "field 'recycleViewContent'", RecyclerView.class);
        target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
        target.smartFresh = Utils.findRequiredViewAsType(source, R.id.smartFresh, "field 'smartFresh'", SmartRefreshLayout.class);
        target.editTextSearch = Utils.findRequiredViewAsType(source, R.id.editText_search, "field 'editTextSearch'", EditText.class);
    }

    /**
     * Subclasses overriding unbind must call this, so the four fields are still cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        VBaoBeiListActivity target = this.target;
        // The null target marks a completed unbind, so a repeated call throws
        // IllegalStateException instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycleViewContent = null;
        target.llNodata = null;
        target.smartFresh = null;
        target.editTextSearch = null;
    }
}
