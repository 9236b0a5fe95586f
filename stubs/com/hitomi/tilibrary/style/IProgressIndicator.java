// Stand-in for Transferee's IProgressIndicator: shows that the image of one page is still loading.
package com.hitomi.tilibrary.style;

import android.widget.FrameLayout;

public interface IProgressIndicator {
    /** Starts showing progress over the page at the position, inside its frame. */
    void attach(int position, FrameLayout parent);

    /** The page's image has loaded or failed. */
    void onFinish(int position);
}
