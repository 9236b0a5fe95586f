/*
 * Connects VHuXingActivity's annotated fields and click handler to views found in its layout, and
 * undoes that on unbind. The constructor looks up each required view, assigns the four fields and
 * gives both buttons a debouncing listener that forwards to onViewClicked. The button views are
 * kept so that unbind can detach those listeners.
 */
package com.welvinix.mvp.tfj.detail.huxing;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.tfj.R;

public class VHuXingActivity_ViewBinding implements Unbinder {
  private VHuXingActivity target;

  /**
   * Kept only so that unbind can remove the chat button's listener; view2131296554 does the same
   * for the phone button.
   */
  private View view2131296421;

  private View view2131296554;

  @UiThread
  public VHuXingActivity_ViewBinding(VHuXingActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VHuXingActivity_ViewBinding(final VHuXingActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired helpers throw when the id is missing from the layout or has the wrong type,
    // and they name the field in the message.
    target.recyclewTag = Utils.findRequiredViewAsType(source, R.id.recyclew_tag, "field 'recyclewTag'", RecyclerView.class);
    target.recyclewContent = Utils.findRequiredViewAsType(source, R.id.recyclew_content, "field 'recyclewContent'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_chat, "field 'btnChat' and method 'onViewClicked'");
    target.btnChat = Utils.castView(view, R.id.btn_chat, "field 'btnChat'", Button.class);
    view2131296421 = view;
    // DebouncingOnClickListener drops further clicks until the view's posted runnable re-enables
    // it; the gate is static, so both buttons share it against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tel, "field 'btnTel' and method 'onViewClicked'");
    target.btnTel = Utils.castView(view, R.id.btn_tel, "field 'btnTel'", Button.class);
    view2131296554 = view;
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
    VHuXingActivity target = this.target;
    // A null target means the bindings are already cleared, so a second unbind throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclewTag = null;
    target.recyclewContent = null;
    target.btnChat = null;
    target.btnTel = null;

    // Removing the listeners stops the buttons from holding references back to the activity.
    view2131296421.setOnClickListener(null);
    view2131296421 = null;
    view2131296554.setOnClickListener(null);
    view2131296554 = null;
  }
}
