/*
 * Text view that paints its own background: a filled rounded body with a downward triangle centred
 * at the bottom, in the app's main colour, with white 12sp text on top. The constructor sizes
 * everything from the screen density, and onDraw uses the same pointer height for the padding and
 * the triangle.
 */
package com.welvinix.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.hyphenate.tfj.R;

/** A map marker label: white text in a rounded bubble whose pointer at the bottom centre marks the spot. */
public class TrangleBubble extends AppCompatTextView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path triangle = new Path();
    private final RectF body = new RectF();
    private final float radius;
    private final int pointer;

    public TrangleBubble(Context context) {
        super(context);
        // Sizes are given in dp and turned into pixels; at density 2 the radius is 8px and the
        // pointer 12px.
        float density = getResources().getDisplayMetrics().density;
        radius = 4 * density;
        pointer = (int) (6 * density);
        int h = (int) (8 * density);
        int v = (int) (4 * density);
        // The extra bottom padding equals the pointer height, so the text stays inside the body
        // above the triangle.
        setPadding(h, v, h, v + pointer);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        paint.setColor(ContextCompat.getColor(context, R.color.mainColor));
    }

    public void setClick(View.OnClickListener listener) {
        setOnClickListener(listener);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float bottom = getHeight() - pointer;
        body.set(0, 0, w, bottom);
        canvas.drawRoundRect(body, radius, radius, paint);
        triangle.reset();
        // The triangle's base is 2 × pointer wide and centred, with its tip at the view's bottom
        // edge: width 100 and pointer 12 give a base from 38 to 62 and a tip at x = 50.
        triangle.moveTo(w / 2 - pointer, bottom);
        triangle.lineTo(w / 2 + pointer, bottom);
        triangle.lineTo(w / 2, getHeight());
        triangle.close();
        canvas.drawPath(triangle, paint);
        // The text is drawn last so it sits on top of the painted body.
        super.onDraw(canvas);
    }
}
