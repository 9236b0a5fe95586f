/*
 * Connects VStatusVerify to its layout. The constructor looks up each required view in a source
 * view, stores it in the activity's fields, and attaches debouncing listeners to the card and
 * retry button that forward to onViewClicked. unbind undoes this. The one-argument constructor
 * uses the activity window's decor view as the source. The two clickable views are also kept here
 * so their listeners can be removed after the activity's fields have been cleared.
 */
package com.welvinix.mvp.tfj.center.verify;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.tfj.R;

public class VStatusVerify_ViewBinding implements Unbinder {
  private VStatusVerify target;

  private View cardViewRef;
  private View btnVeryfyAgainRef;

  @UiThread
  public VStatusVerify_ViewBinding(VStatusVerify target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VStatusVerify_ViewBinding(final VStatusVerify target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.tvStatusName = Utils.findRequiredViewAsType(source, R.id.tv_status_name, "field 'tvStatusName'", TextView.class);
    target.tvBelowName = Utils.findRequiredViewAsType(source, R.id.tv_below_name, "field 'tvBelowName'", TextView.class);
    // The card is found once and then cast, so the same instance fills the field and receives the
    // listener.
    view = Utils.findRequiredView(source, R.id.card_view, "field 'cardView' and method 'onViewClicked'");
    target.cardView = Utils.castView(view, R.id.card_view, "field 'cardView'", CardView.class);
    cardViewRef = view;
    // ButterKnife's debouncing listener drops clicks that arrive in quick succession before
    // passing one to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_veryfy_again, "field 'btnVeryfyAgain' and method 'onViewClicked'");
    target.btnVeryfyAgain = Utils.castView(view, R.id.btn_veryfy_again, "field 'btnVeryfyAgain'", Button.class);
    btnVeryfyAgainRef = view;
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
    VStatusVerify target = this.target;
    // The target is cleared first, so a second unbind call finds null and throws instead of
    // nulling twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStatus = null;
    target.tvStatusName = null;
    target.tvBelowName = null;
    target.cardView = null;
    target.btnVeryfyAgain = null;

    // The saved references are used here because the activity's own fields were set to null just
    // above.
    cardViewRef.setOnClickListener(null);
    cardViewRef = null;
    btnVeryfyAgainRef.setOnClickListener(null);
    btnVeryfyAgainRef = null;
  }
}
