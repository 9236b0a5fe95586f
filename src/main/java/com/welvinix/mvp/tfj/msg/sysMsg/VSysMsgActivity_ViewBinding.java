/*
 * Binds the activity's three view fields by id and clears them again in unbind. The one-argument
 * constructor uses the window's decor view as the lookup root. findRequiredViewAsType requires
 * each id to exist with a matching type, otherwise binding fails. unbind nulls the stored target
 * before clearing the fields, so a second call finds null and throws.
 */
package com.welvinix.mvp.tfj.msg.sysMsg;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hyphenate.tfj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VSysMsgActivity_ViewBinding implements Unbinder {
    private VSysMsgActivity target;

    @UiThread
    public VSysMsgActivity_ViewBinding(VSysMsgActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VSysMsgActivity_ViewBinding(VSysMsgActivity target, View source) {
        this.target = target;

        target.recyclewContent = Utils.findRequiredViewAsType(source, R.id.recycle_content, "field 'recyclewContent'", RecyclerView.class);
        target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
        target.smartFresh = Utils.findRequiredViewAsType(source, R.id.smartFresh, "field 'smartFresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VSysMsgActivity target = this.target;
        // Guards against a second unbind. The target was set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclewContent = null;
        target.llNodata = null;
        target.smartFresh = null;
    }
}
