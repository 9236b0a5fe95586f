/*
 * Fills the activity's four bound view fields by looking up each id under a root view, and clears
 * them on unbind. Each lookup requires a view with that id and type; the description string names
 * the field in the error raised if it is missing.
 */
package com.welvinix.mvp.tfj.home.cityselect;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hyphenate.tfj.R;
import com.welvinix.widget.cityselect.IndexBar;

public class VCitySelectActivity_ViewBinding implements Unbinder {
  private VCitySelectActivity target;

  @UiThread
  public VCitySelectActivity_ViewBinding(VCitySelectActivity target) {
    // When only the activity is given, the window's decor view is used as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VCitySelectActivity_ViewBinding(VCitySelectActivity target, View source) {
    this.target = target;

    target.mIndexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'mIndexBar'", IndexBar.class);
    target.mTvSideBarHint = Utils.findRequiredViewAsType(source, R.id.tvSideBarHint, "field 'mTvSideBarHint'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.edittextCity = Utils.findRequiredViewAsType(source, R.id.edittext_city, "field 'edittextCity'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VCitySelectActivity target = this.target;
    // A second unbind throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIndexBar = null;
    target.mTvSideBarHint = null;
    target.mRv = null;
    target.edittextCity = null;
  }
}
