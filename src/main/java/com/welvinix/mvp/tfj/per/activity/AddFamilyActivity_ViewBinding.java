/*
 * Binds AddFamilyActivity's views by id into its fields and sends clicks on the back icon, the
 * photo, the submit button and the commission toggle to onViewClicked. The constructor looks up
 * each required view under a root view, and for the four clickable ones it keeps the view in a
 * field so unbind can later remove its listener. unbind clears the activity's fields and listeners
 * and may run once; a second call throws.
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
import com.welvinix.widget.person.EtAndTvView;

public class AddFamilyActivity_ViewBinding implements Unbinder {
    private AddFamilyActivity target;

    /**
     * Each of these holds one clickable view, kept only so unbind can detach its click listener.
     */
    private View view7f0902cc;
    private View view7f0902fa;
    private View view7f090128;
    private View view7f090627;

    @UiThread
    public AddFamilyActivity_ViewBinding(AddFamilyActivity target) {
        // Uses the window's decor view as root, so lookups search the whole window; the layouts
        // must already be in place when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddFamilyActivity_ViewBinding(final AddFamilyActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with the given description when the id is absent, so every
        // listed id must exist in the inflated layouts or binding fails at once.
        view = Utils.findRequiredView(source, R.id.iv_back_common_top, "field 'ivBackCommonTop' and method 'onViewClicked'");
        target.ivBackCommonTop = Utils.castView(view, R.id.iv_back_common_top, "field 'ivBackCommonTop'", ImageView.class);
        view7f0902cc = view;
        // DebouncingOnClickListener suppresses clicks that arrive in quick succession before
        // handing the view to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views with no click handler are found and cast in a single call.
        target.tvTitleCommonTop = Utils.findRequiredViewAsType(source, R.id.tv_title_common_top, "field 'tvTitleCommonTop'", TextView.class);
        target.ivSearchCommonTop = Utils.findRequiredViewAsType(source, R.id.iv_search_common_top, "field 'ivSearchCommonTop'", ImageView.class);
        target.rlSearchCommonTop = Utils.findRequiredViewAsType(source, R.id.rl_search_common_top, "field 'rlSearchCommonTop'", RelativeLayout.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.tvNameBuildingPicItem = Utils.findRequiredViewAsType(source, R.id.tv_name_building_pic_item, "field 'tvNameBuildingPicItem'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_pic_building_pic_item, "field 'ivPicBuildingPicItem' and method 'onViewClicked'");
        target.ivPicBuildingPicItem = Utils.castView(view, R.id.iv_pic_building_pic_item, "field 'ivPicBuildingPicItem'", ImageView.class);
        view7f0902fa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etSummary = Utils.findRequiredViewAsType(source, R.id.et_summary, "field 'etSummary'", EditText.class);
        target.etChamber = Utils.findRequiredViewAsType(source, R.id.et_chamber, "field 'etChamber'", EtAndTvView.class);
        target.etHall = Utils.findRequiredViewAsType(source, R.id.et_hall, "field 'etHall'", EtAndTvView.class);
        target.etToilet = Utils.findRequiredViewAsType(source, R.id.et_toilet, "field 'etToilet'", EtAndTvView.class);
        target.etAcreage = Utils.findRequiredViewAsType(source, R.id.et_acreage, "field 'etAcreage'", EtAndTvView.class);
        target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EtAndTvView.class);
        target.etCommission = Utils.findRequiredViewAsType(source, R.id.et_commission, "field 'etCommission'", EtAndTvView.class);
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        view7f090128 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_change_commission_type, "field 'tvChangeCommissionType' and method 'onViewClicked'");
        target.tvChangeCommissionType = Utils.castView(view, R.id.tv_change_commission_type, "field 'tvChangeCommissionType'", TextView.class);
        view7f090627 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    /**
     * Clearing target first makes any second call throw; the fields are then nulled so the
     * activity no longer holds views, and the four kept views lose their listeners.
     */
    @Override
    @CallSuper
    public void unbind() {
        AddFamilyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBackCommonTop = null;
        target.tvTitleCommonTop = null;
        target.ivSearchCommonTop = null;
        target.rlSearchCommonTop = null;
        target.etName = null;
        target.tvNameBuildingPicItem = null;
        target.ivPicBuildingPicItem = null;
        target.etSummary = null;
        target.etChamber = null;
        target.etHall = null;
        target.etToilet = null;
        target.etAcreage = null;
        target.etPrice = null;
        target.etCommission = null;
        target.btnSubmit = null;
        target.tvChangeCommissionType = null;
        target.tvTitle = null;

        // The kept views need their listeners removed because those listeners still hold the
        // activity.
        view7f0902cc.setOnClickListener(null);
        view7f0902cc = null;
        view7f0902fa.setOnClickListener(null);
        view7f0902fa = null;
        view7f090128.setOnClickListener(null);
        view7f090128 = null;
        view7f090627.setOnClickListener(null);
        view7f090627 = null;
    }
}
