/*
 * Full-screen editor for a single text value. It opens prefilled with the "title" and "content"
 * extras it was started with. On confirm it returns the trimmed text to the caller as the
 * "content" extra with RESULT_OK. A blank entry shows a toast and keeps the screen open, so a
 * RESULT_OK reply never carries an empty value.
 */
package com.welvinix.mvp.tfj.detail.dongtai.add;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hyphenate.tfj.R;
import com.welvinix.mvp.base.BaseActivity;

public class ContentDetailActivity extends BaseActivity {
    @BindView(R.id.edt_content)
    EditText edtContent;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    @Override
    protected void initView() {
        super.initView();
        Intent intent = getIntent();
        if (intent != null) {
            String title = intent.getStringExtra("title");
            String content = intent.getStringExtra("content");
            edtContent.setText(content);
            setTitleText(title);
        }
    }

    @Override
    public void createPresenter() {

    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_content_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife finds the views through the window's decor view (see the binding class), so
        // the layout has to be in place by the time this runs.
        ButterKnife.bind(this);
    }

    /**
     * The guard runs on the trimmed text, so input made only of spaces counts as empty and is
     * rejected.
     */
    @OnClick(R.id.btn_confirm)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                String content = edtContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                   showToast("请输入内容");
                   return;
                }
                Intent intent = new Intent();
                intent.putExtra("content", content);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }
}
