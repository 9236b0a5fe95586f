/*
 * Compound view that inflates a layout with an EditText and a TextView into itself, seeding the
 * EditText hint and TextView text from two XML attributes read in the constructor. Callers then
 * read trimmed input or replace either text.
 */
package com.welvinix.widget.person;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hyphenate.tfj.R;

/*
 *   人员信息展示和修改的 EditText 和 TextView 控件
 */
public class EtAndTvView extends FrameLayout {

    private Context mContext = null;

    private EditText editText = null;
    private TextView textView = null;

    private String etContent = null;
    private String tvContent = null;

    public EtAndTvView(@NonNull Context context) {
        this(context, null);
    }

    public EtAndTvView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    /**
     * Both shorter constructors chain here, so attributes are read and the layout inflated once.
     */
    public EtAndTvView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.EtAndTvView);
        // Attributes are read by index, so their order in the styleable decides which becomes hint
        // and which label; unset ones give null.
        etContent = typedArray.getString(0);
        tvContent = typedArray.getString(1);
        typedArray.recycle();

        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.edittext_and_textview_layout, this, true);

        editText = view.findViewById(R.id.et_et_and_tv_view);
        textView = view.findViewById(R.id.tv_et_and_tv_view);

        editText.setHint(etContent);
        textView.setText(tvContent);
    }

    /**
     * 获取 EditText 中的内容
     *
     * @return
     */
    public String getEditTextString() {
        // Surrounding whitespace is dropped, so "  Li " returns "Li" and only spaces returns "".
        return editText.getText().toString().trim();
    }

    /**
     * 设置 EditText 中的内容
     *
     * @param content
     */
    public void setEditTextString(String content) {
        // Replaces the typed text, not the hint from XML.
        editText.setText(content);
    }

    /**
     * 设置 TextView 中的内容
     *
     * @param content
     */
    public void setTextViewString(String content) {
        textView.setText(content);
    }
}
