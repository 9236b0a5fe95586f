/*
 * Looks up each of the activity's six annotated views by id inside a source view and assigns them
 * to the matching fields, then clears them again on unbind. The one-argument constructor uses the
 * window's decor view as the source. The field description is passed so that the lookup's error
 * can name the field when a view is missing or has another type.
 */
package com.welvinix.mvp.tfj.per.edit.yongjin.detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hyphenate.tfj.R;

public class VYongJInDetailActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; null afterwards marks the bindings as cleared.
     */
    private VYongJInDetailActivity target;

    @UiThread
    public VYongJInDetailActivity_ViewBinding(VYongJInDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VYongJInDetailActivity_ViewBinding(VYongJInDetailActivity target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvApplyMoney = Utils.findRequiredViewAsType(source, R.id.tv_apply_money, "field 'tvApplyMoney'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.recycleContent = Utils.findRequiredViewAsType(source, R.id.recycle_content, "field 'recycleContent'", RecyclerView.class);
        target.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'tvApplyTime'", TextView.class);
        target.tvApplyPerson = Utils.findRequiredViewAsType(source, R.id.tv_apply_person, "field 'tvApplyPerson'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VYongJInDetailActivity target = this.target;
        // A second unbind call fails here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvApplyMoney = null;
        target.tvStatus = null;
        target.recycleContent = null;
        target.tvApplyTime = null;
        target.tvApplyPerson = null;
    }
}
