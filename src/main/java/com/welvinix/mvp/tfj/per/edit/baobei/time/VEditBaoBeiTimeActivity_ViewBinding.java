/*
 * Wires the edit-time activity to its layout: nine TimePickItem pickers (day, hour and minute in
 * three rows) and a submit Button are looked up in a view tree, stored into the activity's fields,
 * and each gets a debouncing click listener that forwards to the activity's single onViewClicked
 * handler. The constructor records every clicked view in a field of its own so that unbind can
 * later detach those listeners. unbind first clears the activity's fields and then the listeners,
 * and a second call throws.
 */
package com.welvinix.mvp.tfj.per.edit.baobei.time;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.tfj.R;
import com.welvinix.widget.TimePickItem;

public class VEditBaoBeiTimeActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which is how a repeated unbind is detected.
   */
  private VEditBaoBeiTimeActivity target;

  /**
   * Each ...ClickView keeps the view that received a listener, so unbind can still reach it after
   * the activity's own fields have been nulled.
   */
  private View day1ClickView;

  private View hour1ClickView;

  private View minute1ClickView;

  private View day2ClickView;

  private View hour2ClickView;

  private View minute2ClickView;

  private View day3ClickView;

  private View hour3ClickView;

  private View minute3ClickView;

  private View submitClickView;

  @UiThread
  public VEditBaoBeiTimeActivity_ViewBinding(VEditBaoBeiTimeActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // window; the layout must already be set, or the required-view lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VEditBaoBeiTimeActivity_ViewBinding(final VEditBaoBeiTimeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error; castView then throws if the view is not a TimePickItem.
    view = Utils.findRequiredView(source, R.id.timePickerDay1, "field 'timePickerDay1' and method 'onViewClicked'");
    target.timePickerDay1 = Utils.castView(view, R.id.timePickerDay1, "field 'timePickerDay1'", TimePickItem.class);
    day1ClickView = view;
    // ButterKnife's debouncer ignores further clicks on any debounced view until the main thread
    // has handled the current one, so a fast double tap delivers one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view itself is passed, so the one handler can tell the ten views apart by
        // id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.timePickerHour1, "field 'timePickerHour1' and method 'onViewClicked'");
    target.timePickerHour1 = Utils.castView(view, R.id.timePickerHour1, "field 'timePickerHour1'", TimePickItem.class);
    hour1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.timePickerMinute1, "field 'timePickerMinute1' and method 'onViewClicked'");
    target.timePickerMinute1 = Utils.castView(view, R.id.timePickerMinute1, "field 'timePickerMinute1'", TimePickItem.class);
    minute1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.timePickerDay2, "field 'timePickerDay2' and method 'onViewClicked'");
    target.timePickerDay2 = Utils.castView(view, R.id.timePickerDay2, "field 'timePickerDay2'", TimePickItem.class);
    day2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.timePickerHour2, "field 'timePickerHour2' and method 'onViewClicked'");
    target.timePickerHour2 = Utils.castView(view, R.id.timePickerHour2, "field 'timePickerHour2'", TimePickItem.class);
    hour2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.timePickerMinute2, "field 'timePickerMinute2' and method 'onViewClicked'");
    target.timePickerMinute2 = Utils.castView(view, R.id.timePickerMinute2, "field 'timePickerMinute2'", TimePickItem.class);
    minute2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.timePickerDay3, "field 'timePickerDay3' and method 'onViewClicked'");
    target.timePickerDay3 = Utils.castView(view, R.id.timePickerDay3, "field 'timePickerDay3'", TimePickItem.class);
    day3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.timePickerHour3, "field 'timePickerHour3' and method 'onViewClicked'");
    target.timePickerHour3 = Utils.castView(view, R.id.timePickerHour3, "field 'timePickerHour3'", TimePickItem.class);
    hour3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.timePickerMinute3, "field 'timePickerMinute3' and method 'onViewClicked'");
    target.timePickerMinute3 = Utils.castView(view, R.id.timePickerMinute3, "field 'timePickerMinute3'", TimePickItem.class);
    minute3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Layout id btn_submit maps to the field btnSubmit and goes to the same handler as the
    // pickers.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    submitClickView = view;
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
    VEditBaoBeiTimeActivity target = this.target;
    // Read into a local and check for null before clearing, so unbinding twice fails with a clear
    // message instead of a NullPointerException further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timePickerDay1 = null;
    target.timePickerHour1 = null;
    target.timePickerMinute1 = null;
    target.timePickerDay2 = null;
    target.timePickerHour2 = null;
    target.timePickerMinute2 = null;
    target.timePickerDay3 = null;
    target.timePickerHour3 = null;
    target.timePickerMinute3 = null;
    target.btnSubmit = null;

    // Removing the listeners stops these views from calling back into the activity after it is
    // unbound.
    day1ClickView.setOnClickListener(null);
    day1ClickView = null;
    hour1ClickView.setOnClickListener(null);
    hour1ClickView = null;
    minute1ClickView.setOnClickListener(null);
    minute1ClickView = null;
    day2ClickView.setOnClickListener(null);
    day2ClickView = null;
    hour2ClickView.setOnClickListener(null);
    hour2ClickView = null;
    minute2ClickView.setOnClickListener(null);
    minute2ClickView = null;
    day3ClickView.setOnClickListener(null);
    day3ClickView = null;
    hour3ClickView.setOnClickListener(null);
    hour3ClickView = null;
    minute3ClickView.setOnClickListener(null);
    minute3ClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
  }
}
