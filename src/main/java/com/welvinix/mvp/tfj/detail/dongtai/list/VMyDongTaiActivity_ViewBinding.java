/*
 * Binds the list screen's recycler view, empty-state container, refresh layout and add button into
 * the activity, and sends debounced clicks on the add button to onViewClicked. The button view is
 * also kept in a field here, so unbind can remove its listener after the activity's fields are
 * cleared. unbind may be called only once; a second call throws.
 */
package com.welvinix.mvp.tfj.detail.dongtai.list;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.tfj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welvinix.widget.sliding.SlideRecyclerView;

public class VMyDongTaiActivity_ViewBinding implements Unbinder {
  private VMyDongTaiActivity target;

  private View imageBtnAddClickable;

  @UiThread
  public VMyDongTaiActivity_ViewBinding(VMyDongTaiActivity target) {
    // The decor view is the root, so the content view must be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VMyDongTaiActivity_ViewBinding(final VMyDongTaiActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType also checks the class, so the layout's recyclerView_message must be a
    // SlideRecyclerView or binding throws.
    target.recyclerViewMessage = Utils.findRequiredViewAsType(source, R.id.recyclerView_message, "field 'recyclerViewMessage'", SlideRecyclerView.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    target.smartFresh = Utils.findRequiredViewAsType(source, R.id.smartFresh, "field 'smartFresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.imageBtn_add, "field 'imageBtnAdd' and method 'onViewClicked'");
    target.imageBtnAdd = Utils.castView(view, R.id.imageBtn_add, "field 'imageBtnAdd'", ImageButton.class);
    imageBtnAddClickable = view;
    // A second tap that arrives before the main thread re-enables clicks is dropped, so a quick
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VMyDongTaiActivity target = this.target;
    // target is cleared first, so any later unbind throws at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewMessage = null;
    target.llNodata = null;
    target.smartFresh = null;
    target.imageBtnAdd = null;

    // The listener is removed so the button no longer refers back to the activity.
    imageBtnAddClickable.setOnClickListener(null);
    imageBtnAddClickable = null;
  }
}
