/*
 * Wires VResearchActivity's annotated fields and its click handler. The constructor looks up each
 * required view in the source tree, casts it into the target's field, and routes clicks on the
 * title and submit views to onViewClicked through debouncing listeners. Both clickable views are
 * kept in fields so unbind can detach their listeners. unbind clears the target and every bound
 * field and may run only once.
 */
package com.welvinix.mvp.tfj.per.research;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.tfj.R;

public class VResearchActivity_ViewBinding implements Unbinder {
  private VResearchActivity target;

  private View view7f0906c7;

  private View view7f090128;

  @UiThread
  public VResearchActivity_ViewBinding(VResearchActivity target) {
    // The activity's window decor view is used as the lookup root, so the content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VResearchActivity_ViewBinding(final VResearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is not found, instead of returning
    // null.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view7f0906c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ratingStar = Utils.findRequiredViewAsType(source, R.id.rating_star, "field 'ratingStar'", RatingBar.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view7f090128 = view;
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
    VResearchActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ratingStar = null;
    target.editText = null;
    target.btnSubmit = null;

    // Listeners are removed from the stored views because the target fields were already nulled
    // above.
    view7f0906c7.setOnClickListener(null);
    view7f0906c7 = null;
    view7f090128.setOnClickListener(null);
    view7f090128 = null;
  }
}
