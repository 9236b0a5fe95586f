/*
 * Attaches VBuildInfoActivity's annotated fields to views looked up from a root view, and routes
 * clicks on the chat and call buttons to onViewClicked through debouncing listeners. The
 * one-argument constructor uses the activity window's decor view as the root, so it must run after
 * the layout is set; a required id that cannot be found makes the lookup throw. unbind reverses
 * all of this by nulling every view field and removing both click listeners. It can run only once,
 * and a second call throws IllegalStateException.
 */
package com.welvinix.mvp.tfj.detail.buildinfo;

import android.view.View;
import android.widget.Button;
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

public class VBuildInfoActivity_ViewBinding implements Unbinder {
  private VBuildInfoActivity target;

  /**
   * Kept only so unbind can remove the chat button's click listener.
   */
  private View view7f0900a5;

  /**
   * Kept only so unbind can remove the call button's click listener.
   */
  private View view7f09012a;

  @UiThread
  public VBuildInfoActivity_ViewBinding(VBuildInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VBuildInfoActivity_ViewBinding(final VBuildInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup also casts to the field's declared type. The quoted text names the field in the
    // error thrown when the id is missing or the view has a different type.
    target.targetView = Utils.findRequiredViewAsType(source, R.id.targetView, "field 'targetView'", RelativeLayout.class);
    target.groupView = Utils.findRequiredViewAsType(source, R.id.groupView, "field 'groupView'", LinearLayout.class);
    target.recyclerViewTag = Utils.findRequiredViewAsType(source, R.id.recyclerView_tag, "field 'recyclerViewTag'", RecyclerView.class);
    target.textViewStarttime = Utils.findRequiredViewAsType(source, R.id.textView_starttime, "field 'textViewStarttime'", TextView.class);
    target.textViewIntime = Utils.findRequiredViewAsType(source, R.id.textView_intime, "field 'textViewIntime'", TextView.class);
    target.textViewLevel = Utils.findRequiredViewAsType(source, R.id.textView_level, "field 'textViewLevel'", TextView.class);
    target.textViewSource = Utils.findRequiredViewAsType(source, R.id.textView_source, "field 'textViewSource'", TextView.class);
    target.textViewUnit = Utils.findRequiredViewAsType(source, R.id.textView_unit, "field 'textViewUnit'", TextView.class);
    target.textViewCount = Utils.findRequiredViewAsType(source, R.id.textView_count, "field 'textViewCount'", TextView.class);
    target.recycleViewContent = Utils.findRequiredViewAsType(source, R.id.recycleView_content, "field 'recycleViewContent'", RecyclerView.class);
    // The chat button is looked up once and used three ways: stored in btnChat, kept in
    // view7f0900a5 for unbind, and given a listener. DebouncingOnClickListener ignores clicks that
    // come too close together, then passes the view to onViewClicked, which switches on its id.
    view = Utils.findRequiredView(source, R.id.btn_chat, "field 'btnChat' and method 'onViewClicked'");
    target.btnChat = Utils.castView(view, R.id.btn_chat, "field 'btnChat'", Button.class);
    view7f0900a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same steps for the call button, kept in view7f09012a.
    view = Utils.findRequiredView(source, R.id.btn_tel, "field 'btnTel' and method 'onViewClicked'");
    target.btnTel = Utils.castView(view, R.id.btn_tel, "field 'btnTel'", Button.class);
    view7f09012a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nestView = Utils.findRequiredViewAsType(source, R.id.nestView, "field 'nestView'", NestedScrollView.class);
    target.imageViewBuild = Utils.findRequiredViewAsType(source, R.id.imageView_build, "field 'imageViewBuild'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VBuildInfoActivity target = this.target;
    // The target is cleared straight after this check, which makes unbind single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.targetView = null;
    target.groupView = null;
    target.recyclerViewTag = null;
    target.textViewStarttime = null;
    target.textViewIntime = null;
    target.textViewLevel = null;
    target.textViewSource = null;
    target.textViewUnit = null;
    target.textViewCount = null;
    target.recycleViewContent = null;
    target.btnChat = null;
    target.btnTel = null;
    target.nestView = null;
    target.imageViewBuild = null;

    // Removing the listeners drops their reference to the activity; clearing the fields lets the
    // buttons themselves be released.
    view7f0900a5.setOnClickListener(null);
    view7f0900a5 = null;
    view7f09012a.setOnClickListener(null);
    view7f09012a = null;
  }
}
