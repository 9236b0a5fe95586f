/*
 * Connects VShopDetailActivity's view fields and its onViewClicked handler to views in the
 * activity's layout. The constructor looks up each id in a source view, casts the view to the
 * field's type and assigns it to the activity. For the four clickable ids, it keeps the view in a
 * field of its own and attaches a debouncing listener that forwards to onViewClicked. unbind
 * reverses all of this, and a second call throws IllegalStateException.
 */
package com.welvinix.mvp.tfj.shop;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.tfj.R;
import com.to.aboomy.banner.Banner;

public class VShopDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; it is set to null in unbind, and that null marks the
   * bindings as cleared.
   */
  private VShopDetailActivity target;

  /**
   * These four fields keep the clickable views so that unbind can detach their listeners after the
   * activity's fields are nulled.
   */
  private View view7f090269;

  private View view7f090355;

  private View view7f09009b;

  private View view7f090124;

  @UiThread
  public VShopDetailActivity_ViewBinding(VShopDetailActivity target) {
    // With no source given, lookups search the window's decor view, which covers the whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VShopDetailActivity_ViewBinding(final VShopDetailActivity target, View source) {
    this.target = target;

    View view;
    // The lookup fails with the quoted description if the id is absent; the cast then checks the
    // view against the declared field type.
    view = Utils.findRequiredView(source, R.id.imabtn_back, "field 'imabtnBack' and method 'onViewClicked'");
    target.imabtnBack = Utils.castView(view, R.id.imabtn_back, "field 'imabtnBack'", ImageButton.class);
    view7f090269 = view;
    // The debouncing listener collapses rapid repeated taps into one onViewClicked call, so a
    // double tap on buy does not send two orders.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are found and cast in one step and are not kept here.
    target.nestView = Utils.findRequiredViewAsType(source, R.id.nestView, "field 'nestView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view7f090355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBar = Utils.findRequiredViewAsType(source, R.id.ll_bar, "field 'llBar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_buy, "field 'btnBuy' and method 'onViewClicked'");
    target.btnBuy = Utils.castView(view, R.id.btn_buy, "field 'btnBuy'", Button.class);
    view7f09009b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bannerInd = Utils.findRequiredViewAsType(source, R.id.banner_ind, "field 'bannerInd'", Banner.class);
    target.textViewPage = Utils.findRequiredViewAsType(source, R.id.textView_page, "field 'textViewPage'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llAdjust = Utils.findRequiredViewAsType(source, R.id.ll_adjust, "field 'llAdjust'", LinearLayout.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.webViewNews = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webViewNews'", WebView.class);
    target.edtNum = Utils.findRequiredViewAsType(source, R.id.edt_num, "field 'edtNum'", EditText.class);
    target.tvFormer = Utils.findRequiredViewAsType(source, R.id.tv_former, "field 'tvFormer'", TextView.class);
    target.tvSpecName = Utils.findRequiredViewAsType(source, R.id.tv_spec_name, "field 'tvSpecName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_spec, "field 'btnSpec' and method 'onViewClicked'");
    target.btnSpec = Utils.castView(view, R.id.btn_spec, "field 'btnSpec'", Button.class);
    view7f090124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlSpec = Utils.findRequiredViewAsType(source, R.id.rl_spec, "field 'rlSpec'", RelativeLayout.class);
    target.tvMaxRate = Utils.findRequiredViewAsType(source, R.id.tv_max_rate, "field 'tvMaxRate'", TextView.class);
    target.tvShareBonus = Utils.findRequiredViewAsType(source, R.id.tv_share_bonus, "field 'tvShareBonus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VShopDetailActivity target = this.target;
    // A second unbind call fails instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the activity from holding views after unbinding.
    target.imabtnBack = null;
    target.nestView = null;
    target.llBack = null;
    target.llBar = null;
    target.btnBuy = null;
    target.bannerInd = null;
    target.textViewPage = null;
    target.tvTitle = null;
    target.llAdjust = null;
    target.tvMoney = null;
    target.webViewNews = null;
    target.edtNum = null;
    target.tvFormer = null;
    target.tvSpecName = null;
    target.btnSpec = null;
    target.rlSpec = null;
    target.tvMaxRate = null;
    target.tvShareBonus = null;

    // Listeners are removed from the kept views so they no longer call back into the activity.
    view7f090269.setOnClickListener(null);
    view7f090269 = null;
    view7f090355.setOnClickListener(null);
    view7f090355 = null;
    view7f09009b.setOnClickListener(null);
    view7f09009b = null;
    view7f090124.setOnClickListener(null);
    view7f090124 = null;
  }
}
