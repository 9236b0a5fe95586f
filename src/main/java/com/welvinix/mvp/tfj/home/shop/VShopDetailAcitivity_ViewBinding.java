/*
 * Connects VShopDetailAcitivity's view fields to views found in a source view, and routes clicks
 * on the two back buttons and the broker row to its onViewClicked. The constructor fills every
 * field and keeps the three clickable views so that unbind can later detach their listeners and
 * clear all fields. Clicks pass through DebouncingOnClickListener before reaching the activity. A
 * second call to unbind throws, since target is cleared on the first call.
 */
package com.welvinix.mvp.tfj.home.shop;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.tfj.R;

public class VShopDetailAcitivity_ViewBinding implements Unbinder {
    /**
     * Cleared to null by unbind; a null value marks the binding as already released.
     */
    private VShopDetailAcitivity target;

    /**
     * The three view fields keep the clickable views so unbind can remove their listeners.
     */
    private View view7f090077;

    private View view7f0904b0;

    private View view7f090269;

    @UiThread
    public VShopDetailAcitivity_ViewBinding(VShopDetailAcitivity target) {
        // Uses the activity window's decor view as the source, so every id is looked up in the
        // whole window content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VShopDetailAcitivity_ViewBinding(final VShopDetailAcitivity target, View source) {
        this.target = target;

        View view;
        // Each lookup is required: a view missing from the source, or of another type, makes Utils
        // throw instead of leaving the field null.
        target.recyclewJingji = Utils.findRequiredViewAsType(source, R.id.recyclew_jingji, "field 'recyclewJingji'", RecyclerView.class);
        target.recyclewShopImg = Utils.findRequiredViewAsType(source, R.id.recyclew_shop_img, "field 'recyclewShopImg'", RecyclerView.class);
        target.nestView = Utils.findRequiredViewAsType(source, R.id.nestView, "field 'nestView'", NestedScrollView.class);
        target.llBar = Utils.findRequiredViewAsType(source, R.id.ll_bar, "field 'llBar'", RelativeLayout.class);
        // For clickable views the view is found first and then cast, so the same instance is both
        // stored in the field and given the listener.
        view = Utils.findRequiredView(source, R.id.back_titlebar_iv, "field 'backTitlebarIv' and method 'onViewClicked'");
        target.backTitlebarIv = Utils.castView(view, R.id.back_titlebar_iv, "field 'backTitlebarIv'", ImageView.class);
        view7f090077 = view;
        // DebouncingOnClickListener forwards to onViewClicked through doClick; the activity then
        // applies its own AntiShakeUtils check as well.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_jingji, "field 'rlJingji' and method 'onViewClicked'");
        target.rlJingji = Utils.castView(view, R.id.rl_jingji, "field 'rlJingji'", RelativeLayout.class);
        view7f0904b0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        target.imageViewTop = Utils.findRequiredViewAsType(source, R.id.imageView_top, "field 'imageViewTop'", ImageView.class);
        target.textViewName = Utils.findRequiredViewAsType(source, R.id.textView_name, "field 'textViewName'", TextView.class);
        target.textViewType = Utils.findRequiredViewAsType(source, R.id.textView_type, "field 'textViewType'", TextView.class);
        target.txtIntro = Utils.findRequiredViewAsType(source, R.id.txt_intro, "field 'txtIntro'", TextView.class);
        target.txtTel = Utils.findRequiredViewAsType(source, R.id.txt_tel, "field 'txtTel'", TextView.class);
        target.txtAddr = Utils.findRequiredViewAsType(source, R.id.txt_addr, "field 'txtAddr'", TextView.class);
        target.imageViewZhizhao = Utils.findRequiredViewAsType(source, R.id.imageView_zhizhao, "field 'imageViewZhizhao'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.imabtn_back, "field 'imabtnBack' and method 'onViewClicked'");
        target.imabtnBack = Utils.castView(view, R.id.imabtn_back, "field 'imabtnBack'", ImageButton.class);
        view7f090269 = view;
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
        // Reads target into a local before clearing the field, so the view fields can still be
        // nulled afterwards.
        VShopDetailAcitivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclewJingji = null;
        target.recyclewShopImg = null;
        target.nestView = null;
        target.llBar = null;
        target.backTitlebarIv = null;
        target.rlJingji = null;
        target.llBack = null;
        target.imageViewTop = null;
        target.textViewName = null;
        target.textViewType = null;
        target.txtIntro = null;
        target.txtTel = null;
        target.txtAddr = null;
        target.imageViewZhizhao = null;
        target.imabtnBack = null;

        // Listeners are removed before the references are dropped, so the views no longer hold the
        // anonymous listeners that capture the activity.
        view7f090077.setOnClickListener(null);
        view7f090077 = null;
        view7f0904b0.setOnClickListener(null);
        view7f0904b0 = null;
        view7f090269.setOnClickListener(null);
        view7f090269 = null;
    }
}
