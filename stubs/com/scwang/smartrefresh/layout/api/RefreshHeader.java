// Stand-in for SmartRefreshLayout 1.x's RefreshHeader: the view shown above the content while refreshing.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import androidx.annotation.NonNull;

public interface RefreshHeader {
    @NonNull
    View getView();
}
