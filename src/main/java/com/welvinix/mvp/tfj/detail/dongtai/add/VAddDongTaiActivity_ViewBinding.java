/*
 * Binds the add screen's views into the activity and sends clicks on four of them to the
 * activity's single onViewClicked(View) handler. The two-argument constructor looks up each
 * required view under the given root and stores it in the activity's field. For each clickable
 * view it also keeps the view in a field of its own, so unbind can detach the listener after the
 * activity's fields are nulled. unbind may run only once; a second call throws.
 */
package com.welvinix.mvp.tfj.detail.dongtai.add;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.tfj.R;

public class VAddDongTaiActivity_ViewBinding implements Unbinder {
  private VAddDongTaiActivity target;

  /**
   * These four fields keep a reference to each clickable view, so its listener can still be
   * removed in unbind after the matching activity field is set to null.
   */
  private View ivAddClickable;
  private View imgBtnTitleClickable;
  private View imgBtnContentClickable;
  private View btnSubmitClickable;

  @UiThread
  public VAddDongTaiActivity_ViewBinding(VAddDongTaiActivity target) {
    // The window's decor view is the lookup root, so the content view must already be set when
    // this runs, or the required views will not be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VAddDongTaiActivity_ViewBinding(final VAddDongTaiActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view has this id, and the message string names the field and
    // the handler it was meant for.
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    ivAddClickable = view;
    // DebouncingOnClickListener drops a click that comes before the main thread re-enables clicks,
    // so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The title field has no click handler, so it is found by type only and no view is kept for
    // unbind.
    target.edtTitle = Utils.findRequiredViewAsType(source, R.id.edt_title, "field 'edtTitle'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_btn_title, "field 'imgBtnTitle' and method 'onViewClicked'");
    target.imgBtnTitle = Utils.castView(view, R.id.img_btn_title, "field 'imgBtnTitle'", ImageView.class);
    imgBtnTitleClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edtContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_btn_content, "field 'imgBtnContent' and method 'onViewClicked'");
    target.imgBtnContent = Utils.castView(view, R.id.img_btn_content, "field 'imgBtnContent'", ImageView.class);
    imgBtnContentClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The id btn_sbumit and the field btnSbumit keep this spelling, while the holder field here is
    // btnSubmitClickable.
    view = Utils.findRequiredView(source, R.id.btn_sbumit, "field 'btnSbumit' and method 'onViewClicked'");
    target.btnSbumit = Utils.castView(view, R.id.btn_sbumit, "field 'btnSbumit'", Button.class);
    btnSubmitClickable = view;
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
    VAddDongTaiActivity target = this.target;
    // target is set to null before anything else, so a repeated unbind throws instead of touching
    // fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAdd = null;
    target.edtTitle = null;
    target.imgBtnTitle = null;
    target.edtContent = null;
    target.imgBtnContent = null;
    target.btnSbumit = null;

    // Each listener is removed so the views no longer reach back to the activity through this
    // binding.
    ivAddClickable.setOnClickListener(null);
    ivAddClickable = null;
    imgBtnTitleClickable.setOnClickListener(null);
    imgBtnTitleClickable = null;
    imgBtnContentClickable.setOnClickListener(null);
    imgBtnContentClickable = null;
    btnSubmitClickable.setOnClickListener(null);
    btnSubmitClickable = null;
  }
}
