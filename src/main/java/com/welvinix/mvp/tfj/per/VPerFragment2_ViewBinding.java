/*
 * Connects a VPerFragment2 to its inflated layout and later disconnects it. The constructor looks
 * up 27 views in source by resource id, casts each one to its field's type and stores it in
 * target. Twelve of those views also get a DebouncingOnClickListener that calls the single
 * target.onViewClicked, which has to tell them apart by the View it receives. unbind reverses both
 * steps and may run only once per binding, and after it every bound field on the fragment is null.
 */
package com.welvinix.mvp.tfj.per;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.tfj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.welvinix.widget.CircleImageView;
import com.welvinix.widget.PerMenuItem;
import com.yinglan.scrolllayout.ScrollLayout;

public class VPerFragment2_ViewBinding implements Unbinder {
  /**
   * Set once in the constructor and cleared by unbind. A null value here is how a repeated unbind
   * is detected.
   */
  private VPerFragment2 target;

  /**
   * The twelve ClickView fields keep the clickable views apart from target, so unbind can still
   * reach them to remove listeners after target's fields have been nulled.
   */
  private View txtUsernameClickView;
  private View imageViewAvatorClickView;
  private View perMenuBonusClickView;
  private View perMenuSignClickView;
  private View perMenuDiscountClickView;
  private View perMenuOrderMarkClickView;
  private View flAuthClickView;
  private View flOaClickView;
  private View imagebtnRecordClickView;
  private View viewDotClickView;
  private View btnShareClickView;
  private View btnTixianClickView;

