package com.welvinix.mvp.tfj.detail.dongtai;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.tfj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Finds each view by id under a root view and stores it in the matching field of VDongTaiActivity.
 * Both buttons get a click listener that calls onViewClicked. unbind undoes this: it nulls the
 * activity's fields, removes both listeners and refuses to run a second time.
 */
public class VDongTaiActivity_ViewBinding implements Unbinder {
  private VDongTaiActivity target;

  /**
   * The button views are kept here so unbind can remove their listeners even after the activity's
   * fields are nulled.
   */
  private View chatButtonView;

  private View telButtonView;

  @UiThread
  public VDongTaiActivity_ViewBinding(VDongTaiActivity target) {
    // With no root given, the lookup searches the whole window starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VDongTaiActivity_ViewBinding(VDongTaiActivity target, View source) {
    this.target = target;

    // Fails with the quoted description if the id is missing under source or the view is not a
    // RecyclerView.
    target.recyclewTag = Utils.findRequiredViewAsType(source, R.id.recyclew_tag, "field 'recyclewTag'", RecyclerView.class);
    View view;
    // One lookup serves both the btnChat field and the click binding, so the description names
    // both.
    view = Utils.findRequiredView(source, R.id.btn_chat, "field 'btnChat' and method 'onViewClicked'");
    target.btnChat = Utils.castView(view, R.id.btn_chat, "field 'btnChat'", Button.class);
    chatButtonView = view;
    // DebouncingOnClickListener passes clicks to doClick while dropping rapid repeats, and every
    // click that gets through reaches onViewClicked, which dispatches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tel, "field 'btnTel' and method 'onViewClicked'");
    target.btnTel = Utils.castView(view, R.id.btn_tel, "field 'btnTel'", Button.class);
    telButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    target.smartFresh = Utils.findRequiredViewAsType(source, R.id.smartFresh, "field 'smartFresh'", SmartRefreshLayout.class);
    target.recyclewContent = Utils.findRequiredViewAsType(source, R.id.recycle_content, "field 'recyclewContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VDongTaiActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of dereferencing the
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclewTag = null;
    target.btnChat = null;
    target.btnTel = null;
    target.llNodata = null;
    target.smartFresh = null;
    target.recyclewContent = null;

    // Removing the listeners drops the references to target held by the anonymous listeners.
    chatButtonView.setOnClickListener(null);
    chatButtonView = null;
    telButtonView.setOnClickListener(null);
    telButtonView = null;
  }
}
