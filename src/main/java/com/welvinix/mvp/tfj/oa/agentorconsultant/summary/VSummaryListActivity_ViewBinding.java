/*
 * Connects VSummaryListActivity's annotated fields and click handler to views under a root view,
 * and clears those links on unbind. The constructor finds each required view, casts it into the
 * matching field, and gives the four clickable views a debouncing listener that forwards to
 * onViewClicked. Each clickable view is also kept in its own field so unbind can detach its
 * listener.
 */
package com.welvinix.mvp.tfj.oa.agentorconsultant.summary;

import android.view.View;
import android.widget.Button;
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

public class VSummaryListActivity_ViewBinding implements Unbinder {
	private VSummaryListActivity target;

	private View view7f0900f0;
	private View view7f0900ba;
	private View view7f090294;
	private View view7f09029a;

	@UiThread
	public VSummaryListActivity_ViewBinding(VSummaryListActivity target) {
		// Uses the window's decor view as the root, so the activity's content must already be set.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public VSummaryListActivity_ViewBinding(final VSummaryListActivity target, View source) {
		this.target = target;

		View view;
		// findRequiredView fails if the id is absent; the description string names the field and
		// method for that error message.
		view = Utils.findRequiredView(source, R.id.btn_month, "field 'btnMonth' and method 'onViewClicked'");
		target.btnMonth = Utils.castView(view, R.id.btn_month, "field 'btnMonth'", Button.class);
		view7f0900f0 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_day, "field 'btnDay' and method 'onViewClicked'");
		target.btnDay = Utils.castView(view, R.id.btn_day, "field 'btnDay'", Button.class);
		view7f0900ba = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// Views without click handlers are found and cast in one step.
		target.recycleContent = Utils.findRequiredViewAsType(source, R.id.recycle_content, "field 'recycleContent'", RecyclerView.class);
		view = Utils.findRequiredView(source, R.id.imagebtn_add, "field 'imagebtnAdd' and method 'onViewClicked'");
		target.imagebtnAdd = Utils.castView(view, R.id.imagebtn_add, "field 'imagebtnAdd'", ImageButton.class);
		view7f090294 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
		target.smartFresh = Utils.findRequiredViewAsType(source, R.id.smartFresh, "field 'smartFresh'", SmartRefreshLayout.class);
		view = Utils.findRequiredView(source, R.id.imagebtn_pick, "field 'imagebtnPick' and method 'onViewClicked'");
		target.imagebtnPick = Utils.castView(view, R.id.imagebtn_pick, "field 'imagebtnPick'", ImageButton.class);
		view7f09029a = view;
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
		VSummaryListActivity target = this.target;
		// unbind may run only once; a second call finds target null and throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Nulling the fields keeps the activity from holding views after unbinding.
		target.btnMonth = null;
		target.btnDay = null;
		target.recycleContent = null;
		target.imagebtnAdd = null;
		target.llNodata = null;
		target.smartFresh = null;
		target.imagebtnPick = null;

		// Listeners are removed so the views no longer reference the target through onViewClicked.
		view7f0900f0.setOnClickListener(null);
		view7f0900f0 = null;
		view7f0900ba.setOnClickListener(null);
		view7f0900ba = null;
		view7f090294.setOnClickListener(null);
		view7f090294 = null;
		view7f09029a.setOnClickListener(null);
		view7f09029a = null;
	}
}
