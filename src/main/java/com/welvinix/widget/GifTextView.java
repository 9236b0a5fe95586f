package com.welvinix.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The last-message line of the message list. The chat text is shown as it is: this build has no
 * emoji pictures to put in place of emoji codes, so there is nothing to animate with the handler.
 */
public class GifTextView extends AppCompatTextView {

    public GifTextView(Context context) {
        super(context);
    }

    public GifTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GifTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSpanText(Handler handler, String text, boolean isGif) {
        setText(text);
    }
}
