/*
 * Connects the activity's annotated fields and click handler to its layout. The constructor looks
 * up each view by id, stores it in the activity, and wires both buttons to onViewClicked; unbind
 * undoes all of this. The two button views are kept in fields so their listeners can be removed
 * later.
 */
package com.welvinix.mvp.tfj.oa.agentorconsultant.askleave.record.detail;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.tfj.R;
import com.welvinix.widget.RoundAngleImageView;

public class VAskLeaveDetailActivity_ViewBinding implements Unbinder {
    private VAskLeaveDetailActivity target;

    private View view7f080018;
    private View view7f080038;

    @UiThread
    public VAskLeaveDetailActivity_ViewBinding(VAskLeaveDetailActivity target) {
        // When only the activity is given, lookups search its window's decor view, which holds the
        // whole content layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VAskLeaveDetailActivity_ViewBinding(final VAskLeaveDetailActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws if the id is missing or the view has the wrong type, naming the
        // field in the message, rather than leaving the field null.
        target.txtType = Utils.findRequiredViewAsType(source, R.id.txt_type, "field 'txtType'", TextView.class);
        target.btnStatus = Utils.findRequiredViewAsType(source, R.id.btn_status, "field 'btnStatus'", Button.class);
        target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
        target.txtContent = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txtContent'", TextView.class);
        target.txtCreate = Utils.findRequiredViewAsType(source, R.id.txt_create, "field 'txtCreate'", TextView.class);
        target.txtStart = Utils.findRequiredViewAsType(source, R.id.txt_start, "field 'txtStart'", TextView.class);
        target.txtEnd = Utils.findRequiredViewAsType(source, R.id.txt_end, "field 'txtEnd'", TextView.class);
        target.imagePic = Utils.findRequiredViewAsType(source, R.id.image_pic, "field 'imagePic'", RoundAngleImageView.class);
        // The buttons use findRequiredView and then castView because the raw view is also needed
        // to attach the listener and to keep for unbind.
        view = Utils.findRequiredView(source, R.id.btn_agree, "field 'btnAgree' and method 'onViewClicked'");
        target.btnAgree = Utils.castView(view, R.id.btn_agree, "field 'btnAgree'", Button.class);
        view7f080018 = view;
        // DebouncingOnClickListener drops clicks that follow too closely on a previous one, so a
        // quick double tap does not send two status changes.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_reject, "field 'btnReject' and method 'onViewClicked'");
        target.btnReject = Utils.castView(view, R.id.btn_reject, "field 'btnReject'", Button.class);
        view7f080038 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.txtImg = Utils.findRequiredViewAsType(source, R.id.txt_img, "field 'txtImg'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VAskLeaveDetailActivity target = this.target;
        // A second unbind throws; target is nulled first so that this check catches a repeat call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtType = null;
        target.btnStatus = null;
        target.txtName = null;
        target.txtContent = null;
        target.txtCreate = null;
        target.txtStart = null;
        target.txtEnd = null;
        target.imagePic = null;
        target.btnAgree = null;
        target.btnReject = null;
        target.txtImg = null;

        // Removing the listeners stops them holding on to the activity through the captured
        // target.
        view7f080018.setOnClickListener(null);
        view7f080018 = null;
        view7f080038.setOnClickListener(null);
        view7f080038 = null;
    }
}
