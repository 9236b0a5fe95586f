/*
 * Connects a RealEstateIntroductionActivity to its layout. The constructor looks up each required
 * view under a root view, casts it to the declared widget type and stores it in a field of the
 * activity. For nine of those views it also installs a debounced click listener that forwards to
 * the activity's onViewClicked. Those nine views are kept in this object's own fields so that
 * unbind can detach their listeners later. Construction runs on the UI thread once the layout
 * exists, and unbind reverses all of it but may run only once.
 */
package com.welvinix.mvp.tfj.per.activity;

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
import com.welvinix.widget.person.EtAndTvView;

public class RealEstateIntroductionActivity_ViewBinding implements Unbinder {
  /**
   * The activity receiving the bindings. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private RealEstateIntroductionActivity target;

  /**
   * Holds the back-arrow view so unbind can remove the click listener set on it; the other eight
   * View fields below do the same for their own clickable views.
   */
  private View view7f0902cc;

  private View view7f090207;

  private View view7f09060d;

  private View view7f090641;

  private View view7f090128;

  private View view7f090210;

  private View view7f0901f6;

  private View view7f0901f4;

  private View view7f090118;

  @UiThread
  public RealEstateIntroductionActivity_ViewBinding(RealEstateIntroductionActivity target) {
    // Searches from the activity window's decor view, so the activity's content must already be
    // set, otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RealEstateIntroductionActivity_ViewBinding(final RealEstateIntroductionActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, using the description string, when the id is
    // absent, and castView throws if the view is not an ImageView. Every clickable view below uses
    // the same pair of calls.
    view = Utils.findRequiredView(source, R.id.iv_back_common_top, "field 'ivBackCommonTop' and method 'onViewClicked'");
    target.ivBackCommonTop = Utils.castView(view, R.id.iv_back_common_top, "field 'ivBackCommonTop'", ImageView.class);
    view7f0902cc = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, so a rapid double tap reaches onViewClicked once. The anonymous listener captures
    // target, which is why unbind must clear it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler go through findRequiredViewAsType, which looks up and casts in
    // one step and keeps no extra reference in this object.
    target.tvTitleCommonTop = Utils.findRequiredViewAsType(source, R.id.tv_title_common_top, "field 'tvTitleCommonTop'", TextView.class);
    target.ivSearchCommonTop = Utils.findRequiredViewAsType(source, R.id.iv_search_common_top, "field 'ivSearchCommonTop'", ImageView.class);
    target.rlSearchCommonTop = Utils.findRequiredViewAsType(source, R.id.rl_search_common_top, "field 'rlSearchCommonTop'", RelativeLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    // etPrice is bound as the custom EtAndTvView rather than an EditText. If its type in the
    // layout changes, this cast fails at runtime.
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EtAndTvView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_openings, "field 'etOpenings' and method 'onViewClicked'");
    // etOpenings is cast to TextView, not EditText, so the layout element only has to be some
    // TextView type.
    target.etOpenings = Utils.castView(view, R.id.et_openings, "field 'etOpenings'", TextView.class);
    view7f090207 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etDevelopers = Utils.findRequiredViewAsType(source, R.id.et_developers, "field 'etDevelopers'", EditText.class);
    target.etAgencyCompany = Utils.findRequiredViewAsType(source, R.id.et_agency_company, "field 'etAgencyCompany'", EditText.class);
    target.ivAllLandAgent = Utils.findRequiredViewAsType(source, R.id.iv_all_land_agent, "field 'ivAllLandAgent'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_all_land_agent, "field 'tvAllLandAgent' and method 'onViewClicked'");
    target.tvAllLandAgent = Utils.castView(view, R.id.tv_all_land_agent, "field 'tvAllLandAgent'", TextView.class);
    view7f09060d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivDistributionAgent = Utils.findRequiredViewAsType(source, R.id.iv_distribution_agent, "field 'ivDistributionAgent'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_distribution_agent, "field 'tvDistributionAgent' and method 'onViewClicked'");
    target.tvDistributionAgent = Utils.castView(view, R.id.tv_distribution_agent, "field 'tvDistributionAgent'", TextView.class);
    view7f090641 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etProjectLeader = Utils.findRequiredViewAsType(source, R.id.et_project_leader, "field 'etProjectLeader'", EditText.class);
    target.etProjectLeaderPhone = Utils.findRequiredViewAsType(source, R.id.et_project_leader_phone, "field 'etProjectLeaderPhone'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view7f090128 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // etProvince, etCity and etArea are EditText fields that also forward clicks. Every clicked
    // view reaches the same onViewClicked with itself as the argument, so that method has to tell
    // them apart.
    view = Utils.findRequiredView(source, R.id.et_province, "field 'etProvince' and method 'onViewClicked'");
    target.etProvince = Utils.castView(view, R.id.et_province, "field 'etProvince'", EditText.class);
    view7f090210 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_city, "field 'etCity' and method 'onViewClicked'");
    target.etCity = Utils.castView(view, R.id.et_city, "field 'etCity'", EditText.class);
    view7f0901f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_area, "field 'etArea' and method 'onViewClicked'");
    target.etArea = Utils.castView(view, R.id.et_area, "field 'etArea'", EditText.class);
    view7f0901f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llHint = Utils.findRequiredViewAsType(source, R.id.ll_hint, "field 'llHint'", LinearLayout.class);
    target.recycleHint = Utils.findRequiredViewAsType(source, R.id.recycle_hint, "field 'recycleHint'", RecyclerView.class);
    target.nestView = Utils.findRequiredViewAsType(source, R.id.nestView, "field 'nestView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.btn_select_lable, "field 'btnSelectLable' and method 'onViewClicked'");
    target.btnSelectLable = Utils.castView(view, R.id.btn_select_lable, "field 'btnSelectLable'", Button.class);
    view7f090118 = view;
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
    RealEstateIntroductionActivity target = this.target;
    // A second call finds target already null and throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references into the view hierarchy, so the views are
    // no longer reachable through the activity after unbinding.
    target.ivBackCommonTop = null;
    target.tvTitleCommonTop = null;
    target.ivSearchCommonTop = null;
    target.rlSearchCommonTop = null;
    target.etName = null;
    target.etPrice = null;
    target.etPhone = null;
    target.etOpenings = null;
    target.etDevelopers = null;
    target.etAgencyCompany = null;
    target.ivAllLandAgent = null;
    target.tvAllLandAgent = null;
    target.ivDistributionAgent = null;
    target.tvDistributionAgent = null;
    target.etProjectLeader = null;
    target.etProjectLeaderPhone = null;
    target.etAddress = null;
    target.btnSubmit = null;
    target.etProvince = null;
    target.etCity = null;
    target.etArea = null;
    target.llHint = null;
    target.recycleHint = null;
    target.nestView = null;
    target.btnSelectLable = null;

    // Removing each listener breaks the link from the view back to target through the anonymous
    // listener, and only then is the stored view reference cleared.
    view7f0902cc.setOnClickListener(null);
    view7f0902cc = null;
    view7f090207.setOnClickListener(null);
    view7f090207 = null;
    view7f09060d.setOnClickListener(null);
    view7f09060d = null;
    view7f090641.setOnClickListener(null);
    view7f090641 = null;
    view7f090128.setOnClickListener(null);
    view7f090128 = null;
    view7f090210.setOnClickListener(null);
    view7f090210 = null;
    view7f0901f6.setOnClickListener(null);
    view7f0901f6 = null;
    view7f0901f4.setOnClickListener(null);
    view7f0901f4 = null;
    view7f090118.setOnClickListener(null);
    view7f090118 = null;
  }
}
