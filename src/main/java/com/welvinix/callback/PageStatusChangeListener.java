package com.welvinix.callback;

import android.view.View;

/** Told by PageStatusLayout when the view of a status is shown or hidden. */
public interface PageStatusChangeListener {
    void onStatusViewShow(String statusTag, View statusView);

    void onStatusViewHide(String statusTag, View statusView);
}
