/*
 * Fills the project info screen's view fields on the activity and sends back-icon and
 * submit-button clicks to the activity's onViewClicked, then reverses that in unbind. Lookups
 * search the window's decor view or a given root, and ButterKnife throws when a required id is
 * missing or has the wrong type. The two clickable views are also held here so their listeners can
 * be removed. unbind nulls the activity's fields and throws if it runs again.
 */
package com.welvinix.mvp.tfj.per.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.tfj.R;

public class ProjectInfoActivity_ViewBinding implements Unbinder {
    private ProjectInfoActivity target;

    /**
     * Held only so unbind can detach the back icon's click listener.
     */
    private View view2131296972;

    /**
     * Held only so unbind can detach the submit button's click listener.
     */
    private View view2131296552;

    @UiThread
    public ProjectInfoActivity_ViewBinding(ProjectInfoActivity target) {
        // Uses the window's root, so the activity's content must already be inflated or the
        // required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProjectInfoActivity_ViewBinding(final ProjectInfoActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back_common_top, "field 'ivBackCommonTop' and method 'onViewClicked'");
        target.ivBackCommonTop = Utils.castView(view, R.id.iv_back_common_top, "field 'ivBackCommonTop'", ImageView.class);
        view2131296972 = view;
        // The debouncing listener drops rapid repeat clicks. Both views call onViewClicked, which
        // switches on the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitleCommonTop = Utils.findRequiredViewAsType(source, R.id.tv_title_common_top, "field 'tvTitleCommonTop'", TextView.class);
        target.ivSearchCommonTop = Utils.findRequiredViewAsType(source, R.id.iv_search_common_top, "field 'ivSearchCommonTop'", ImageView.class);
        target.rlSearchCommonTop = Utils.findRequiredViewAsType(source, R.id.rl_search_common_top, "field 'rlSearchCommonTop'", RelativeLayout.class);
        target.tvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tvTop'", TextView.class);
        target.etProjectInfo = Utils.findRequiredViewAsType(source, R.id.et_project_info, "field 'etProjectInfo'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        view2131296552 = view;
        // Debouncing also keeps a fast double tap on submit from reaching onViewClicked twice in a
        // row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ProjectInfoActivity target = this.target;
        // Nulling target on the first call makes a repeated unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBackCommonTop = null;
        target.tvTitleCommonTop = null;
        target.ivSearchCommonTop = null;
        target.rlSearchCommonTop = null;
        target.tvTop = null;
        target.etProjectInfo = null;
        target.btnSubmit = null;

        // Detaching the listeners releases the anonymous classes that capture the activity.
        view2131296972.setOnClickListener(null);
        view2131296972 = null;
        view2131296552.setOnClickListener(null);
        view2131296552 = null;
    }
}
