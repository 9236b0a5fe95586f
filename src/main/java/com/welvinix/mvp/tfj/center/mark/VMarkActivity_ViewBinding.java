/*
 * Binds the views of VMarkActivity's layout into the activity's fields and sends clicks on nine of
 * them to the activity's onViewClicked(View). The constructor looks up each view by resource id in
 * a source view tree and stores it on the target. For each clickable view it also keeps its own
 * reference and attaches a listener. unbind may run only once: afterwards the activity's view
 * fields are null and the nine views no longer call back into it.
 */
package com.welvinix.mvp.tfj.center.mark;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.tfj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welvinix.widget.sliding.SlideRecyclerView;

public class VMarkActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; set to null by unbind, which is how a second unbind call is
     * detected.
     */
    private VMarkActivity target;

    /**
     * Clickable views are held here as well as on the target, because unbind nulls the target's
     * fields first and still needs these views to detach their listeners.
     */
    private View clickableBtnArea,clickableBtnPrice,clickableBtnHuxing,clickableBtnMore,clickableLlMore,clickableLlNormalEmpty;
    private View clickableBtnReset,clickableBtnConfirm,clickableImageBtnLocation;

    @UiThread
    public VMarkActivity_ViewBinding(VMarkActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set, or each required lookup fails with IllegalStateException.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VMarkActivity_ViewBinding(final VMarkActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id
        // is missing or the view has another type, so a layout mismatch fails at bind time rather
        // than later as a null field.
        target.mEditTextSearch = Utils.findRequiredViewAsType(source, R.id.editText_search, "field 'editTextSearch'", EditText.class);

        // One local is reused for each clickable view: it is found, cast into the target's field,
        // remembered for unbind, and given a listener.
        View view;
        view = Utils.findRequiredView(source, R.id.btn_area, "field 'btnArea' and method 'onViewClicked'");
        // findRequiredView returns a plain View, so castView checks the type separately; the same
        // instance goes to both the target field and the clickable field.
        target.mBtnArea = Utils.castView(view, R.id.btn_area, "field 'btnArea'", Button.class);
        clickableBtnArea = view;
        // DebouncingOnClickListener ignores a click that arrives before the previous one has been
        // released on the main thread, so a quick double tap reaches onViewClicked once; all nine
        // listeners call that same method with the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_price, "field 'btnPrice' and method 'onViewClicked'");
        target.mBtnPrice = Utils.castView(view, R.id.btn_price, "field 'btnPrice'", Button.class);
        clickableBtnPrice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_huxing, "field 'btnHuxing' and method 'onViewClicked'");
        target.mBtnHuxing = Utils.castView(view, R.id.btn_huxing, "field 'btnHuxing'", Button.class);
        clickableBtnHuxing = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_more, "field 'btnMore' and method 'onViewClicked'");
        target.mBtnMore = Utils.castView(view, R.id.btn_more, "field 'btnMore'", Button.class);
        clickableBtnMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.mRecycleViewContent = Utils.findRequiredViewAsType(source, R.id.recycleView_content, "field 'recycleViewContent'", SlideRecyclerView.class);

        // A LinearLayout container gets the same find, cast, remember and listen steps as the
        // buttons, so taps anywhere in it reach onViewClicked.
        view = Utils.findRequiredView(source, R.id.ll_more, "field 'llMore' and method 'onViewClicked'");
        target.mLlMore = Utils.castView(view, R.id.ll_more, "field 'llMore'", LinearLayout.class);
        clickableLlMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.recyclerViewNormal = Utils.findRequiredViewAsType(source, R.id.recyclerView_normal, "field 'recyclerViewNormal'", RecyclerView.class);

        view = Utils.findRequiredView(source, R.id.ll_normal_empty, "field 'llNormalEmpty' and method 'onViewClicked'");
        target.llNormalEmpty = Utils.castView(view, R.id.ll_normal_empty, "field 'llNormalEmpty'", LinearLayout.class);
        clickableLlNormalEmpty = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.mRecyclerViewMore = Utils.findRequiredViewAsType(source, R.id.recyclerView_more, "field 'recyclerViewMore'", RecyclerView.class);

        view = Utils.findRequiredView(source, R.id.btn_reset, "field 'btnReset' and method 'onViewClicked'");
        target.mBtnReset = Utils.castView(view, R.id.btn_reset, "field 'btnReset'", Button.class);
        clickableBtnReset = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
        target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
        clickableBtnConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // These containers, like the lists, the no-data layout and the refresh layout, are bound
        // only as fields and get no click handling.
        target.mLlCondition = Utils.findRequiredViewAsType(source, R.id.ll_condition, "field 'llCondition'", LinearLayout.class);
        target.llNormal = Utils.findRequiredViewAsType(source, R.id.ll_normal, "field 'llNormal'", LinearLayout.class);

        view = Utils.findRequiredView(source, R.id.imageBtn_location, "field 'imageBtnLocation' and method 'onViewClicked'");
        target.mImageBtnLocation = Utils.castView(view, R.id.imageBtn_location, "field 'imageBtnLocation'", ImageButton.class);
        clickableImageBtnLocation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.mLlNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
        target.mSmartFresh = Utils.findRequiredViewAsType(source, R.id.smartFresh, "field 'smartFresh'", SmartRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        VMarkActivity target = this.target;
        // A second call throws instead of silently doing nothing, since the first call already
        // cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's view fields drops its references to the view tree; any code that
        // reads them after unbind sees null.
        target.mEditTextSearch = null;
        target.mBtnArea = null;
        target.mBtnPrice = null;
        target.mBtnHuxing = null;
        target.mBtnMore = null;
        target.mRecycleViewContent = null;
        target.mLlMore = null;
        target.recyclerViewNormal = null;
        target.llNormalEmpty = null;
        target.mRecyclerViewMore = null;
        target.mBtnReset = null;
        target.mBtnConfirm = null;
        target.mLlCondition = null;
        target.llNormal = null;
        target.mImageBtnLocation = null;
        target.mLlNodata = null;
        target.mSmartFresh = null;

        // Each listener is an anonymous class holding the target, so removing it drops the view's
        // path back to the activity; the clickable field is then nulled as well.
        clickableBtnArea.setOnClickListener(null);
        clickableBtnArea = null;
        clickableBtnPrice.setOnClickListener(null);
        clickableBtnPrice = null;
        clickableBtnHuxing.setOnClickListener(null);
        clickableBtnHuxing = null;
        clickableBtnMore.setOnClickListener(null);
        clickableBtnMore = null;
        clickableLlMore.setOnClickListener(null);
        clickableLlMore = null;
        clickableLlNormalEmpty.setOnClickListener(null);
        clickableLlNormalEmpty = null;
        clickableBtnReset.setOnClickListener(null);
        clickableBtnReset = null;
        clickableBtnConfirm.setOnClickListener(null);
        clickableBtnConfirm = null;
        clickableImageBtnLocation.setOnClickListener(null);
        clickableImageBtnLocation = null;
    }
}
