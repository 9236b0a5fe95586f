/*
 * Wires a VHomeFragment's view fields to views found under a root view and sends clicks on ten of
 * them to the fragment's onViewClicked. The constructor looks up every required id in order and
 * casts it to the field's type. For clickable views it also keeps the view in a private field and
 * attaches a debounced listener. unbind is the only teardown path and must run at most once after
 * construction: it nulls the fragment's view fields, then strips the listeners through the kept
 * references.
 */
package com.welvinix.mvp.tfj.home;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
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

import com.google.android.material.tabs.TabLayout;
import com.hyphenate.tfj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welvinix.widget.HomeItemView;
import com.to.aboomy.banner.Banner;

public class VHomeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null and treats a null here as proof that bindings
   * were already cleared.
   */
  private VHomeFragment target;

  /**
   * Each of these keeps a view that got a click listener, so unbind can still reach the view after
   * the target's own field has been nulled.
   */
  private View cityClickView;
  private View fliperClickView;
  private View searchClickView;
  private View rlLatestClickView;
  private View newhouseClickView;
  private View arroundClickView;
  private View shopShowClickView;
  private View checkallLatestClickView;
  private View rlSpecialClickView;
  private View rlRecommendClickView;

  /**
   * Must run on the main thread; every lookup is required, so a missing id or a view of the wrong
   * type aborts the whole binding with an error naming the quoted field.
   */
  @UiThread
  public VHomeFragment_ViewBinding(final VHomeFragment target, View source) {
    this.target = target;

    // Scratch reference reused for each view that needs both a field and a listener.
    View view;
    // The quoted description is used only to build the failure message; it has no effect on which
    // view is found.
    target.recyclewLive = Utils.findRequiredViewAsType(source, R.id.recyclew_live, "field 'recyclewLive'", RecyclerView.class);
    target.recyclerViewLatest = Utils.findRequiredViewAsType(source, R.id.recyclerView_latest, "field 'recyclerViewLatest'", RecyclerView.class);
    // Clickable views are found once as a plain View and then cast, so the field and the listener
    // share one object.
    view = Utils.findRequiredView(source, R.id.textView_city, "field 'textViewCity' and method 'onViewClicked'");
    target.textViewCity = Utils.castView(view, R.id.textView_city, "field 'textViewCity'", TextView.class);
    cityClickView = view;
    // ButterKnife's debouncing listener drops a further click that arrives before the main thread
    // has run the re-enable it posts, so a rapid double tap gives one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All ten listeners call the same method, so the fragment must tell the sources apart by
        // the id of v.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_fliper, "field 'viewFliper' and method 'onViewClicked'");
    target.viewFliper = Utils.castView(view, R.id.view_fliper, "field 'viewFliper'", ViewFlipper.class);
    fliperClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Plain lookups like this one only fill a field and attach no listener.
    target.smartFresh = Utils.findRequiredViewAsType(source, R.id.smartFresh, "field 'smartFresh'", SmartRefreshLayout.class);
    target.recyclewRank = Utils.findRequiredViewAsType(source, R.id.recyclew_rank, "field 'recyclewRank'", RecyclerView.class);
    target.recyclewType = Utils.findRequiredViewAsType(source, R.id.recyclew_type, "field 'recyclewType'", RecyclerView.class);
    target.bannerInd = Utils.findRequiredViewAsType(source, R.id.banner_ind, "field 'bannerInd'", Banner.class);
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onViewClicked'");
    target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", Button.class);
    searchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tabBar = Utils.findRequiredViewAsType(source, R.id.tab_bar, "field 'tabBar'", TabLayout.class);
    target.tabBarRank = Utils.findRequiredViewAsType(source, R.id.tab_bar_rank, "field 'tabBarRank'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_latest, "field 'rlLatest' and method 'onViewClicked'");
    target.rlLatest = Utils.castView(view, R.id.rl_latest, "field 'rlLatest'", RelativeLayout.class);
    rlLatestClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.homeItemView_newhouse, "field 'homeItemViewNewhouse' and method 'onViewClicked'");
    target.homeItemViewNewhouse = Utils.castView(view, R.id.homeItemView_newhouse, "field 'homeItemViewNewhouse'", HomeItemView.class);
    newhouseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.homeItemView_arround, "field 'homeItemViewArround' and method 'onViewClicked'");
    target.homeItemViewArround = Utils.castView(view, R.id.homeItemView_arround, "field 'homeItemViewArround'", HomeItemView.class);
    arroundClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.homeItemView_shopShow, "field 'homeItemViewShopShow' and method 'onViewClicked'");
    target.homeItemViewShopShow = Utils.castView(view, R.id.homeItemView_shopShow, "field 'homeItemViewShopShow'", HomeItemView.class);
    shopShowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclewSpecial = Utils.findRequiredViewAsType(source, R.id.recyclew_special, "field 'recyclewSpecial'", RecyclerView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.tvHq = Utils.findRequiredViewAsType(source, R.id.tv_hq, "field 'tvHq'", TextView.class);
    target.tvDealDone = Utils.findRequiredViewAsType(source, R.id.tv_deal_done, "field 'tvDealDone'", TextView.class);
    target.tvOnSale = Utils.findRequiredViewAsType(source, R.id.tv_on_sale, "field 'tvOnSale'", TextView.class);
    target.tvAveragePrice = Utils.findRequiredViewAsType(source, R.id.tv_averagePrice, "field 'tvAveragePrice'", TextView.class);
    target.recyclewRecomm = Utils.findRequiredViewAsType(source, R.id.recyclew_recomm, "field 'recyclewRecomm'", RecyclerView.class);
    // btnCheckallRecom is bound as a field only; unlike btnCheckallLatest, no listener is attached
    // to it here.
    target.btnCheckallRecom = Utils.findRequiredViewAsType(source, R.id.btn_checkall_recom, "field 'btnCheckallRecom'", Button.class);
    target.banner1 = Utils.findRequiredViewAsType(source, R.id.banner1, "field 'banner1'", Banner.class);
    view = Utils.findRequiredView(source, R.id.btn_checkall_latest, "field 'btnCheckallLatest' and method 'onViewClicked'");
    target.btnCheckallLatest = Utils.castView(view, R.id.btn_checkall_latest, "field 'btnCheckallLatest'", Button.class);
    checkallLatestClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.banner2 = Utils.findRequiredViewAsType(source, R.id.banner2, "field 'banner2'", Banner.class);
    target.banner3 = Utils.findRequiredViewAsType(source, R.id.banner3, "field 'banner3'", Banner.class);
    view = Utils.findRequiredView(source, R.id.rl_special, "field 'rlSpecial' and method 'onViewClicked'");
    target.rlSpecial = Utils.castView(view, R.id.rl_special, "field 'rlSpecial'", RelativeLayout.class);
    rlSpecialClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_recommend, "field 'rlRecommend' and method 'onViewClicked'");
    target.rlRecommend = Utils.castView(view, R.id.rl_recommend, "field 'rlRecommend'", RelativeLayout.class);
    rlRecommendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last lookup; if any earlier one fails, this field is never set.
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
  }

  /**
   * Override must call super where subclassed; after this returns, the fragment's view fields are
   * null until a new binding is built.
   */
  @Override
  @CallSuper
  public void unbind() {
    VHomeFragment target = this.target;
    // A second call fails here instead of touching already nulled references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the guard above also trips on a repeat call even if
    // this pass stops partway.
    this.target = null;

    // Nulling these lets the fragment outlive its view without holding the old view tree.
    target.recyclewLive = null;
    target.recyclerViewLatest = null;
    target.textViewCity = null;
    target.viewFliper = null;
    target.smartFresh = null;
    target.recyclewRank = null;
    target.recyclewType = null;
    target.bannerInd = null;
    target.btnSearch = null;
    target.tabBar = null;
    target.tabBarRank = null;
    target.rlLatest = null;
    target.homeItemViewNewhouse = null;
    target.homeItemViewArround = null;
    target.homeItemViewShopShow = null;
    target.recyclewSpecial = null;
    target.ivArrow = null;
    target.tvHq = null;
    target.tvDealDone = null;
    target.tvOnSale = null;
    target.tvAveragePrice = null;
    target.recyclewRecomm = null;
    target.btnCheckallRecom = null;
    target.banner1 = null;
    target.btnCheckallLatest = null;
    target.banner2 = null;
    target.banner3 = null;
    target.rlSpecial = null;
    target.rlRecommend = null;
    target.llNodata = null;

    // The anonymous listeners capture the fragment, so removing them stops a view kept alive
    // elsewhere from keeping the fragment too.
    cityClickView.setOnClickListener(null);
    cityClickView = null;
    fliperClickView.setOnClickListener(null);
    fliperClickView = null;
    searchClickView.setOnClickListener(null);
    searchClickView = null;
    rlLatestClickView.setOnClickListener(null);
    rlLatestClickView = null;
    newhouseClickView.setOnClickListener(null);
    newhouseClickView = null;
    arroundClickView.setOnClickListener(null);
    arroundClickView = null;
    shopShowClickView.setOnClickListener(null);
    shopShowClickView = null;
    checkallLatestClickView.setOnClickListener(null);
    checkallLatestClickView = null;
    rlSpecialClickView.setOnClickListener(null);
    rlSpecialClickView = null;
    rlRecommendClickView.setOnClickListener(null);
    rlRecommendClickView = null;
  }
}
