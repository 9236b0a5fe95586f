/*
 * Connects the new-house screen's fields to the views in its layout and routes the clicks of eight
 * of those views to one handler, onViewClicked, which must tell them apart by view id. The
 * constructor looks up each view by id, casts it to the field's type and stores it in the
 * activity. unbind reverses this: it clears the activity's fields, removes the listeners and drops
 * the binding's own references. The two must pair one-to-one, since unbind may run only once per
 * binding.
 */
package com.welvinix.mvp.tfj.per.edit.checknewhouse;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.tfj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VCheckNewHouseActivity_ViewBinding implements Unbinder {
    private VCheckNewHouseActivity target;
    /**
     * Clickable views are kept here, apart from the activity's fields, so unbind can still remove
     * their listeners after the activity's references are cleared.
     */
    private View viewBtnArea;
    private View viewBtnPrice;
    private View viewBtnHuxing;
    private View viewBtnMore;
    private View viewLlMore;
    private View viewLlNormalEmpty;
    private View viewBtnReset;
    private View viewBtnConfirm;

    @UiThread
    public VCheckNewHouseActivity_ViewBinding(VCheckNewHouseActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VCheckNewHouseActivity_ViewBinding(VCheckNewHouseActivity target, View source) {
        this.target = target;

        // A required lookup fails with a message naming the field if the view is missing from the
        // layout or is of the wrong class, rather than leaving a null field.
        target.editTextSearch = Utils.findRequiredViewAsType(source, R.id.editText_search, "field 'editTextSearch'", EditText.class);
        View view;
        // Each clickable view is found once, cast for the field, kept for unbind, and then given a
        // listener.
        view = Utils.findRequiredView(source, R.id.btn_area, "field 'btnArea' and method 'onViewClicked'");
        target.btnArea = Utils.castView(view, R.id.btn_area, "field 'btnArea'", Button.class);
        viewBtnArea = view;
        // The debouncing listener drops rapid repeat taps, and every click listener here forwards
        // the tapped view to the same activity method.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_price, "field 'btnPrice' and method 'onViewClicked'");
        target.btnPrice = Utils.castView(view, R.id.btn_price, "field 'btnPrice'", Button.class);
        viewBtnPrice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_huxing, "field 'btnHuxing' and method 'onViewClicked'");
        target.btnHuxing = Utils.castView(view, R.id.btn_huxing, "field 'btnHuxing'", Button.class);
        viewBtnHuxing = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_more, "field 'btnMore' and method 'onViewClicked'");
        target.btnMore = Utils.castView(view, R.id.btn_more, "field 'btnMore'", Button.class);
        viewBtnMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.recycleViewContent = Utils.findRequiredViewAsType(source, R.id.recycleView_content, "field 'recycleViewContent'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_more, "field 'llMore' and method 'onViewClicked'");
        target.llMore = Utils.castView(view, R.id.ll_more, "field 'llMore'", LinearLayout.class);
        viewLlMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.recyclerViewNormal = Utils.findRequiredViewAsType(source, R.id.recyclerView_normal, "field 'recyclerViewNormal'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_normal_empty, "field 'llNormalEmpty' and method 'onViewClicked'");
        target.llNormalEmpty = Utils.castView(view, R.id.ll_normal_empty, "field 'llNormalEmpty'", LinearLayout.class);
        viewLlNormalEmpty = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.recyclerViewMore = Utils.findRequiredViewAsType(source, R.id.recyclerView_more, "field 'recyclerViewMore'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_reset, "field 'btnReset' and method 'onViewClicked'");
        target.btnReset = Utils.castView(view, R.id.btn_reset, "field 'btnReset'", Button.class);
        viewBtnReset = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
        target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
        viewBtnConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The container views below have no click handling, so no reference to them is kept for
        // unbind.
        target.llCondition = Utils.findRequiredViewAsType(source, R.id.ll_condition, "field 'llCondition'", LinearLayout.class);
        target.llNormal = Utils.findRequiredViewAsType(source, R.id.ll_normal, "field 'llNormal'", LinearLayout.class);
        target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
        target.smartFresh = Utils.findRequiredViewAsType(source, R.id.smartFresh, "field 'smartFresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VCheckNewHouseActivity target = this.target;
        // A second unbind on the same binding throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the activity's fields lets the views be released while the activity lives on.
        target.editTextSearch = null;
        target.btnArea = null;
        target.btnPrice = null;
        target.btnHuxing = null;
        target.btnMore = null;
        target.recycleViewContent = null;
        target.llMore = null;
        target.recyclerViewNormal = null;
        target.llNormalEmpty = null;
        target.recyclerViewMore = null;
        target.btnReset = null;
        target.btnConfirm = null;
        target.llCondition = null;
        target.llNormal = null;
        target.llNodata = null;
        target.smartFresh = null;

        // Removing each listener breaks the link from the view to the listener that captured the
        // activity.
        viewBtnArea.setOnClickListener(null);
        viewBtnArea = null;
        viewBtnPrice.setOnClickListener(null);
        viewBtnPrice = null;
        viewBtnHuxing.setOnClickListener(null);
        viewBtnHuxing = null;
        viewBtnMore.setOnClickListener(null);
        viewBtnMore = null;
        viewLlMore.setOnClickListener(null);
        viewLlMore = null;
        viewLlNormalEmpty.setOnClickListener(null);
        viewLlNormalEmpty = null;
        viewBtnReset.setOnClickListener(null);
        viewBtnReset = null;
        viewBtnConfirm.setOnClickListener(null);
        viewBtnConfirm = null;
    }
}
