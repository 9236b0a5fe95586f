/*
 * Binds the views of VAddBuildActivity's layout into the activity's fields and sends clicks on
 * eight of them to the activity's onViewClicked(View), then undoes all of it in unbind(). The
 * constructor looks up each id under a root view and stores the cast view on the target. For
 * clickable views it also keeps the view here, so unbind() can detach that view's listener later.
 * Lookups run in one pass, so a missing id or a wrong widget type stops binding at that point with
 * an exception. unbind() must be called only once, after the views are no longer needed, because a
 * second call throws.
 */
package com.welvinix.mvp.tfj.detail.buildinfo.addbuild;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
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

public class VAddBuildActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind(); a null value here is how a repeated
   * unbind() is detected.
   */
  private VAddBuildActivity target;

  /**
   * Clickable views are held only so unbind() can remove their listeners; each stays null until
   * the constructor reaches its lookup.
   */
  private View backBtnView;
    private  View startTimeView;
    private View timeInView;
    private View  image1View;
    private  View  image2View;
    private  View  image3View;
    private  View addBtnView;
    private View submitBtnView;

  @UiThread
  public VAddBuildActivity_ViewBinding(VAddBuildActivity target) {
    // Uses the window's decor view as the lookup root, so every id below is searched across the
    // whole activity window. The content view must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VAddBuildActivity_ViewBinding(final VAddBuildActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
    target.nestView = Utils.findRequiredViewAsType(source, R.id.nestView, "field 'nestView'", NestedScrollView.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    // The lookup and the cast are split here because the same view is also stored for listener
    // removal and given a click handler.
    View view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageButton.class);
    backBtnView = view;
    // Butterknife's debouncing listener drops clicks that land before the previous click's
    // re-enable has run on the main thread, which guards against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view goes to this same handler; the view p0 passed in is the only thing
        // that tells it which one fired.
        target.onViewClicked(p0);
      }
    });
    // view is reused for each clickable lookup, so the assignment right after each lookup captures
    // it before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.txt_starttime, "field 'txtStarttime' and method 'onViewClicked'");
    target.txtStarttime = Utils.castView(view, R.id.txt_starttime, "field 'txtStarttime'", TextView.class);
       startTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_timein, "field 'txtTimein' and method 'onViewClicked'");
    target.txtTimein = Utils.castView(view, R.id.txt_timein, "field 'txtTimein'", TextView.class);
          timeInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView_1, "field 'imageView1' and method 'onViewClicked'");
    target.imageView1 = Utils.castView(view, R.id.imageView_1, "field 'imageView1'", ImageView.class);
        image1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView_2, "field 'imageView2' and method 'onViewClicked'");
    target.imageView2 = Utils.castView(view, R.id.imageView_2, "field 'imageView2'", ImageView.class);
        image2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView_3, "field 'imageView3' and method 'onViewClicked'");
    target.imageView3 = Utils.castView(view, R.id.imageView_3, "field 'imageView3'", ImageView.class);
        image3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // imageViewNodata and recycleHuxing get no listener, so unbind() only nulls their fields and
    // has no listener to detach.
    target.imageViewNodata = Utils.findRequiredViewAsType(source, R.id.imageView_nodata, "field 'imageViewNodata'", ImageView.class);
    target.recycleHuxing = Utils.findRequiredViewAsType(source, R.id.recycle_huxing, "field 'recycleHuxing'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.imageBtn_add, "field 'imageBtnAdd' and method 'onViewClicked'");
    target.imageBtnAdd = Utils.castView(view, R.id.imageBtn_add, "field 'imageBtnAdd'", ImageButton.class);
        addBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No listener is attached to the five edit fields; they are only found and stored.
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    target.edtUnitCount = Utils.findRequiredViewAsType(source, R.id.edt_unitCount, "field 'edtUnitCount'", EditText.class);
    target.edtEleCount = Utils.findRequiredViewAsType(source, R.id.edt_eleCount, "field 'edtEleCount'", EditText.class);
    target.edtHouseSource = Utils.findRequiredViewAsType(source, R.id.edt_houseSource, "field 'edtHouseSource'", EditText.class);
    target.edtLevelCount = Utils.findRequiredViewAsType(source, R.id.edt_levelCount, "field 'edtLevelCount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
            submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llNodataBuild = Utils.findRequiredViewAsType(source, R.id.ll_nodata_build, "field 'llNodataBuild'", LinearLayout.class);
        target.imageViewBuild = Utils.findRequiredViewAsType(source, R.id.imageView_build, "field 'imageViewBuild'", ImageView.class);
        target.targetView = Utils.findRequiredViewAsType(source, R.id.targetView, "field 'targetView'", RelativeLayout.class);
    target.groupView = Utils.findRequiredViewAsType(source, R.id.groupView, "field 'groupView'", LinearLayout.class);
  }

  /**
   * CallSuper means a subclass overriding unbind() must call this one, or the fields and listeners
   * would stay bound.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local so its fields can still be cleared after this.target is set
    // to null.
    VAddBuildActivity target = this.target;
    // A null target means unbind() already ran. The throw stops the method before it calls
    // setOnClickListener on view fields that the first call already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the activity's references to the views keeps them from being used after unbinding.
    target.nestView = null;
    target.llBack = null;
    target.rlTop = null;
    target.btnBack = null;
    target.txtStarttime = null;
    target.txtTimein = null;
    target.imageView1 = null;
    target.imageView2 = null;
    target.imageView3 = null;
    target.imageViewNodata = null;
    target.recycleHuxing = null;
    target.imageBtnAdd = null;
    target.edtName = null;
    target.edtUnitCount = null;
    target.edtEleCount = null;
    target.edtHouseSource = null;
    target.edtLevelCount = null;
    target.btnSubmit = null;
    target.llNodataBuild = null;
        target.imageViewBuild = null;
        target.targetView = null;
    target.groupView = null;

    // Removing each listener ends the click callbacks into the activity, since those anonymous
    // listeners capture the target; the held view is then dropped as well.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    timeInView.setOnClickListener(null);
    timeInView = null;
    image1View.setOnClickListener(null);
    image1View = null;
    image2View.setOnClickListener(null);
    image2View = null;
    image3View.setOnClickListener(null);
    image3View = null;
    addBtnView.setOnClickListener(null);
    addBtnView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;

  }
}
