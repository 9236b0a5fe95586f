package com.welvinix.widget.comment;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.hyphenate.tfj.R;

/**
 * A one-line input dialog at the bottom of the screen: the user types a text and taps send, and
 * the listener gets the trimmed text. The dialog stays open; the listener decides when to
 * dismiss it. The field is cleared each time the dialog is shown.
 */
public class InputTextMsgDialog extends Dialog {
    private final EditText etInput;
    private OnTextSendListener mOnTextSendListener;

    public interface OnTextSendListener {
        void onTextSend(String msg);
    }

    public InputTextMsgDialog(@NonNull Context context, int theme) {
        super(context, theme);
        setContentView(R.layout.dialog_input_text_msg);
        etInput = findViewById(R.id.et_input_message);
        Button btnSend = findViewById(R.id.confrim_btn);
        btnSend.setOnClickListener(v -> {
            if (mOnTextSendListener != null) {
                mOnTextSendListener.onTextSend(etInput.getText().toString().trim());
            }
        });
        if (getWindow() != null) {
            getWindow().setGravity(Gravity.BOTTOM);
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
    }

    public void setHint(String hint) {
        etInput.setHint(hint);
    }

    public void setmOnTextSendListener(OnTextSendListener onTextSendListener) {
        mOnTextSendListener = onTextSendListener;
    }

    @Override
    public void show() {
        etInput.setText("");
        super.show();
    }
}
