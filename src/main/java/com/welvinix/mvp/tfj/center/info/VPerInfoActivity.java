/*
 * Shows and edits the signed-in user's profile: avatar, nickname and gender, plus a message-sound
 * switch and logout. Each edit makes the same round trip. A tap collects a value, the presenter
 * sends it with the token from SysUtils, and a callBack method updates the matching view and calls
 * refreshUser when the result code is 1. The fields nickname, sex and path hold the pending value
 * between the request and its callback, so they must be set before the presenter call. An avatar
 * change passes through a permission check, the photo picker, an upload and then editAvator, in
 * that order.
 */
package com.welvinix.mvp.tfj.center.info;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.tfj.DemoHelperChat;
import com.hyphenate.tfj.DemoModel;
import com.hyphenate.tfj.R;
import com.welvinix.comm.bean.Result;
import com.welvinix.comm.event.LogEvent;
import com.welvinix.mvp.base.BaseActivity;
import com.welvinix.mvp.tfj.oa.agentorconsultant.check.outcheck.bean.SelectBean;
import com.welvinix.mvp.tfj.per.bean.UserInfoBean;
import com.welvinix.utils.AlertUtils;
import com.welvinix.utils.AuthPreferences;
import com.welvinix.utils.PermissionUtils;
import com.welvinix.utils.SysUtils;
import com.welvinix.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class VPerInfoActivity extends BaseActivity<PPerInfoImpl> implements CPerInfo.IVPerInfo {
    private static final int REQUEST_CODE_NICK = 1;
    private static final int REQUEST_CODE_PHONE = 3;
    /**
     * Storage and camera permissions are checked and requested together before the photo picker
     * opens.
     */
    private static String[] PERMISSIONS_PHOTO = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };
    /**
     * Matched in onRequestPermissionsResult to tell the answer to this screen's own request apart
     * from others.
     */
    private final int REQUEST_CODE_PERMISSIONS = 2;
    /**
     * Built in initView and handed to the picker in showImage, so showImage must not run before
     * initView.
     */
    private FunctionConfig functionConfig = null;
    @BindView(R.id.imageView_avator)
    CircleImageView imageViewAvator;
    @BindView(R.id.textView_nickname)
    TextView textViewNickname;
    @BindView(R.id.textView_gender)
    TextView textViewGender;
    @BindView(R.id.textView_wechat)
    TextView textViewWechat;
    @BindView(R.id.textView_bindphone)
    TextView textViewBindphone;
    @BindView(R.id.btn_logout)
    Button btnLogout;
    /**
     * Nickname returned by VNickNameActivity; callBackEditName shows it only after the server
     * accepts it.
     */
    private String nickname = "";
    /**
     * Label of the gender last picked, for example 女, shown by callBackEditSex on success.
     */
    String sex = "";
    private AlertView photoPickerDialog;
    /**
     * Local path of the chosen photo; callBackEditAvator displays this path once the server
     * accepts the new avatar.
     */
    String path = "";
    private DemoModel settingsModel;
    /**
     * Mirror of the stored message-sound setting, flipped by the toggle together with
     * settingsModel.
     */
    private boolean ifAllowed = false;
    @BindView(R.id.imagebtn_check)
    ImageButton imagebtnCheck;

    @Override
    protected void initView() {
        super.initView();
        setTitleText("个人资料");
        // Crop is forced and selection is capped at one photo, so the picker callback reads only
        // the first entry.
        functionConfig = new FunctionConfig.Builder()
                .setEnableCrop(true)
                .setForceCrop(true)
                .setMutiSelectMaxSize(1)
                .build();
        String token = SysUtils.getToken();
        // The profile loads asynchronously; callBackUserInfo fills the views when the result
        // arrives.
        mPresenter.getUserInfo(token);
        initRenderPick();
        settingsModel = DemoHelperChat.getInstance().getModel();
        // imagebtnCheck must already be bound here, because its icon is set from the stored sound
        // setting.
        ifAllowed = settingsModel.getSettingMsgSound();
        imagebtnCheck.setImageResource(ifAllowed ? R.mipmap.check_big : R.mipmap.uncheck_big);
    }


    /**
     * Gender picker built once in initRenderPick and shown on each tap on the gender view.
     */
    OptionsPickerView pvOptions;

    public void initRenderPick() {
        List<SelectBean> selectBeans = new ArrayList<>();
        selectBeans.add(new SelectBean("女", 2));
        selectBeans.add(new SelectBean("男", 1));
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 is the row index: row 0 gives name 女 and code 2, row 1 gives 男 and code
                // 1, and the code is sent as a string such as "2".
                sex = selectBeans.get(options1).getName();
                mPresenter.editSex(SysUtils.getToken(), selectBeans.get(options1).getCode() + "");
            }
        }).build();
        pvOptions.setTitleText("选择性别");
        pvOptions.setPicker(selectBeans, null, null);
    }


    @Override
    public void createPresenter() {
        mPresenter = new PPerInfoImpl(mContext, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btn_logout, R.id.textView_wechat, R.id.textView_bindphone, R.id.textView_gender, R.id.textView_nickname, R.id.imageView_avator, R.id.imagebtn_check})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_logout:
                mPresenter.logout(SysUtils.getToken());
                break;
            case R.id.imageView_avator:
                getPermions_PHOTO(PERMISSIONS_PHOTO);
                break;
            case R.id.textView_nickname:
                // The current text goes along so the editor starts from the shown name; the reply
                // arrives in onActivityResult under REQUEST_CODE_NICK.
                Intent intent = new Intent(VPerInfoActivity.this, VNickNameActivity.class);
                intent.putExtra("nickname", textViewNickname.getText());
                startActivityForResult(intent, REQUEST_CODE_NICK);
                break;
            case R.id.textView_gender:
                pvOptions.show();
                break;
            case R.id.imagebtn_check:
                // The new value is saved first, the icon and toast are chosen from the old
                // ifAllowed, and the flag flips last; with ifAllowed true the setting becomes
                // false, the unchecked icon and 已关闭 show, then ifAllowed becomes false.
                settingsModel.setSettingMsgSound(!ifAllowed);
                imagebtnCheck.setImageResource(ifAllowed ? R.mipmap.uncheck_big : R.mipmap.check_big);
                showToast(ifAllowed ? "已关闭" : "已开启");
                ifAllowed = !ifAllowed;
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful nickname result is handled; its extras are read without a check, so a
        // RESULT_OK reply must carry them.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_NICK) {
            loadingView(true, "");
            nickname = data.getExtras().getString("nickname");
            mPresenter.editNickName(SysUtils.getToken(), nickname);
        }
    }

    private void showImage() {
        // Success stores the picked path, shows the loading view and starts the upload;
        // callBackUpload then continues the chain.
        photoPickerDialog = AlertUtils.photoPicker(this, functionConfig, new GalleryFinal.OnHanlderResultCallback() {
            @Override
            public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                // 1000: camera, 1001: gallery
                if (reqeustCode == 1000) {
                    Log.i(TAG, "REQUEST_CODE_CAMERA");
                    if (resultList.size() > 0 && resultList != null) {
                        path = resultList.get(0).getPhotoPath();
                    }
                } else if (reqeustCode == 1001) {
                    Log.i(TAG, "REQUEST_CODE_GALLERY");
                    if (resultList.size() > 0 && resultList != null) {
                        path = resultList.get(0).getPhotoPath();
                    }

                }
                // The loading view stays up until callBackUpload hides it.
                loadingView(true, "");
                mPresenter.uploadFile(path);
            }

            @Override
            public void onHanlderFailure(int requestCode, String errorMsg) {

            }
        }, false);
        photoPickerDialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Opens the picker the tap asked for once every permission is granted.
        if (requestCode == REQUEST_CODE_PERMISSIONS && PermissionUtils.isAllGranted(grantResults)) {
            showImage();
        }
    }

    public void getPermions_PHOTO(String[] PERMISSIONS) {
        // Three outcomes: already granted opens the picker at once; refused before shows an
        // explanation first; refused with don't-ask requests again directly.
        PermissionUtils.checkMorePermissions(VPerInfoActivity.this, PERMISSIONS, new PermissionUtils.PermissionCheckCallBack() {
            @Override
            public void onHasPermission() {
                Log.i(TAG, "有权限");
                showImage();
            }


            @Override
            public void onUserHasAlreadyTurnedDown(String... permission) {
                Log.i(TAG, "onUserHasAlreadyTurnedDown");
                // The request is sent only after the positive button is tapped; the answer returns
                // through onRequestPermissionsResult.
                showExplainDialog(permission, (dialog, which) ->
                        PermissionUtils.requestMorePermissions(VPerInfoActivity.this, PERMISSIONS, REQUEST_CODE_PERMISSIONS)
                );
            }

            @Override
            public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                Log.i(TAG, "onUserHasAlreadyTurnedDownAndDontAsk");
                PermissionUtils.requestMorePermissions(VPerInfoActivity.this, PERMISSIONS, REQUEST_CODE_PERMISSIONS);
            }

        });

    }

    private void showExplainDialog(String[] permission, DialogInterface.OnClickListener canContinueListener) {
        new AlertDialog.Builder(VPerInfoActivity.this)
                .setTitle("申请权限")
                .setMessage("我们需要摄像头和获取相册的权限")
                .setPositiveButton("确定", canContinueListener)
                .show();
    }

    @Override
    public void callBackUserInfo(Result<UserInfoBean> result) {
        // Views change only for result code 1; any other code leaves them as they are.
        if (result.getCode() == 1) {
            UserInfoBean.UserInfo userinfo = result.getData().getUserinfo();
            // These locals shadow the nickname and sex fields, so loading the profile leaves those
            // fields unchanged.
            String nickname = userinfo.getNickname();
            String avatar = userinfo.getAvatar();
            String mobile = userinfo.getMobile();
            int sex = userinfo.getSex();
            // Code 2 shows 女; any other value, including 1 or 0, shows 男.
            textViewGender.setText(sex == 2 ? "女" : "男");
            // An empty nickname falls back to the mobile number, and an empty mobile shows the 去绑定
            // prompt instead.
            textViewNickname.setText(TextUtils.isEmpty(nickname) ? mobile : nickname);
            textViewBindphone.setText(TextUtils.isEmpty(mobile) ? "去绑定" : mobile);
            if (!TextUtils.isEmpty(avatar)) {
                LoadImageUrl(imageViewAvator, avatar);
            }
        }
    }

    @Override
    public void callBackLogout(Result<UserInfoBean> result) {
        // Runs whatever code the result carries: it posts a logged-out LogEvent and clears the
        // stored user info and detail.
        showToast("已退出登录");
        LogEvent event = new LogEvent(false);
        EventBus.getDefault().post(event);
        AuthPreferences.saveUserInfo("");
        AuthPreferences.saveUserDetail("");
        // The activity finishes only in onSuccess; if the chat logout fails, the screen stays
        // open.
        EMClient.getInstance().logout(true, new EMCallBack() {
            @Override
            public void onSuccess() {
                finish();
            }

            @Override
            public void onError(int code, String error) {

            }

            @Override
            public void onProgress(int progress, String status) {

            }
        });

    }

    @Override
    public void callBackEditName(Result result) {
        loadingView(false, "");
        if (result.getCode() == 1) {
            textViewNickname.setText(nickname);
            refreshUser();
        }
        showToast(result.getMsg());
    }

    @Override
    public void callBackEditSex(Result result) {
        loadingView(false, "");
        showToast(result.getMsg());
        if (result.getCode() == 1) {
            textViewGender.setText(sex);
            refreshUser();
        }
    }

    @Override
    public void callBackEditAvator(Result result) {
        loadingView(false, "");
        showToast(result.getMsg());
        if (result.getCode() == 1) {
            // The local file path is shown, not the uploaded URL sent in editAvator.
            LoadImageUrl(imageViewAvator, path);
            refreshUser();
        }
    }

    @Override
    public void callBackUpload(Result<List<String>> result) {
        loadingView(false, "");
        showToast(result.getMsg());
        if (result.getCode() == 1) {
            List<String> data = result.getData();
            // Only the first returned URL is used; an empty or null list ends the chain with no
            // avatar edit.
            if (data != null && data.size() > 0) {
                mPresenter.editAvator(SysUtils.getToken(), data.get(0));
            }
        }
    }


    /**
     * Left empty because this screen drives its own loading view through loadingView.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_perinfo;
    }
}
