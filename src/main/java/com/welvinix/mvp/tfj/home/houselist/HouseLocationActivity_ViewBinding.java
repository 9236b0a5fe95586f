/*
 * Connects HouseLocationActivity to its layout. Either constructor stores the activity and looks
 * up mapView under the given root view. unbind later drops both the view reference and the
 * activity reference, and it can run only once per binding.
 */
package com.welvinix.mvp.tfj.home.houselist;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.hyphenate.tfj.R;

public class HouseLocationActivity_ViewBinding implements Unbinder {
  private HouseLocationActivity target;

  @UiThread
  public HouseLocationActivity_ViewBinding(HouseLocationActivity target) {
    // Uses the window's decor view as the root, so the search covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseLocationActivity_ViewBinding(HouseLocationActivity target, View source) {
    this.target = target;

    // Fails with an exception naming the field if R.id.mapView is missing or is not a MapView,
    // rather than leaving mapView null.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseLocationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the target before touching fields, so a second unbind call hits the check above and
    // throws.
    this.target = null;

    target.mapView = null;
  }
}
