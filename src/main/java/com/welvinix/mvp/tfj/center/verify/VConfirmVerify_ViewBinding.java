/*
 * Binds VConfirmVerify's button, card and list fields, sends clicks on both the button and the
 * card to onViewClicked through debouncing listeners, and releases everything on unbind. The two
 * saved views exist only so that unbind can clear their listeners.
 */
package com.welvinix.mvp.tfj.center.verify;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.tfj.R;

public class VConfirmVerify_ViewBinding implements Unbinder {
  private VConfirmVerify target;

  private View btnConfirmView;

  private View cardViewView;

  @UiThread
  public VConfirmVerify_ViewBinding(VConfirmVerify target) {
    // Without an explicit root, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VConfirmVerify_ViewBinding(final VConfirmVerify target, View source) {
    this.target = target;

    View view;
    // The same view serves as both the field and the click source, so it is found once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_view, "field 'cardView' and method 'onViewClicked'");
    target.cardView = Utils.castView(view, R.id.card_view, "field 'cardView'", CardView.class);
    cardViewView = view;
    // The card shares the activity's click handler, which tells the sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A missing or mistyped view throws, so the layout must contain all three ids.
    target.recycleContent = Utils.findRequiredViewAsType(source, R.id.recycle_content, "field 'recycleContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VConfirmVerify target = this.target;
    // Calling unbind twice throws instead of running on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnConfirm = null;
    target.cardView = null;
    target.recycleContent = null;

    // Clearing the listeners removes their hold on the activity after it is unbound.
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    cardViewView.setOnClickListener(null);
    cardViewView = null;
  }
}
