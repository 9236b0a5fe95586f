/*
 * Connects VAdvisorDetailActivity to its layout. The constructor finds each required view by id
 * under source, casts it into the activity's field and wires both buttons to onViewClicked. unbind
 * reverses all of it. The one-argument constructor binds against the activity's decor view. unbind
 * may run only once; a second call throws because target is already null.
 */
package com.welvinix.mvp.tfj.detail.advisor.detail;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.tfj.R;
import com.welvinix.widget.CircleImageView;
import com.welvinix.widget.RoundAngleImageView;

public class VAdvisorDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, and its null value marks the bindings as already cleared.
   */
  private VAdvisorDetailActivity target;

  /**
   * Kept so unbind can remove the click listeners after the fields on target are cleared.
   */
  private View chatClickView;
  private View telClickView;

  @UiThread
  public VAdvisorDetailActivity_ViewBinding(VAdvisorDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VAdvisorDetailActivity_ViewBinding(final VAdvisorDetailActivity target, View source) {
    this.target = target;

    // A missing id or wrong view type throws here, with the description string naming the field.
    target.rlLive = Utils.findRequiredViewAsType(source, R.id.rl_live, "field 'rlLive'", RelativeLayout.class);
    target.recyclewRecord = Utils.findRequiredViewAsType(source, R.id.recyclew_record, "field 'recyclewRecord'", RecyclerView.class);
    target.recyclewContent = Utils.findRequiredViewAsType(source, R.id.recyclew_content, "field 'recyclewContent'", RecyclerView.class);
    View view;
    // Looked up once as a plain View so one reference serves the field, the listener and
    // chatClickView.
    view = Utils.findRequiredView(source, R.id.btn_chat, "field 'btnChat' and method 'onViewClicked'");
    target.btnChat = Utils.castView(view, R.id.btn_chat, "field 'btnChat'", Button.class);
    chatClickView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, then forwards to
    // onViewClicked, which tells chat and tel apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tel, "field 'btnTel' and method 'onViewClicked'");
    target.btnTel = Utils.castView(view, R.id.btn_tel, "field 'btnTel'", Button.class);
    telClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageViewAvator = Utils.findRequiredViewAsType(source, R.id.imageView_avator, "field 'imageViewAvator'", CircleImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.textViewLoupanName = Utils.findRequiredViewAsType(source, R.id.textView_loupan_name, "field 'textViewLoupanName'", TextView.class);
    target.textViewPrice = Utils.findRequiredViewAsType(source, R.id.textView_price, "field 'textViewPrice'", TextView.class);
    target.imageViewLeft = Utils.findRequiredViewAsType(source, R.id.imageView_left, "field 'imageViewLeft'", RoundAngleImageView.class);
    target.txtAddr = Utils.findRequiredViewAsType(source, R.id.txt_addr, "field 'txtAddr'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VAdvisorDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeat call fails the null check above.
    this.target = null;

    target.rlLive = null;
    target.recyclewRecord = null;
    target.recyclewContent = null;
    target.btnChat = null;
    target.btnTel = null;
    target.imageViewAvator = null;
    target.txtName = null;
    target.textViewLoupanName = null;
    target.textViewPrice = null;
    target.imageViewLeft = null;
    target.txtAddr = null;

    chatClickView.setOnClickListener(null);
    chatClickView = null;
    telClickView.setOnClickListener(null);
    telClickView = null;
  }
}
