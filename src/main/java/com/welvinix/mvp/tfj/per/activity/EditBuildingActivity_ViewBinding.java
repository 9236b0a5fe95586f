/*
 * Connects EditBuildingActivity to its layout. It looks up each annotated view in a source view,
 * stores it in the matching field, and routes taps on the back icon and the submit button to
 * onViewClicked. The two clickable views are kept so unbind can detach their listeners and drop
 * every reference it set.
 */
package com.welvinix.mvp.tfj.per.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.tfj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EditBuildingActivity_ViewBinding implements Unbinder {
    private EditBuildingActivity target;

    private View ivBackCommonTopView;
    private View btnSubmitView;

    @UiThread
    public EditBuildingActivity_ViewBinding(EditBuildingActivity target) {
        // With an activity, the window's decor view is the search root, so any view in the
        // inflated title or content layouts can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditBuildingActivity_ViewBinding(final EditBuildingActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws an exception naming the field and method when the id is absent
        // from the layout, rather than leaving a null field.
        view = Utils.findRequiredView(source, R.id.iv_back_common_top, "field 'ivBackCommonTop' and method 'onViewClicked'");
        target.ivBackCommonTop = Utils.castView(view, R.id.iv_back_common_top, "field 'ivBackCommonTop'", ImageView.class);
        ivBackCommonTopView = view;
        // The debouncing listener ignores taps that arrive before it re-enables itself, which
        // damps quick repeated taps on the same control.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitleCommonTop = Utils.findRequiredViewAsType(source, R.id.tv_title_common_top, "field 'tvTitleCommonTop'", TextView.class);
        target.ivSearchCommonTop = Utils.findRequiredViewAsType(source, R.id.iv_search_common_top, "field 'ivSearchCommonTop'", ImageView.class);
        target.rlSearchCommonTop = Utils.findRequiredViewAsType(source, R.id.rl_search_common_top, "field 'rlSearchCommonTop'", RelativeLayout.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.smartFresh = Utils.findRequiredViewAsType(source, R.id.smartFresh, "field 'smartFresh'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        btnSubmitView = view;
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
        EditBuildingActivity target = this.target;
        // A second call to unbind fails, because target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBackCommonTop = null;
        target.tvTitleCommonTop = null;
        target.ivSearchCommonTop = null;
        target.rlSearchCommonTop = null;
        target.recycler = null;
        target.smartFresh = null;
        target.btnSubmit = null;

        // Listeners are removed through the stored views, not the activity fields, since those
        // fields were just set to null.
        ivBackCommonTopView.setOnClickListener(null);
        ivBackCommonTopView = null;
        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;
    }
}
