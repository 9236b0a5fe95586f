/*
 * Image view that clips its picture to a rounded rectangle covering the whole view. The corner
 * radius is worked out once at construction, and the rectangle follows the view's current size on
 * each draw.
 */
package com.welvinix.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** An image with rounded corners (6dp). */
public class RoundAngleImageView extends AppCompatImageView {
    private static final float RADIUS_DP = 6f;
    private final Path clipPath = new Path();
    private final RectF rect = new RectF();
    private float radius;

    public RoundAngleImageView(Context context) {
        super(context);
        init();
    }

    public RoundAngleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RoundAngleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Converts 6dp to pixels: at density 3 the radius is 18px. Every constructor calls this,
        // so the radius is never left at 0.
        radius = RADIUS_DP * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The rectangle is reset from the current size on each draw, so a resize is handled
        // without extra code.
        rect.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        clipPath.addRoundRect(rect, radius, radius, Path.Direction.CW);
        // Restoring after the super draw limits the rounded clip to the image.
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
