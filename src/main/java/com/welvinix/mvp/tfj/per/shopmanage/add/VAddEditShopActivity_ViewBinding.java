/*
 * Binds the add/edit shop activity's views into its fields and wires five clickable views to the
 * activity's single onViewClicked method. The constructor looks up every required id under the
 * given root. Binding fails at once if an id is missing or has the wrong type, instead of leaving
 * a null field. unbind reverses all of this: it nulls the activity's fields, detaches each
 * listener and drops the held views. It may run only once per binding.
 */
package com.welvinix.mvp.tfj.per.shopmanage.add;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

public class VAddEditShopActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses null to detect a second call.
   */
  private VAddEditShopActivity target;

  /**
   * The five clickable views are kept so unbind can remove their listeners after the activity's
   * own fields are nulled.
   */
  private View btnSubmitView;

  private View rlSelectView;

  private View imageViewLogoView;

  private View imageViewZhizhaoView;

  private View tvAgentView;

  @UiThread
  public VAddEditShopActivity_ViewBinding(VAddEditShopActivity target) {
    // The window's decor view is the search root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VAddEditShopActivity_ViewBinding(final VAddEditShopActivity target, View source) {
    this.target = target;

    // view is reused for each clickable lookup. The plain View is needed both to cast into the
    // field and to attach the listener.
    View view;
    // findRequiredViewAsType throws if R.id.editText_name is absent or not an EditText. The quoted
    // text names the field in that error.
    target.editTextName = Utils.findRequiredViewAsType(source, R.id.editText_name, "field 'editTextName'", EditText.class);
    target.editTextTel = Utils.findRequiredViewAsType(source, R.id.editText_tel, "field 'editTextTel'", EditText.class);
    target.editTextLocation = Utils.findRequiredViewAsType(source, R.id.editText_location, "field 'editTextLocation'", EditText.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText_, "field 'editText'", EditText.class);
    target.recyclewViewMendian = Utils.findRequiredViewAsType(source, R.id.recyclewView_mendian, "field 'recyclewViewMendian'", RecyclerView.class);
    target.recycleHint = Utils.findRequiredViewAsType(source, R.id.recycle_hint, "field 'recycleHint'", RecyclerView.class);
    // Clickable views are found as plain View first, so the error text can name both the field and
    // the click method before the cast.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks. All five listeners forward to the
    // same onViewClicked, which must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_select, "field 'rlSelect' and method 'onViewClicked'");
    target.rlSelect = Utils.castView(view, R.id.rl_select, "field 'rlSelect'", RelativeLayout.class);
    rlSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textviewArea = Utils.findRequiredViewAsType(source, R.id.textview_area, "field 'textviewArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imageView_logo, "field 'imageViewLogo' and method 'onViewClicked'");
    target.imageViewLogo = Utils.castView(view, R.id.imageView_logo, "field 'imageViewLogo'", ImageView.class);
    imageViewLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView_zhizhao, "field 'imageViewZhizhao' and method 'onViewClicked'");
    target.imageViewZhizhao = Utils.castView(view, R.id.imageView_zhizhao, "field 'imageViewZhizhao'", ImageView.class);
    imageViewZhizhaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nestView = Utils.findRequiredViewAsType(source, R.id.nestView, "field 'nestView'", NestedScrollView.class);
    target.llHint = Utils.findRequiredViewAsType(source, R.id.ll_hint, "field 'llHint'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_agent, "field 'tvAgent' and method 'onViewClicked'");
    target.tvAgent = Utils.castView(view, R.id.tv_agent, "field 'tvAgent'", TextView.class);
    tvAgentView = view;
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
    VAddEditShopActivity target = this.target;
    // A second unbind fails loudly instead of silently touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's own reference is cleared first, so it no longer holds the activity.
    this.target = null;

    target.editTextName = null;
    target.editTextTel = null;
    target.editTextLocation = null;
    target.editText = null;
    target.recyclewViewMendian = null;
    target.recycleHint = null;
    target.btnSubmit = null;
    target.rlSelect = null;
    target.textviewArea = null;
    target.imageViewLogo = null;
    target.imageViewZhizhao = null;
    target.nestView = null;
    target.llHint = null;
    target.tvAgent = null;

    // The anonymous listeners capture target, so each must be detached or the views would keep the
    // activity reachable.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    rlSelectView.setOnClickListener(null);
    rlSelectView = null;
    imageViewLogoView.setOnClickListener(null);
    imageViewLogoView = null;
    imageViewZhizhaoView.setOnClickListener(null);
    imageViewZhizhaoView = null;
    tvAgentView.setOnClickListener(null);
    tvAgentView = null;
  }
}
