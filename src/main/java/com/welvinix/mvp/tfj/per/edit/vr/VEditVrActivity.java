/*
 * Lets the user view and change the VR address of a building record identified by the id and pid
 * intent extras. initView reads the extras and fetches the current building info to pre-fill the
 * text field. Pressing confirm checks the trimmed input and sends it through PEditVrImpl, whose
 * result comes back in callBackEdit and is shown as a toast. The pid read in initView is reused
 * for the save request, so initView must run before any confirm click.
 */
package com.welvinix.mvp.tfj.per.edit.vr;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hyphenate.tfj.R;
import com.welvinix.api.DevMvpApi;
import com.welvinix.api.DevMvpServiceNew;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseActivity;
import com.welvinix.mvp.tfj.per.bean.BuildBaseInfoBean;
import com.welvinix.utils.SysUtils;
import com.welvinix.utils.rxhelper.RxObservable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class VEditVrActivity extends BaseActivity<PEditVrImpl> implements CEditVr.IVEditVr {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edit_vr)
    EditText editVr;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    /**
     * Both start empty but are overwritten in initView by getStringExtra, which yields null when
     * the extra is absent.
     */
    private String id = "";
    private String pid = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the BindView fields through VEditVrActivity_ViewBinding, so editVr is usable only
        // after this line.
        ButterKnife.bind(this);
    }

    @Override
    public void createPresenter() {
        mPresenter = new PEditVrImpl(mContext, this);
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_editvr;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleText("设置VR");
        id = getIntent().getStringExtra("id");
        pid = getIntent().getStringExtra("pid");
        initData();
    }

    // Loads the building info and pre-fills the current VR address, if any
    private void initData(){
        // The request goes straight to the API service rather than through the presenter. It
        // subscribes on the io scheduler and delivers on the main thread, so onSuccess may touch
        // editVr.
        DevMvpApi.createApi().create(DevMvpServiceNew.class)
                .getBuildInfo(SysUtils.getToken(),id,pid,"")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObservable<Result<BuildBaseInfoBean>>() {
                    @Override
                    public void onSuccess(Result<BuildBaseInfoBean> resultResult) {
                        // Code 1 is treated as success, and any other code shows the server
                        // message. When the data payload is null or its vr is empty, the field is
                        // left as it was.
                        if(resultResult.getCode() == 1){
                            if(resultResult.getData()==null){
                                return;
                            }else{
                                if(!TextUtils.isEmpty(resultResult.getData().getVr()))
                                    editVr.setText(resultResult.getData().getVr());
                            }
                        }else{
                            showToast(resultResult.getMsg());
                        }
                    }

                    @Override
                    public void onFail(String msgError) {

                    }
                });
    }

    @OnClick({R.id.tv_title, R.id.btn_confirm})
    public void onViewClicked(View view) {
        // Only the confirm button acts, so a click on the title passes through the id check and
        // does nothing. For example, an input of three spaces trims to empty and shows a toast
        // without sending a request.
        if(view.getId() == R.id.btn_confirm){
            String vr= editVr.getText().toString().trim();
            if (TextUtils.isEmpty(vr)) {
                showToast("请输入正确的VR地址");
                return;
            }
            loadingView(false,"");
            mPresenter.editVr(SysUtils.getToken(),pid,vr);
        }
    }

    @Override
    public void callBackEdit(Result result) {
        // Both the success path and the BadResult failure path end here, so the toast shows
        // whatever message the result carries.
        loadingView(false,"");
        showToast(result.getMsg());
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