  @UiThread
  public VPerFragment2_ViewBinding(final VPerFragment2 target, View source) {
    this.target = target;

    // Reused for each clickable view. The view is found untyped first so that one object can be
    // cast into target's field and also kept in a ClickView field.
    View view;
    // findRequiredViewAsType throws an exception quoting the field description if the id is
    // missing from source or the view is not a ScrollLayout.
    target.mScrollLayout = Utils.findRequiredViewAsType(source, R.id.scroll_down_layout, "field 'mScrollLayout'", ScrollLayout.class);
    target.slidingLayout = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'slidingLayout'", SlidingUpPanelLayout.class);
    target.smartFresh = Utils.findRequiredViewAsType(source, R.id.smartFresh, "field 'smartFresh'", SmartRefreshLayout.class);
    // The description mentions both the field and onViewClicked because this view is stored and
    // also wired for clicks.
    view = Utils.findRequiredView(source, R.id.txt_username, "field 'txtUsername' and method 'onViewClicked'");
    target.txtUsername = Utils.castView(view, R.id.txt_username, "field 'txtUsername'", TextView.class);
    txtUsernameClickView = view;
    // The debouncing listener drops rapid repeat clicks before doClick runs. p0 is the clicked
    // view and is passed straight to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // imageViewAvator is cast to CircleImageView, so the layout must use that widget for this id
    // or castView throws.
    view = Utils.findRequiredView(source, R.id.imageView_avator, "field 'imageViewAvator' and method 'onViewClicked'");
    target.imageViewAvator = Utils.castView(view, R.id.imageView_avator, "field 'imageViewAvator'", CircleImageView.class);
    imageViewAvatorClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rlLog gets no listener. Only views whose description names onViewClicked are wired for
    // clicks.
    target.rlLog = Utils.findRequiredViewAsType(source, R.id.rl_log, "field 'rlLog'", RelativeLayout.class);
    // The four perMenu items are cast to PerMenuItem, and each one's clicks arrive at the same
    // onViewClicked as the others.
    view = Utils.findRequiredView(source, R.id.per_menu_bonus, "field 'perMenuBonus' and method 'onViewClicked'");
    target.perMenuBonus = Utils.castView(view, R.id.per_menu_bonus, "field 'perMenuBonus'", PerMenuItem.class);
    perMenuBonusClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.per_menu_sign, "field 'perMenuSign' and method 'onViewClicked'");
    target.perMenuSign = Utils.castView(view, R.id.per_menu_sign, "field 'perMenuSign'", PerMenuItem.class);
    perMenuSignClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.per_menu_discount, "field 'perMenuDiscount' and method 'onViewClicked'");
    target.perMenuDiscount = Utils.castView(view, R.id.per_menu_discount, "field 'perMenuDiscount'", PerMenuItem.class);
    perMenuDiscountClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.per_menu_order_mark, "field 'perMenuOrderMark' and method 'onViewClicked'");
    target.perMenuOrderMark = Utils.castView(view, R.id.per_menu_order_mark, "field 'perMenuOrderMark'", PerMenuItem.class);
    perMenuOrderMarkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Seven plain lookups follow, and none of these views get a click listener.
    target.recyclewNormalMenu = Utils.findRequiredViewAsType(source, R.id.recyclew_normal_menu, "field 'recyclewNormalMenu'", RecyclerView.class);
    target.tvAuthName = Utils.findRequiredViewAsType(source, R.id.tv_authName, "field 'tvAuthName'", TextView.class);
    target.tvAuthOa = Utils.findRequiredViewAsType(source, R.id.tv_auth_oa, "field 'tvAuthOa'", TextView.class);
    target.llHighlevel = Utils.findRequiredViewAsType(source, R.id.ll_highlevel, "field 'llHighlevel'", LinearLayout.class);
    target.recyclewHighlevel = Utils.findRequiredViewAsType(source, R.id.recyclew_highlevel, "field 'recyclewHighlevel'", RecyclerView.class);
    target.tvNameAuth = Utils.findRequiredViewAsType(source, R.id.tv_name_auth, "field 'tvNameAuth'", TextView.class);
    target.llAbove = Utils.findRequiredViewAsType(source, R.id.ll_above, "field 'llAbove'", LinearLayout.class);
    // flAuth and flOa are FrameLayouts that act as click targets, routed like the buttons.
    view = Utils.findRequiredView(source, R.id.fl_auth, "field 'flAuth' and method 'onViewClicked'");
    target.flAuth = Utils.castView(view, R.id.fl_auth, "field 'flAuth'", FrameLayout.class);
    flAuthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_oa, "field 'flOa' and method 'onViewClicked'");
    target.flOa = Utils.castView(view, R.id.fl_oa, "field 'flOa'", FrameLayout.class);
    flOaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // imagebtnRecord is looked up under the id imgbtn_sharerecord, so searching the layout for the
    // field's name will not find it.
    view = Utils.findRequiredView(source, R.id.imgbtn_sharerecord, "field 'imagebtnRecord' and method 'onViewClicked'");
    target.imagebtnRecord = Utils.castView(view, R.id.imgbtn_sharerecord, "field 'imagebtnRecord'", ImageButton.class);
    imagebtnRecordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // viewDot is a RelativeLayout, and like the buttons it forwards clicks to onViewClicked.
    view = Utils.findRequiredView(source, R.id.view_dot, "field 'viewDot' and method 'onViewClicked'");
    target.viewDot = Utils.castView(view, R.id.view_dot, "field 'viewDot'", RelativeLayout.class);
    viewDotClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewFliper = Utils.findRequiredViewAsType(source, R.id.view_fliper, "field 'viewFliper'", ViewFlipper.class);
    target.tvSharevalue = Utils.findRequiredViewAsType(source, R.id.tv_sharevalue, "field 'tvSharevalue'", TextView.class);
    // btnShare and btnTixian are cast to Button, so the layout must declare them as Button or a
    // subclass.
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onViewClicked'");
    target.btnShare = Utils.castView(view, R.id.btn_share, "field 'btnShare'", Button.class);
    btnShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvShareTixian = Utils.findRequiredViewAsType(source, R.id.tv_share_tixian, "field 'tvShareTixian'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_tixian, "field 'btnTixian' and method 'onViewClicked'");
    target.btnTixian = Utils.castView(view, R.id.btn_tixian, "field 'btnTixian'", Button.class);
    btnTixianClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llBelwo is the last lookup. Once the constructor returns, all 27 fields are set, because a
    // missing view would already have thrown.
    target.llBelwo = Utils.findRequiredViewAsType(source, R.id.ll_belwo, "field 'llBelwo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local before the field is cleared, so the assignments below can still
    // reach the fragment.
    VPerFragment2 target = this.target;
    // A second unbind finds target null and throws IllegalStateException rather than doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each of the 27 fields releases the fragment's references to the views. Reading any
    // of them after unbind gives null.
    target.mScrollLayout = null;
    target.slidingLayout = null;
    target.smartFresh = null;
    target.txtUsername = null;
    target.imageViewAvator = null;
    target.rlLog = null;
    target.perMenuBonus = null;
    target.perMenuSign = null;
    target.perMenuDiscount = null;
    target.perMenuOrderMark = null;
    target.recyclewNormalMenu = null;
    target.tvAuthName = null;
    target.tvAuthOa = null;
    target.llHighlevel = null;
    target.recyclewHighlevel = null;
    target.tvNameAuth = null;
    target.llAbove = null;
    target.flAuth = null;
    target.flOa = null;
    target.imagebtnRecord = null;
    target.viewDot = null;
    target.viewFliper = null;
    target.tvSharevalue = null;
    target.btnShare = null;
    target.tvShareTixian = null;
    target.btnTixian = null;
    target.llBelwo = null;

    // Listeners are removed from the views themselves, so a view that outlives the binding no
    // longer calls into the fragment. Each removal comes before its ClickView field is nulled,
    // since the reverse order would throw a NullPointerException.
    txtUsernameClickView.setOnClickListener(null);
    txtUsernameClickView = null;
    imageViewAvatorClickView.setOnClickListener(null);
    imageViewAvatorClickView = null;
    perMenuBonusClickView.setOnClickListener(null);
    perMenuBonusClickView = null;
    perMenuSignClickView.setOnClickListener(null);
    perMenuSignClickView = null;
    perMenuDiscountClickView.setOnClickListener(null);
    perMenuDiscountClickView = null;
    perMenuOrderMarkClickView.setOnClickListener(null);
    perMenuOrderMarkClickView = null;
    flAuthClickView.setOnClickListener(null);
    flAuthClickView = null;
    flOaClickView.setOnClickListener(null);
    flOaClickView = null;
    imagebtnRecordClickView.setOnClickListener(null);
    imagebtnRecordClickView = null;
    viewDotClickView.setOnClickListener(null);
    viewDotClickView = null;
    btnShareClickView.setOnClickListener(null);
    btnShareClickView = null;
    btnTixianClickView.setOnClickListener(null);
    btnTixianClickView = null;
  }
}
