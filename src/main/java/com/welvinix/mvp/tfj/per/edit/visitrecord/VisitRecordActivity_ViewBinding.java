/*
 * Binds the views of a visit-record screen to the fields of VisitRecordActivity and clears them
 * again. The constructor looks up each view by resource id inside the given root view and assigns
 * it to the activity. unbind must come after construction and may run only once, because a second
 * call finds the target already null and throws.
 */
package com.welvinix.mvp.tfj.per.edit.visitrecord;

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

public class VisitRecordActivity_ViewBinding implements Unbinder {
    private VisitRecordActivity target;

    @UiThread
    public VisitRecordActivity_ViewBinding(VisitRecordActivity target) {
        // With no root given, the activity's window decor view is searched, so the content view
        // must already be set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VisitRecordActivity_ViewBinding(VisitRecordActivity target, View source) {
        this.target = target;

        target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        target.editTextSearch = Utils.findRequiredViewAsType(source, R.id.editText_search, "field 'editTextSearch'", EditText.class);
        target.recyclewContent = Utils.findRequiredViewAsType(source, R.id.recyclew_content, "field 'recyclewContent'", RecyclerView.class);
        target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
        target.smartFresh = Utils.findRequiredViewAsType(source, R.id.smartFresh, "field 'smartFresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VisitRecordActivity target = this.target;
        // Nulling the target before clearing the fields is what lets a repeated unbind be detected
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llBack = null;
        target.editTextSearch = null;
        target.recyclewContent = null;
        target.llNodata = null;
        target.smartFresh = null;
    }
}
