/*
 * Fills the certification screen's view fields on the activity and sends two of its views' clicks
 * to the activity's onClick, then reverses all of that in unbind. The one-argument constructor
 * searches the window's decor view, and the two-argument one searches any given root. Every lookup
 * is required, and ButterKnife throws if an id is missing or the view has the wrong type. The back
 * and submit views are also kept in this object so unbind can remove their listeners. unbind
 * clears the activity's fields and may run only once.
 */
package com.welvinix.mvp.tfj.per.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.tfj.R;

public class EnterpriseCertificationActivity_ViewBinding implements Unbinder {
    private EnterpriseCertificationActivity target;

    /**
     * Held only so unbind can detach the back icon's click listener.
     */
    private View view2131296972;

    /**
     * Held only so unbind can detach the submit button's click listener.
     */
    private View view2131296552;

    @UiThread
    public EnterpriseCertificationActivity_ViewBinding(EnterpriseCertificationActivity target) {
        // Searches the whole window, so the activity's layout must already be inflated when this
        // runs, or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EnterpriseCertificationActivity_ViewBinding(final EnterpriseCertificationActivity target,
            View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back_common_top, "field 'ivBackCommonTop' and method 'onClick'");
        target.ivBackCommonTop = Utils.castView(view, R.id.iv_back_common_top, "field 'ivBackCommonTop'", ImageView.class);
        view2131296972 = view;
        // ButterKnife's debouncing listener drops rapid repeat clicks. The back icon and the
        // submit button both land in the same onClick, which must tell them apart by the view it
        // receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvTitleCommonTop = Utils.findRequiredViewAsType(source, R.id.tv_title_common_top, "field 'tvTitleCommonTop'", TextView.class);
        target.ivSearchCommonTop = Utils.findRequiredViewAsType(source, R.id.iv_search_common_top, "field 'ivSearchCommonTop'", ImageView.class);
        target.rlSearchCommonTop = Utils.findRequiredViewAsType(source, R.id.rl_search_common_top, "field 'rlSearchCommonTop'", RelativeLayout.class);
        target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layoutTop'", LinearLayout.class);
        target.layoutTip = Utils.findRequiredViewAsType(source, R.id.layout_tip, "field 'layoutTip'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        view2131296552 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EnterpriseCertificationActivity target = this.target;
        // target is nulled on the first call, so a second unbind fails loudly instead of doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBackCommonTop = null;
        target.tvTitleCommonTop = null;
        target.ivSearchCommonTop = null;
        target.rlSearchCommonTop = null;
        target.ivImg = null;
        target.tvTime = null;
        target.layoutTop = null;
        target.layoutTip = null;
        target.btnSubmit = null;

        // Removing the listeners drops the anonymous classes that capture the activity. Nulling
        // the fields leaves this binding holding no views.
        view2131296972.setOnClickListener(null);
        view2131296972 = null;
        view2131296552.setOnClickListener(null);
        view2131296552 = null;
    }
}
