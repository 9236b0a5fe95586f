package com.welvinix.widget.comment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.hyphenate.tfj.R;

/**
 * A bottom text-input dialog: the send button hands the trimmed text to the listener, which decides
 * whether to dismiss; the field is cleared each time the dialog is shown.
 */
public class InputTextMsgDialog extends Dialog {
    private EditText etInput;
    private String hint;
    private OnTextSendListener mOnTextSendListener;

    public interface OnTextSendListener {
        void onTextSend(String msg);
    }

    public InputTextMsgDialog(Context context, int theme) {
        super(context, theme);
    }

    public void setmOnTextSendListener(OnTextSendListener listener) {
        mOnTextSendListener = listener;
    }

    public void setHint(String hint) {
        this.hint = hint;
        if (etInput != null) etInput.setHint(hint);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_input_text_msg);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
        etInput = findViewById(R.id.et_input_message);
        if (hint != null) etInput.setHint(hint);
        Button send = findViewById(R.id.confirm_btn);
        send.setOnClickListener(v -> {
            if (mOnTextSendListener != null) mOnTextSendListener.onTextSend(etInput.getText().toString().trim());
        });
    }

    @Override
    public void show() {
        super.show();
        etInput.setText("");
        etInput.requestFocus();
    }
}
