/*
 * Connects VSurroundActivity's fields to views in its layout and sends taps on three of them to
 * its onViewClicked method, then undoes all of it on unbind. The constructor looks up each
 * required id in the source view, casts it and stores it in the activity. For btn_showAll, ll_sign
 * and ll_tel it also keeps the view here so unbind can detach its listener. unbind must come after
 * construction and only once: it clears the activity fields, removes the three listeners and drops
 * its own references.
 */
package com.welvinix.mvp.tfj.detail.surround;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.hyphenate.tfj.R;

public class VSurroundActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind call is detected by finding it already null.
   */
  private VSurroundActivity target;

  /**
   * Held only so unbind can clear the click listener; the same view is also stored as
   * target.btnShowAll.
   */
  private View btnShowAllView;

  private View llSignView;

  private View llTelView;

  @UiThread
  public VSurroundActivity_ViewBinding(VSurroundActivity target) {
    // Searches the window's whole decor view, so any id in the activity's content is reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VSurroundActivity_ViewBinding(final VSurroundActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, with this description in its message, if the id is absent, so a
    // layout missing any of the six ids here fails at binding rather than later with a null field.
    view = Utils.findRequiredView(source, R.id.btn_showAll, "field 'btnShowAll' and method 'onViewClicked'");
    target.btnShowAll = Utils.castView(view, R.id.btn_showAll, "field 'btnShowAll'", Button.class);
    btnShowAllView = view;
    // All three listeners call the same onViewClicked, which has to tell the taps apart by the
    // view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclewViewKeyword = Utils.findRequiredViewAsType(source, R.id.recyclewView_keyword, "field 'recyclewViewKeyword'", RecyclerView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
    target.recyclewViewResult = Utils.findRequiredViewAsType(source, R.id.recyclewView_result, "field 'recyclewViewResult'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_sign, "field 'llSign' and method 'onViewClicked'");
    target.llSign = Utils.castView(view, R.id.ll_sign, "field 'llSign'", LinearLayout.class);
    llSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tel, "field 'llTel' and method 'onViewClicked'");
    target.llTel = Utils.castView(view, R.id.ll_tel, "field 'llTel'", LinearLayout.class);
    llTelView = view;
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
    VSurroundActivity target = this.target;
    // Reading target into a local and then nulling the field makes a repeated unbind throw instead
    // of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnShowAll = null;
    target.recyclewViewKeyword = null;
    target.mapView = null;
    target.recyclewViewResult = null;
    target.llSign = null;
    target.llTel = null;

    btnShowAllView.setOnClickListener(null);
    btnShowAllView = null;
    llSignView.setOnClickListener(null);
    llSignView = null;
    llTelView.setOnClickListener(null);
    llTelView = null;
  }
}
