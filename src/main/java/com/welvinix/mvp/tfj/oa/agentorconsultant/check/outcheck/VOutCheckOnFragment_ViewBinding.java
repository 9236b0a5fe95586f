/*
 * Binds the views of VOutCheckOnFragment. The constructor looks up each required view by id in the
 * source view, casts it to its field type and stores it in the fragment. Three of those views get
 * a debouncing click listener that forwards to onViewClicked. unbind clears the fields and
 * listeners, and may run only once.
 */
package com.welvinix.mvp.tfj.oa.agentorconsultant.check.outcheck;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.tfj.R;

public class VOutCheckOnFragment_ViewBinding implements Unbinder {
  private VOutCheckOnFragment target;

  /**
   * Kept so that unbind can detach the click listeners after the fragment's own fields are
   * cleared.
   */
  private View txtLocationClickable;
  private View llBtnTypeClickable;
  private View btnSubmitClickable;

  @UiThread
  public VOutCheckOnFragment_ViewBinding(VOutCheckOnFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the layout lacks the id, so a renamed
    // id breaks binding at creation.
    view = Utils.findRequiredView(source, R.id.txt_location, "field 'txtLocation' and method 'onViewClicked'");
    target.txtLocation = Utils.castView(view, R.id.txt_location, "field 'txtLocation'", TextView.class);
    txtLocationClickable = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so submit is not
    // fired twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_btn_type, "field 'llBtnType' and method 'onViewClicked'");
    target.llBtnType = Utils.castView(view, R.id.ll_btn_type, "field 'llBtnType'", LinearLayout.class);
    llBtnTypeClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two views are bound without click handlers. The remark is read only at submit, and the
    // photo strip is driven by its adapter.
    target.edtBeizhu = Utils.findRequiredViewAsType(source, R.id.edt_beizhu, "field 'edtBeizhu'", EditText.class);
    target.recyclewViewMendian = Utils.findRequiredViewAsType(source, R.id.recyclewView_mendian, "field 'recyclewViewMendian'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtReason = Utils.findRequiredViewAsType(source, R.id.txt_reason, "field 'txtReason'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VOutCheckOnFragment target = this.target;
    // A second call throws, because the first call sets target to null before clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtLocation = null;
    target.llBtnType = null;
    target.edtBeizhu = null;
    target.recyclewViewMendian = null;
    target.btnSubmit = null;
    target.txtReason = null;

    txtLocationClickable.setOnClickListener(null);
    txtLocationClickable = null;
    llBtnTypeClickable.setOnClickListener(null);
    llBtnTypeClickable = null;
    btnSubmitClickable.setOnClickListener(null);
    btnSubmitClickable = null;
  }
}
