/*
 * Text view that shows one number centred, starting at 0 until setNumber gives another.
 */
package com.welvinix.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/** A tappable box that shows one number of a picked duration (days, hours or minutes). */
public class TimePickItem extends AppCompatTextView {

    public TimePickItem(Context context) {
        super(context);
        init();
    }

    public TimePickItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TimePickItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setGravity(Gravity.CENTER);
        // Text already given through the layout attributes is kept. Only empty text is replaced
        // with "0".
        if (getText().length() == 0) {
            setText("0");
        }
    }

    /**
     * The string is shown exactly as given, with no check or formatting.
     */
    public void setNumber(String number) {
        setText(number);
    }
}
