/*
 * Binds the title, VR input and confirm button of VEditVrActivity, and routes clicks on the title
 * and the button to its onViewClicked. The constructor keeps references to both clickable views so
 * that unbind can detach their listeners. unbind clears the activity's fields and the listeners
 * and may run only once, throwing on a repeat.
 */
package com.welvinix.mvp.tfj.per.edit.vr;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.tfj.R;

public class VEditVrActivity_ViewBinding implements Unbinder {
    private VEditVrActivity target;

    /**
     * Held only so that unbind can remove the click listeners from these two views.
     */
    private View view7f0906c7;
    private View view7f0900b1;

    @UiThread
    public VEditVrActivity_ViewBinding(VEditVrActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VEditVrActivity_ViewBinding(final VEditVrActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView plus castView is used instead of findRequiredViewAsType because the
        // untyped view is also needed to attach the listener.
        view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
        target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view7f0906c7 = view;
        // DebouncingOnClickListener ignores clicks that arrive while an earlier click is still
        // being debounced, so a quick double tap on confirm dispatches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.editVr = Utils.findRequiredViewAsType(source, R.id.edit_vr, "field 'editVr'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
        target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
        view7f0900b1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        VEditVrActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.editVr = null;
        target.btnConfirm = null;

        // Listeners are removed through the saved views because the activity's fields are already
        // null at this point.
        view7f0906c7.setOnClickListener(null);
        view7f0906c7 = null;
        view7f0900b1.setOnClickListener(null);
        view7f0900b1 = null;
    }
}
