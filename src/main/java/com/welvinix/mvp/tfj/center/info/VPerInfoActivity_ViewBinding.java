/*
 * Connects VPerInfoActivity to its layout. For each of seven views it finds the required view
 * under a root, casts it into the activity's matching field, and routes its clicks to
 * onViewClicked. Each clickable view is also kept in a private field, so unbind can later detach
 * its listener and drop every reference. Unbind may run only once.
 */
package com.welvinix.mvp.tfj.center.info;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.tfj.R;
import com.welvinix.widget.CircleImageView;

public class VPerInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here means the bindings are already gone.
   */
  private VPerInfoActivity target;

  /**
   * Each of these fields holds one clickable view for unbind; the constructor shows which view
   * goes into which field.
   */
  private View view2131296485;

  private View view2131296886;

  private View view2131297672;

  private View view2131297688;

  private View view2131297707;

  private View view2131297734;

  private View view2131296919;

  @UiThread
  public VPerInfoActivity_ViewBinding(VPerInfoActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VPerInfoActivity_ViewBinding(final VPerInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id; the text names the field and method for
    // that error message.
    view = Utils.findRequiredView(source, R.id.imageView_avator, "field 'imageViewAvator' and method 'onViewClicked'");
    target.imageViewAvator = Utils.castView(view, R.id.imageView_avator, "field 'imageViewAvator'", CircleImageView.class);
    view2131296886 = view;
    // The debouncing listener drops taps that come in quick succession and passes the rest to
    // onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView_nickname, "field 'textViewNickname' and method 'onViewClicked'");
    target.textViewNickname = Utils.castView(view, R.id.textView_nickname, "field 'textViewNickname'", TextView.class);
    view2131297707 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView_gender, "field 'textViewGender' and method 'onViewClicked'");
    target.textViewGender = Utils.castView(view, R.id.textView_gender, "field 'textViewGender'", TextView.class);
    view2131297688 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView_wechat, "field 'textViewWechat' and method 'onViewClicked'");
    target.textViewWechat = Utils.castView(view, R.id.textView_wechat, "field 'textViewWechat'", TextView.class);
    view2131297734 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView_bindphone, "field 'textViewBindphone' and method 'onViewClicked'");
    target.textViewBindphone = Utils.castView(view, R.id.textView_bindphone, "field 'textViewBindphone'", TextView.class);
    view2131297672 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_logout, "field 'btnLogout' and method 'onViewClicked'");
    target.btnLogout = Utils.castView(view, R.id.btn_logout, "field 'btnLogout'", Button.class);
    view2131296485 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imagebtn_check, "field 'imagebtnCheck' and method 'onViewClicked'");
    target.imagebtnCheck = Utils.castView(view, R.id.imagebtn_check, "field 'imagebtnCheck'", ImageButton.class);
    view2131296919 = view;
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
    VPerInfoActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops it from reaching views after unbind.
    target.imageViewAvator = null;
    target.textViewNickname = null;
    target.textViewGender = null;
    target.textViewWechat = null;
    target.textViewBindphone = null;
    target.btnLogout = null;
    target.imagebtnCheck = null;

    // Each listener captures the activity, so detaching it stops a view from keeping the activity
    // reachable.
    view2131296886.setOnClickListener(null);
    view2131296886 = null;
    view2131297707.setOnClickListener(null);
    view2131297707 = null;
    view2131297688.setOnClickListener(null);
    view2131297688 = null;
    view2131297734.setOnClickListener(null);
    view2131297734 = null;
    view2131297672.setOnClickListener(null);
    view2131297672 = null;
    view2131296485.setOnClickListener(null);
    view2131296485 = null;
    view2131296919.setOnClickListener(null);
    view2131296919 = null;
  }
}
