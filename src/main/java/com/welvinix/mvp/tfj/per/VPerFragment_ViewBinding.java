/*
 * Attaches the views of an inflated layout to a VPerFragment: the constructor finds each view by
 * resource id, stores it in a field of the fragment, and gives 14 of them a click listener that
 * forwards to the fragment's onViewClicked. unbind reverses this. It clears all 31 fragment
 * fields, then removes the 14 listeners. The object is used once: it is built on the UI thread
 * with a fragment and its root view, and unbind may run only once afterwards.
 */
package com.welvinix.mvp.tfj.per;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.tfj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welvinix.widget.CircleImageView;

/**
 * Implements Butter Knife's Unbinder so the owning fragment can release its view references with a
 * single unbind() call, typically when its view is torn down.
 */
public class VPerFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind uses the null value to detect a
   * second call.
   */
  private VPerFragment target;

  /**
   * These 14 fields keep the clickable views so unbind can detach their listeners even after the
   * fragment's own fields have been set to null.
   */
  private View imagebtnScanView;
  private View imageSettingView;
  private View btnQiandaoView;
  private View llBtnMarkView;
  private View llBtnOrderView;
  private View llBtnSignView;
  private View llBtnRecrodView;
  private View rlBonusView;
  private View rlRecomView;
  private View btnRenzhengView;
  private View btnHighLevelView;
  private View btnCalView;
  private View btnCouponView;
  private View rlAdviceView;

  /**
   * Must run on the main thread because it touches views and installs listeners; source is the
   * root to search, so every id below must be inside it.
   */
  @UiThread
  public VPerFragment_ViewBinding(final VPerFragment target, View source) {
    this.target = target;

    // A required lookup throws if the id is absent from source, and the message carries the field
    // description; for example, a layout without rl_about_us fails here naming 'rlAboutUs' rather
    // than leaving a null field.
    target.recyclerViewAuth = Utils.findRequiredViewAsType(source, R.id.recyclerView_auth, "field 'recyclerViewAuth'", RecyclerView.class);
    target.rlLog = Utils.findRequiredViewAsType(source, R.id.rl_log, "field 'rlLog'", RelativeLayout.class);
    target.btnToggle = Utils.findRequiredViewAsType(source, R.id.btn_toggle, "field 'btnToggle'", Button.class);
    target.rlAboutUs = Utils.findRequiredViewAsType(source, R.id.rl_about_us, "field 'rlAboutUs'", RelativeLayout.class);
    // Reused scratch variable: each clickable view is found once, then cast, stored in the
    // fragment, remembered locally and given a listener.
    View view;
    // Finding and casting are two steps so the error text can name both the field and the handler
    // method; castView throws if the view is not an ImageButton.
    view = Utils.findRequiredView(source, R.id.imagebtn_scan, "field 'imagebtnScan' and method 'onViewClicked'");
    target.imagebtnScan = Utils.castView(view, R.id.imagebtn_scan, "field 'imagebtnScan'", ImageButton.class);
    imagebtnScanView = view;
    // A debouncing listener ignores a click that arrives before the library re-enables clicks on
    // the main thread, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All 14 listeners call the same handler and pass the clicked view, so the fragment must
        // tell the sources apart from that argument.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_setting, "field 'imageSetting' and method 'onViewClicked'");
    target.imageSetting = Utils.castView(view, R.id.image_setting, "field 'imageSetting'", ImageButton.class);
    imageSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Same pattern as above: the Button type is enforced at cast time, so changing this view's tag
    // in the layout breaks binding at startup.
    view = Utils.findRequiredView(source, R.id.btn_qiandao, "field 'btnQiandao' and method 'onViewClicked'");
    target.btnQiandao = Utils.castView(view, R.id.btn_qiandao, "field 'btnQiandao'", Button.class);
    btnQiandaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The four linear-layout entries (mark, order, sign, recrod) are clickable containers. Their
    // count labels are bound separately near the end, without listeners.
    view = Utils.findRequiredView(source, R.id.ll_btn_mark, "field 'llBtnMark' and method 'onViewClicked'");
    target.llBtnMark = Utils.castView(view, R.id.ll_btn_mark, "field 'llBtnMark'", LinearLayout.class);
    llBtnMarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_btn_order, "field 'llBtnOrder' and method 'onViewClicked'");
    target.llBtnOrder = Utils.castView(view, R.id.ll_btn_order, "field 'llBtnOrder'", LinearLayout.class);
    llBtnOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_btn_sign, "field 'llBtnSign' and method 'onViewClicked'");
    target.llBtnSign = Utils.castView(view, R.id.ll_btn_sign, "field 'llBtnSign'", LinearLayout.class);
    llBtnSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_btn_recrod, "field 'llBtnRecrod' and method 'onViewClicked'");
    target.llBtnRecrod = Utils.castView(view, R.id.ll_btn_recrod, "field 'llBtnRecrod'", LinearLayout.class);
    llBtnRecrodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // rlBonus and rlRecom are clickable rows, while txtBonus and txtRecomemd below are plain text
    // fields with no listener.
    view = Utils.findRequiredView(source, R.id.rl_bonus, "field 'rlBonus' and method 'onViewClicked'");
    target.rlBonus = Utils.castView(view, R.id.rl_bonus, "field 'rlBonus'", RelativeLayout.class);
    rlBonusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_recom, "field 'rlRecom' and method 'onViewClicked'");
    target.rlRecom = Utils.castView(view, R.id.rl_recom, "field 'rlRecom'", RelativeLayout.class);
    rlRecomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_renzheng, "field 'btnRenzheng' and method 'onViewClicked'");
    target.btnRenzheng = Utils.castView(view, R.id.btn_renzheng, "field 'btnRenzheng'", Button.class);
    btnRenzhengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_high_level, "field 'btnHighLevel' and method 'onViewClicked'");
    target.btnHighLevel = Utils.castView(view, R.id.btn_high_level, "field 'btnHighLevel'", Button.class);
    btnHighLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cal, "field 'btnCal' and method 'onViewClicked'");
    target.btnCal = Utils.castView(view, R.id.btn_cal, "field 'btnCal'", Button.class);
    btnCalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_coupon, "field 'btnCoupon' and method 'onViewClicked'");
    target.btnCoupon = Utils.castView(view, R.id.btn_coupon, "field 'btnCoupon'", Button.class);
    btnCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // textViewAuthName is bound between two clickable views, so lookups with and without listeners
    // can be interleaved freely. Each one depends only on source.
    target.textViewAuthName = Utils.findRequiredViewAsType(source, R.id.textView_auth_name, "field 'textViewAuthName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_advice, "field 'rlAdvice' and method 'onViewClicked'");
    target.rlAdvice = Utils.castView(view, R.id.rl_advice, "field 'rlAdvice'", RelativeLayout.class);
    rlAdviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The remaining lookups are display-only: the fragment writes to them, but no listener is
    // stored here, so unbind only nulls them.
    target.txtUsername = Utils.findRequiredViewAsType(source, R.id.txt_username, "field 'txtUsername'", TextView.class);
    target.txtTip = Utils.findRequiredViewAsType(source, R.id.txt_tip, "field 'txtTip'", TextView.class);
    target.linearlayoutStatus = Utils.findRequiredViewAsType(source, R.id.linearlayout_status, "field 'linearlayoutStatus'", LinearLayout.class);
    target.imageViewAvator = Utils.findRequiredViewAsType(source, R.id.imageView_avator, "field 'imageViewAvator'", CircleImageView.class);
    target.txtBonus = Utils.findRequiredViewAsType(source, R.id.txt_bonus, "field 'txtBonus'", TextView.class);
    target.txtRecomemd = Utils.findRequiredViewAsType(source, R.id.txt_recomemd, "field 'txtRecomemd'", TextView.class);
    target.authCard = Utils.findRequiredViewAsType(source, R.id.auth_card, "field 'authCard'", CardView.class);
    // Bound as the SmartRefreshLayout type; if the layout declares a different class for
    // smartFresh, the cast fails when the fragment binds.
    target.smartFresh = Utils.findRequiredViewAsType(source, R.id.smartFresh, "field 'smartFresh'", SmartRefreshLayout.class);
    target.txtMarkCount = Utils.findRequiredViewAsType(source, R.id.txt_mark_count, "field 'txtMarkCount'", TextView.class);
    target.txtOrderCount = Utils.findRequiredViewAsType(source, R.id.txt_order_count, "field 'txtOrderCount'", TextView.class);
    target.txtSignCount = Utils.findRequiredViewAsType(source, R.id.txt_sign_count, "field 'txtSignCount'", TextView.class);
    target.txtRecordCount = Utils.findRequiredViewAsType(source, R.id.txt_record_count, "field 'txtRecordCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the fragment can still be reached after the field is cleared on the
    // next lines.
    VPerFragment target = this.target;
    // A second unbind finds target already null and throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so even if a later step threw, another call would still be
    // rejected.
    this.target = null;

    // Nulling every bound field lets the detached view tree be collected while the fragment
    // instance itself lives on, and makes stale use after unbind fail fast.
    target.recyclerViewAuth = null;
    target.rlLog = null;
    target.btnToggle = null;
    target.rlAboutUs = null;
    target.imagebtnScan = null;
    target.imageSetting = null;
    target.btnQiandao = null;
    target.llBtnMark = null;
    target.llBtnOrder = null;
    target.llBtnSign = null;
    target.llBtnRecrod = null;
    target.rlBonus = null;
    target.rlRecom = null;
    target.btnRenzheng = null;
    target.btnHighLevel = null;
    target.btnCal = null;
    target.btnCoupon = null;
    target.textViewAuthName = null;
    target.rlAdvice = null;
    target.txtUsername = null;
    target.txtTip = null;
    target.linearlayoutStatus = null;
    target.imageViewAvator = null;
    target.txtBonus = null;
    target.txtRecomemd = null;
    target.authCard = null;
    target.smartFresh = null;
    target.txtMarkCount = null;
    target.txtOrderCount = null;
    target.txtSignCount = null;
    target.txtRecordCount = null;

    // Listener removal uses the saved views rather than the fragment's fields, which were just
    // nulled. Removing the listeners drops the anonymous classes that capture target, so a view
    // that outlives the fragment no longer calls onViewClicked.
    imagebtnScanView.setOnClickListener(null);
    imagebtnScanView = null;
    imageSettingView.setOnClickListener(null);
    imageSettingView = null;
    btnQiandaoView.setOnClickListener(null);
    btnQiandaoView = null;
    llBtnMarkView.setOnClickListener(null);
    llBtnMarkView = null;
    llBtnOrderView.setOnClickListener(null);
    llBtnOrderView = null;
    llBtnSignView.setOnClickListener(null);
    llBtnSignView = null;
    llBtnRecrodView.setOnClickListener(null);
    llBtnRecrodView = null;
    rlBonusView.setOnClickListener(null);
    rlBonusView = null;
    rlRecomView.setOnClickListener(null);
    rlRecomView = null;
    btnRenzhengView.setOnClickListener(null);
    btnRenzhengView = null;
    btnHighLevelView.setOnClickListener(null);
    btnHighLevelView = null;
    btnCalView.setOnClickListener(null);
    btnCalView = null;
    btnCouponView.setOnClickListener(null);
    btnCouponView = null;
    // Last of the 14 clickable views; a view given a listener in the constructor must also be
    // cleared here, or its listener keeps the fragment reachable.
    rlAdviceView.setOnClickListener(null);
    rlAdviceView = null;
  }
}
