/*
 * Connects the detail activity's fields and taps to its layout. The two-argument constructor looks
 * up each id under the source view and stores the typed view in the activity's field. For
 * back_titlebar_iv, rl_jingji and imabtn_back it also keeps the view and installs a listener that
 * forwards taps to onViewClicked. unbind undoes all of this and may succeed only once.
 */
package com.welvinix.mvp.tfj.per.shopmanage.mendiandetail;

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

public class VMenDianDetailActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind and then serves as the marker that the bindings are already cleared.
   */
  private VMenDianDetailActivity target;

  /**
   * Kept only so unbind can detach the click listener from this view.
   */
  private View backTitlebarIvView;

  private View rlJingjiView;

  private View imabtnBackView;

  @UiThread
  public VMenDianDetailActivity_ViewBinding(VMenDianDetailActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VMenDianDetailActivity_ViewBinding(final VMenDianDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the description string names the
    // field in the error.
    target.recyclewJingji = Utils.findRequiredViewAsType(source, R.id.recyclew_jingji, "field 'recyclewJingji'", RecyclerView.class);
    target.recyclewShopImg = Utils.findRequiredViewAsType(source, R.id.recyclew_shop_img, "field 'recyclewShopImg'", RecyclerView.class);
    target.nestView = Utils.findRequiredViewAsType(source, R.id.nestView, "field 'nestView'", NestedScrollView.class);
    target.llBar = Utils.findRequiredViewAsType(source, R.id.ll_bar, "field 'llBar'", RelativeLayout.class);
    // Found first as a plain View because this one view is both a field and a click target.
    view = Utils.findRequiredView(source, R.id.back_titlebar_iv, "field 'backTitlebarIv' and method 'onViewClicked'");
    target.backTitlebarIv = Utils.castView(view, R.id.back_titlebar_iv, "field 'backTitlebarIv'", ImageView.class);
    backTitlebarIvView = view;
    // DebouncingOnClickListener drops taps that follow a handled one too closely, before
    // onViewClicked applies its own AntiShakeUtils check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_jingji, "field 'rlJingji' and method 'onViewClicked'");
    target.rlJingji = Utils.castView(view, R.id.rl_jingji, "field 'rlJingji'", RelativeLayout.class);
    rlJingjiView = view;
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
    imabtnBackView = view;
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
    VMenDianDetailActivity target = this.target;
    // A second call fails here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a later unbind sees the bindings as gone.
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

    // Removing the listeners stops these views from keeping the activity reachable through the
    // anonymous listeners that captured target.
    backTitlebarIvView.setOnClickListener(null);
    backTitlebarIvView = null;
    rlJingjiView.setOnClickListener(null);
    rlJingjiView = null;
    imabtnBackView.setOnClickListener(null);
    imabtnBackView = null;
  }
}
