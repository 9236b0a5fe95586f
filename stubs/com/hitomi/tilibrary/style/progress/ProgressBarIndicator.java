// Stand-in for Transferee's ProgressBarIndicator: a spinning ProgressBar centred on each page until its image loads.
package com.hitomi.tilibrary.style.progress;

import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.hitomi.tilibrary.style.IProgressIndicator;

public class ProgressBarIndicator implements IProgressIndicator {

    private final SparseArray<ProgressBar> bars = new SparseArray<>();

    @Override
    public void attach(int position, FrameLayout parent) {
        ProgressBar bar = new ProgressBar(parent.getContext());
        parent.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        bars.put(position, bar);
    }

    @Override
    public void onFinish(int position) {
        ProgressBar bar = bars.get(position);
        if (bar != null) {
            bar.setVisibility(View.GONE);
            bars.remove(position);
        }
    }
}
