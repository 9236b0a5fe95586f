/*
 * Screen for editing the nickname. It shows the nickname passed in the "nickname" extra and, on
 * save, returns the edited text in the same extra with RESULT_OK. It creates no presenter and
 * sends nothing to the server; the caller gets the new name through its activity result.
 */
package com.welvinix.mvp.tfj.center.info;

import android.app.Activity;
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

public class VNickNameActivity extends BaseActivity {


    @BindView(R.id.editText_nick)
    EditText editTextNick;
    @BindView(R.id.btn_save)
    Button btnSave;


    @Override
    public int setContentViewId() {
        return R.layout.activity_nickname;

    }

    @Override
    public void createPresenter() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds editTextNick and btnSave with ButterKnife after the base onCreate has run.
        ButterKnife.bind(this);
    }
    @Override
    protected void initView() {
        super.initView();

        setTitleText("昵称");
        // A missing extra gives null, which setText shows as empty text.
        String nickname = getIntent().getStringExtra("nickname");
        editTextNick.setText(nickname);
    }

    @OnClick(R.id.btn_save)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_save) {
            // Empty text blocks saving with a toast; text of only spaces passes, because isEmpty
            // checks only the length.
            if (TextUtils.isEmpty(editTextNick.getText().toString())) {
                showToast("昵称不能为空");
                return;
            }
            Intent intent=new Intent();
            intent.putExtra("nickname",editTextNick.getText().toString());
            // The result has to be set before finish for the caller to receive it.
            setResult(Activity.RESULT_OK,intent);
            finish();
        }
    }


}
