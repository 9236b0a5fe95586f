/*
 * Connects ContentDetailActivity to its layout. The constructor looks up the edit text and the
 * confirm button by id, stores them in the activity's fields and routes button clicks to
 * onViewClicked; unbind reverses each step. A lookup fails at once if a required view is missing
 * or has another type, and the message names the field.
 */
package com.welvinix.mvp.tfj.detail.dongtai.add;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.tfj.R;

public class ContentDetailActivity_ViewBinding implements Unbinder {
  private ContentDetailActivity target;

  private View view1616;

  @UiThread
  public ContentDetailActivity_ViewBinding(ContentDetailActivity target) {
    // Without an explicit root, views are searched in the whole window, so the activity's layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContentDetailActivity_ViewBinding(final ContentDetailActivity target, View source) {
    this.target = target;

    View view;
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edtContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    // The button is kept so that unbind can detach its listener.
    view1616 = view;
    // The debouncing listener drops a click that comes right after one just handled, so a double
    // tap confirms only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContentDetailActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtContent = null;
    target.btnConfirm = null;

    view1616.setOnClickListener(null);
    view1616 = null;
  }
}
