/*
 * Fills the house type list screen's view fields on the activity and sends back-icon and add-icon
 * clicks to the activity's onViewClicked, then reverses that in unbind. Lookups search the
 * window's decor view or a given root, and ButterKnife throws when a required id is missing or has
 * the wrong type. The two clickable views are also held in this object so their listeners can be
 * detached later. unbind nulls the activity's fields and throws if it is called a second time.
 */
package com.welvinix.mvp.tfj.per.activity;

import android.view.View;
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

public class HouseTypeListActivity_ViewBinding implements Unbinder {
    private HouseTypeListActivity target;

    /**
     * Held only so unbind can detach the back icon's click listener.
     */
    private View view2131296972;

    /**
     * Held only so unbind can detach the add icon's click listener.
     */
    private View view2131296964;

    @UiThread
    public HouseTypeListActivity_ViewBinding(HouseTypeListActivity target) {
        // Uses the window's root, so the activity's content must already be inflated or the
        // required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HouseTypeListActivity_ViewBinding(final HouseTypeListActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back_common_top, "field 'ivBackCommonTop' and method 'onViewClicked'");
        target.ivBackCommonTop = Utils.castView(view, R.id.iv_back_common_top, "field 'ivBackCommonTop'", ImageView.class);
        view2131296972 = view;
        // The debouncing listener drops rapid repeat clicks. Both icons call onViewClicked, which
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
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.smartFresh = Utils.findRequiredViewAsType(source, R.id.smartFresh, "field 'smartFresh'", SmartRefreshLayout.class);
        // Wiring this click here depends on onViewClicked having a case for iv_add, which starts
        // AddFamilyActivity.
        view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
        target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
        view2131296964 = view;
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
        HouseTypeListActivity target = this.target;
        // Nulling target on the first call makes a repeated unbind throw instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBackCommonTop = null;
        target.tvTitleCommonTop = null;
        target.ivSearchCommonTop = null;
        target.rlSearchCommonTop = null;
        target.recycler = null;
        target.smartFresh = null;
        target.ivAdd = null;

        // Detaching the listeners releases the anonymous classes that capture the activity.
        view2131296972.setOnClickListener(null);
        view2131296972 = null;
        view2131296964.setOnClickListener(null);
        view2131296964 = null;
    }
}
