/*
 * Shows a project's information text and submits edits to it. onCreate binds the views, takes the
 * title, id and pid from the intent, and loads the build info once. The edit field is filled only
 * when the server returns non-empty project info. Submit trims the text, rejects empty input with
 * a toast, and posts it with the token alone, so id and pid serve only the load. The screen closes
 * only when the server answers with code 1.
 */
package com.welvinix.mvp.tfj.per.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hyphenate.tfj.R;
import com.welvinix.api.DevMvpApi;
import com.welvinix.api.DevMvpServiceNew;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.template.TitleContentActivity;
import com.welvinix.mvp.tfj.per.bean.BuildBaseInfoBean;
import com.welvinix.utils.SysUtils;
import com.welvinix.utils.rxhelper.RxObservable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ProjectInfoActivity extends TitleContentActivity {
    @BindView(R.id.iv_back_common_top)
    ImageView ivBackCommonTop;
    @BindView(R.id.tv_title_common_top)
    TextView tvTitleCommonTop;
    @BindView(R.id.iv_search_common_top)
    ImageView ivSearchCommonTop;
    @BindView(R.id.rl_search_common_top)
    RelativeLayout rlSearchCommonTop;
    @BindView(R.id.tv_top)
    TextView tvTop;
    @BindView(R.id.et_project_info)
    EditText etProjectInfo;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * Both come from the intent in initView and are used only in the getBuildInfo query.
     */
    private String id="";
    private String pid="";

    @Override
    public void createCustomViewInContentContainer(FrameLayout root) {
        LayoutInflater.from(this).inflate(R.layout.person_project_info_content_layout, root);
    }

    @Override
    public void createTitleView(FrameLayout rootView) {
        LayoutInflater.from(this).inflate(R.layout.common_top_layout, rootView);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initView, which reads the bound fields.
        ButterKnife.bind(this);
        initView();
        // Unlike the house type list, this loads only once in onCreate, not on every resume.
        initData();
    }

    private void initView() {
        rlSearchCommonTop.setVisibility(View.GONE);
        tvTitleCommonTop.setText(getIntent().getStringExtra("title"));
        id = getIntent().getStringExtra("id");
        pid = getIntent().getStringExtra("pid");
    }

    private void initData() {
        DevMvpApi.createApi()
                .create(DevMvpServiceNew.class)
                .getBuildInfo(SysUtils.getToken(),id,pid,"")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObservable<Result<BuildBaseInfoBean>>() {
                    @Override
                    public void onSuccess(Result<BuildBaseInfoBean> rsp) {
                        // Code 1 means success. Null data returns early and leaves the field as it
                        // is.
                        if (rsp.getCode() == 1) {
                            if (rsp.getData() == null) return;
                            // An empty or null project_info leaves the field untouched, so
                            // whatever it showed stays.
                            if (!TextUtils.isEmpty(rsp.getData().getProject_info())){
                                etProjectInfo.setText(rsp.getData().getProject_info());
                            }
                        } else {
                            showToast(rsp.getMsg());
                        }
                    }

                    @Override
                    public void onFail(String message) {
                        showToast(message);
                    }
                });
    }

    @OnClick({R.id.iv_back_common_top, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_common_top:
                finish();
                break;
            case R.id.btn_submit:
                projectInfo();
                break;
        }
    }

    private void projectInfo() {
        // Trimming makes whitespace-only input count as empty. For example, "   " becomes "" and
        // triggers the prompt instead of a request.
        String projectInfo = etProjectInfo.getText().toString().trim();
        if (TextUtils.isEmpty(projectInfo)){
            showToast("请填写项目资料");
            return;
        }
        // The loading view is hidden again in both callbacks.
        loadingView(true,"");
        DevMvpApi.createApi()
                .create(DevMvpServiceNew.class)
                .projectInfo(SysUtils.getToken(),projectInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObservable<Result>() {
                    @Override
                    public void onSuccess(Result result) {
                        loadingView(false,"");
                        // The server's message is shown on every response. Finishing only on code
                        // 1 keeps the screen open so the user can correct the text and resubmit.
                        showToast(result.getMsg());
                        if (result.getCode()==1){
                            finish();
                        }
                    }

                    @Override
                    public void onFail(String message) {
                        // Unlike a failed delete in the house type list, a failed submit also
                        // shows its message.
                        loadingView(false,"");
                        showToast(message);
                    }
                });
    }
}
