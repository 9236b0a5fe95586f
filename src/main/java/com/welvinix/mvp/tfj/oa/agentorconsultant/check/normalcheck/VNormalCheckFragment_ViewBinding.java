/*
 * Fills the fragment's four annotated view fields from its inflated root and sends clicks on
 * card_btn to onViewClicked; unbind reverses both steps.
 */
package com.welvinix.mvp.tfj.oa.agentorconsultant.check.normalcheck;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.tfj.R;

public class VNormalCheckFragment_ViewBinding implements Unbinder {
  private VNormalCheckFragment target;

  /**
   * Keeps the card button view so unbind can detach its click listener after the fragment's field
   * has been cleared.
   */
  private View view7f090147;

  /**
   * The root view is passed in explicitly, since a fragment's views live under its own inflated
   * layout rather than a window.
   */
  @UiThread
  public VNormalCheckFragment_ViewBinding(final VNormalCheckFragment target, View source) {
    this.target = target;

    View view;
    target.recyclewContent = Utils.findRequiredViewAsType(source, R.id.recyclew_content, "field 'recyclewContent'", RecyclerView.class);
    target.textViewBtnTxt = Utils.findRequiredViewAsType(source, R.id.textView_btn_txt, "field 'textViewBtnTxt'", TextView.class);
    target.textViewBtnTime = Utils.findRequiredViewAsType(source, R.id.textView_btn_time, "field 'textViewBtnTime'", TextView.class);
    // Looked up as a plain View first because it is used twice: cast into the cardBtn field and
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.card_btn, "field 'cardBtn' and method 'onViewClicked'");
    target.cardBtn = Utils.castView(view, R.id.card_btn, "field 'cardBtn'", CardView.class);
    view7f090147 = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that come too soon after the previous
    // one before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * A second call throws, because target is cleared to null before the fields are released.
   */
  @Override
  @CallSuper
  public void unbind() {
    VNormalCheckFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclewContent = null;
    target.textViewBtnTxt = null;
    target.textViewBtnTime = null;
    target.cardBtn = null;

    // Detaching the listener stops the view from holding a reference back to the fragment through
    // this binding.
    view7f090147.setOnClickListener(null);
    view7f090147 = null;
  }
}
