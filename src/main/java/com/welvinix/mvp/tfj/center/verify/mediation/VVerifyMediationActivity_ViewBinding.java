/*
 * Binds the mediation activity's views by id, routing four of them to the activity's one
 * onViewClicked handler, and releases all of them in unbind. Found views are written into the
 * activity's fields. The clickable ones are also held here so their listeners can be detached.
 * Calling unbind a second time throws.
 */
package com.welvinix.mvp.tfj.center.verify.mediation;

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

public class VVerifyMediationActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared at the start of unbind. Its null state is what rejects a
   * repeat unbind.
   */
  private VVerifyMediationActivity target;

  /**
   * Only the clickable views are kept here, so unbind can clear their listeners.
   */
  private View submitView;

  private View selectView;

  private View logoView;

  private View zhizhaoView;

  @UiThread
  public VVerifyMediationActivity_ViewBinding(VVerifyMediationActivity target) {
    // Searches from the decor view, which covers the activity's full content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VVerifyMediationActivity_ViewBinding(final VVerifyMediationActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has another type, so a
    // layout change shows up at bind time rather than on first use.
    target.editTextName = Utils.findRequiredViewAsType(source, R.id.editText_name, "field 'editTextName'", EditText.class);
    target.editTextTel = Utils.findRequiredViewAsType(source, R.id.editText_tel, "field 'editTextTel'", EditText.class);
    target.editTextLocation = Utils.findRequiredViewAsType(source, R.id.editText_location, "field 'editTextLocation'", EditText.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText_, "field 'editText'", EditText.class);
    target.recyclewViewMendian = Utils.findRequiredViewAsType(source, R.id.recyclewView_mendian, "field 'recyclewViewMendian'", RecyclerView.class);
    target.recycleHint = Utils.findRequiredViewAsType(source, R.id.recycle_hint, "field 'recycleHint'", RecyclerView.class);
    // view holds the found button after the cast, so the same variable carries the listener and is
    // saved for unbind.
    target.btnSubmit = Utils.castView(view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'"), R.id.btn_submit, "field 'btnSubmit'", Button.class);
    submitView = view;
    // Debounced so a rapid double tap does not invoke the handler twice. Every clickable view here
    // shares onViewClicked, which has to switch on the passed view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlSelect = Utils.castView(view = Utils.findRequiredView(source, R.id.rl_select, "field 'rlSelect' and method 'onViewClicked'"), R.id.rl_select, "field 'rlSelect'", RelativeLayout.class);
    selectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textviewArea = Utils.findRequiredViewAsType(source, R.id.textview_area, "field 'textviewArea'", TextView.class);
    target.imageViewLogo = Utils.castView(view = Utils.findRequiredView(source, R.id.imageView_logo, "field 'imageViewLogo' and method 'onViewClicked'"), R.id.imageView_logo, "field 'imageViewLogo'", ImageView.class);
    logoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageViewZhizhao = Utils.castView(view = Utils.findRequiredView(source, R.id.imageView_zhizhao, "field 'imageViewZhizhao' and method 'onViewClicked'"), R.id.imageView_zhizhao, "field 'imageViewZhizhao'", ImageView.class);
    zhizhaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nestView = Utils.findRequiredViewAsType(source, R.id.nestView, "field 'nestView'", NestedScrollView.class);
    target.llHint = Utils.findRequiredViewAsType(source, R.id.ll_hint, "field 'llHint'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VVerifyMediationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the check above fails for any later call.
    this.target = null;

    // Releases the activity's references to the bound views so they can be collected with the
    // layout.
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

    // Detaching the listeners drops the views' references to the activity, which each anonymous
    // listener captured.
    submitView.setOnClickListener(null);
    submitView = null;
    selectView.setOnClickListener(null);
    selectView = null;
    logoView.setOnClickListener(null);
    logoView = null;
    zhizhaoView.setOnClickListener(null);
    zhizhaoView = null;
  }
}
