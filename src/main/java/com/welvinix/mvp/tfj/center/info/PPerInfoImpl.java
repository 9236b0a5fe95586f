/*
 * Presenter for the personal info screen that turns each view request into one model call with an
 * anonymous RxObservable. On success the server's Result goes to the view callback that belongs to
 * the request. On failure the message is dropped and a BadResult goes to that same callback, so
 * the view handles both outcomes in one method. uploadFile differs from the others: it builds its
 * own multipart request from the file path and the stored token.
 */
package com.welvinix.mvp.tfj.center.info;

import android.content.Context;

import com.welvinix.comm.bean.BadResult;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BasePresenter;
import com.welvinix.mvp.tfj.per.bean.UserInfoBean;
import com.welvinix.utils.SysUtils;
import com.welvinix.utils.rxhelper.RxObservable;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PPerInfoImpl extends BasePresenter<CPerInfo.IVPerInfo, MPerInfoImpl> implements CPerInfo.IPPerInfo {
    public PPerInfoImpl(Context context, CPerInfo.IVPerInfo iVPerInfo) {
        super(context, iVPerInfo, new MPerInfoImpl());
    }

    @Override
    public void getUserInfo(String token) {
        mModel.mGetUserinfo(new RxObservable<Result<UserInfoBean>>() {
            @Override
            public void onSuccess(Result<UserInfoBean> result) {
                mView.callBackUserInfo(result);
            }

            @Override
            public void onFail(String msg) {
                // The diamond takes its type, UserInfoBean, from the parameter of
                // callBackUserInfo.
                mView.callBackUserInfo(new BadResult<>());
            }
        }, token);
    }

    @Override
    public void logout(String token) {
        mModel.mLogout(new RxObservable<Result>() {
            @Override
            public void onSuccess(Result result) {
                mView.callBackLogout(result);
            }

            @Override
            public void onFail(String msg) {
                mView.callBackLogout(new BadResult<>());
            }
        }, token);
    }

    @Override
    public void editNickName(String token, String nickName) {
        mModel.mEditName(new RxObservable<Result>() {
            @Override
            public void onSuccess(Result result) {
                mView.callBackEditName(result);
            }

            @Override
            public void onFail(String msg) {
                mView.callBackEditName(new BadResult<>());
            }
        }, token, nickName);
    }

    @Override
    public void editSex(String token, String sex) {
        mModel.mEditSex(new RxObservable<Result>() {
            @Override
            public void onSuccess(Result result) {
                mView.callBackEditSex(result);
            }

            @Override
            public void onFail(String msg) {
                mView.callBackEditSex(new BadResult<>());
            }
        }, token, sex);
    }

    @Override
    public void editAvator(String token, String avatorUrl) {
        mModel.mEditAvator(new RxObservable<Result>() {
            @Override
            public void onSuccess(Result result) {
                mView.callBackEditAvator(result);
            }

            @Override
            public void onFail(String msg) {
                mView.callBackEditAvator(new BadResult<>());
            }
        }, token, avatorUrl);
    }

    @Override
    public void uploadFile(String file) {
        // Map from part name to body; the token travels as a multipart part too, because
        // mUploadFile has no separate token argument.
        Map<String, RequestBody> params = new HashMap<>();
        // Only the file name is used here; the content is read from this path when the request
        // body is written.
        File file2 = new File(file);
        // The quotes in the key turn a form-data name into a name plus a filename. For example,
        // the path /sdcard/a.jpg gives the key files[0]";filename="a.jpg. The body is sent with
        // the media type image/png.
        params.put("files[0]\";filename=\"" + file2.getName(), RequestBody.create(MediaType.parse("image/png"), file2));
        // The token comes from SysUtils, not from a parameter, and is wrapped by toRequestBody.
        params.put("token", toRequestBody(SysUtils.getToken()));
        mModel.mUploadFile(new RxObservable<Result<List<String>>>() {
            @Override
            public void onSuccess(Result<List<String>> result) {
                mView.callBackUpload(result);
            }

            @Override
            public void onFail(String msg) {
                // On failure the view gets a BadResult typed as a list of strings.
                mView.callBackUpload(new BadResult<>());
            }
        }, params);

    }
}
