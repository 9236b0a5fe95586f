/*
 * Connects VRoomListActivity's annotated fields to the views of its layout and wires the add
 * button. The constructor looks up four views by id in the given root (by default the window's
 * decor view), casts them, stores them in the activity's fields, and sets a debouncing click
 * listener that calls onViewClicked. unbind reverses this: it clears the fields and the listener,
 * and may be called only once.
 */
package com.welvinix.mvp.tfj.per.edit.room;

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

public class VRoomListActivity_ViewBinding implements Unbinder {
  private VRoomListActivity target;

  private View imageBtnAddView;

  @UiThread
  public VRoomListActivity_ViewBinding(VRoomListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VRoomListActivity_ViewBinding(final VRoomListActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view has a different type, and the quoted
    // text names the field in the message.
    target.recyclerViewMessage = Utils.findRequiredViewAsType(source, R.id.recyclerView_message, "field 'recyclerViewMessage'", SlideRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.imageBtn_add, "field 'imageBtnAdd' and method 'onViewClicked'");
    target.imageBtnAdd = Utils.castView(view, R.id.imageBtn_add, "field 'imageBtnAdd'", ImageButton.class);
    imageBtnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.smartFresh = Utils.findRequiredViewAsType(source, R.id.smartFresh, "field 'smartFresh'", SmartRefreshLayout.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VRoomListActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewMessage = null;
    target.imageBtnAdd = null;
    target.smartFresh = null;
    target.llNodata = null;

    imageBtnAddView.setOnClickListener(null);
    imageBtnAddView = null;
  }
}
