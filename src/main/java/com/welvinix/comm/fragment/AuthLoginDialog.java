/*
 * Dialog that lets the user accept or refuse a login identified by a token passed in from outside.
 * Each of the three controls shows a loading view and sends the presenter the user's own token
 * from SysUtils.getToken(), the passed token and a decision flag. The login button sends "1"; the
 * close icon and the cancel button both send "2". A type of "3" goes to confirmLogin and any other
 * type to confirmLogin4. Both callbacks hide the loading view, toast the server's message and
 * dismiss.
 */
package com.welvinix.comm.fragment;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;

import com.hyphenate.tfj.R;
import com.hyphenate.tfj.live.ui.base.BaseShareFragment;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.tfj.per.logreg.authlogin.CAuthLogin;
import com.welvinix.mvp.tfj.per.logreg.authlogin.PAuthLoginImpl;
import com.welvinix.utils.SysUtils;
import com.welvinix.utils.ToastUtil;

public class AuthLoginDialog extends BaseShareFragment<PAuthLoginImpl> implements CAuthLogin.IVAuthLogin{

    private ImageView imageView_close;
    private Button button_cancel;
    private Button button_login;
    private String token;
    private String type;

    /**
     * Token and type travel in the arguments bundle; initArgument copies them into fields before
     * initView's listeners read them.
     */
    public static AuthLoginDialog getNewInstance(String token,String type) {
        AuthLoginDialog exitFragment = new AuthLoginDialog();
        Bundle bundle = new Bundle();
        bundle.putString("token", token);
        bundle.putString("type", type);
        exitFragment.setArguments(bundle);
        return exitFragment;
    }



    @Override
    public void initArgument() {
        super.initArgument();
        Bundle bundle = getArguments();
        if (bundle != null) {
            token = bundle.getString("token");
            type = bundle.getString("type");
        }
    }
    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The presenter is created before any listener is attached, so a click never finds
        // mPresenter unset.
        mPresenter = new PAuthLoginImpl(mContext,this);
        // Closing through the icon counts as a refusal, not just a dismissal.
        imageView_close = (ImageView) findViewById(R.id.imageView_Close);
        button_cancel = (Button) findViewById(R.id.btn_cancel);
        imageView_close.setOnClickListener(view -> {
            loadingView(true,"");
            // type must be non-null here: if the "type" argument is missing the field stays null
            // and equals() throws on click.
            if(type.equals("3")){
                mPresenter.confirmLogin(SysUtils.getToken(),token,"2");
            }else{
                mPresenter.confirmLogin4(SysUtils.getToken(),token,"2");
            }
        });
        button_login = (Button) findViewById(R.id.btn_login);
        button_login.setOnClickListener(view -> {
            loadingView(true,"");
            if(type.equals("3")){
                mPresenter.confirmLogin(SysUtils.getToken(),token,"1");
            }else{
                mPresenter.confirmLogin4(SysUtils.getToken(),token,"1");
            }
        });

        button_cancel.setOnClickListener(view -> {
            loadingView(true,"");
            if(type.equals("3")){
                mPresenter.confirmLogin(SysUtils.getToken(),token,"2");
            }else{
                mPresenter.confirmLogin4(SysUtils.getToken(),token,"2");
            }
        });
    }

    @Override
    public void initViewModel() {
        super.initViewModel();
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    public void initData() {
        super.initData();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_authlogin;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void callBackConfirm(Result result) {
        // The result code is not checked, so success and failure alike end with the server message
        // and a dismissed dialog.
        loadingView(false,"");
        ToastUtil.showMessage(getContext(),result.getMsg());
        dismiss();
    }

    @Override
    public void callBackConfirm4(Result result) {
        loadingView(false,"");
        ToastUtil.showMessage(getContext(),result.getMsg());
        dismiss();
    }
}
