/*
 * Turns each view request into one model call and maps the outcome back to the view. On success
 * the view receives the server Result; on failure it receives a new BadResult and the failure
 * message is dropped. mModel and mView come from BasePresenter, and the constructor supplies its
 * own MUpLoadVideoImpl. uploadFile builds a multipart body from the stored token and the file
 * before calling the model.
 */
package com.welvinix.mvp.tfj.per.edit.almumn.video;

import android.content.Context;

import com.welvinix.comm.bean.BadResult;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BasePresenter;
import com.welvinix.mvp.tfj.per.edit.almumn.bean.Videos;
import com.welvinix.utils.SysUtils;
import com.welvinix.utils.rxhelper.RxObservable;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PUpLoadVideoImpl extends BasePresenter<CUpLoadVideo.IVUpLoadVideo, MUpLoadVideoImpl> implements CUpLoadVideo.IPUpLoadVideo {
    public PUpLoadVideoImpl(Context context, CUpLoadVideo.IVUpLoadVideo iView) {
        super(context, iView, new MUpLoadVideoImpl());
    }

    @Override
    public void getVideos(String v_token, String v_enterprise_id, String v_borough_id, String v_module) {
        mModel.mgetVideos(new RxObservable<Result<Videos>>() {
            @Override
            public void onSuccess(Result<Videos> result) {
                mView.callBackVideos(result);
            }

            @Override
            public void onFail(String message) {
                mView.callBackVideos(new BadResult<>());
            }
        }, v_token, v_enterprise_id, v_borough_id, v_module);
    }

    @Override
    public void uploadFile(File file,int position) {
        Map<String, RequestBody> params = new HashMap<>();
        // The token comes from SysUtils.getToken rather than from a caller argument, unlike the
        // other two requests.
        params.put("token", toRequestBody(SysUtils.getToken()));
        // multipart file part named through the map key
        params.put("files[0]\";filename=\"" + file.getName(), RequestBody.create(MediaType.parse("video/*"), file));
        mModel.mUploadFile(new RxObservable<Result<List<String>>>() {
            @Override
            public void onSuccess(Result<List<String>> result) {
                // position and file.getPath() are captured from the arguments, so the success and
                // failure callbacks both identify the same file.
                mView.callBackUpload(result,position,file.getPath());
            }

            @Override
            public void onFail(String message) {
                mView.callBackUpload(new BadResult<>(),position,file.getPath());
            }
        }, params);
    }

    @Override
    public void
    upLoad(String v_token, String v_enterprise_id, String v_pid, String v_location_video, String v_house_type_video, String v_model_room_video) {
        mModel.mUploadVidel(new RxObservable<Result>() {
            @Override
            public void onSuccess(Result result) {
                mView.callBackUploadVideo(result);
            }

            @Override
            public void onFail(String message) {
                mView.callBackUploadVideo(new BadResult<>());
            }
        },  v_token, v_enterprise_id, v_pid, v_location_video, v_house_type_video, v_model_room_video);
    }
}
