/*
 * Turns start-live screen requests into model calls and routes each answer back to the view.
 * uploadFile builds a multipart map from local image paths, compressing large files first; the
 * other methods forward their strings unchanged. Every request wraps a view callback in an
 * RxObservable whose onFail discards the message and hands the view a new BadResult, so the view
 * receives a Result on success and on failure alike.
 */
package com.welvinix.mvp.tfj.live.create;

import android.content.Context;
import android.util.Log;

import com.welvinix.comm.bean.BadResult;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BasePresenter;
import com.welvinix.mvp.bean.AgreementDataBean;
import com.welvinix.mvp.tfj.live.bean.LiveRoomBean;
import com.welvinix.utils.SysUtils;
import com.welvinix.utils.rxhelper.RxObservable;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PStartLiveImpl extends BasePresenter<CStartLive.IVStartLive, MStartLiveImpl> implements CStartLive.IPStartLive {

    public PStartLiveImpl(Context context, CStartLive.IVStartLive iView) {
        super(context, iView, new MStartLiveImpl());
    }

    @Override
    public void uploadFile(List<String> paths) {

        Map<String, RequestBody> bodyMap = new HashMap<>();
        // The token part is always added, so with null or empty paths the request still goes out
        // carrying only the token.
        bodyMap.put("token",toRequestBody(SysUtils.getToken()));

        if (paths != null && paths.size() > 0) {

            for (int i = 0; i < paths.size(); i++) {
                File f = new File(paths.get(i));
                Log.i(TAG, "file.length()-->" + f.length());

                // Files above 4,000,000 bytes are compressed first; smaller ones are sent as they
                // are.
                if (f.length() > 4000000) {

                    // The value passed to compressImage shrinks as the file grows: 6,000,000 bytes
                    // gives floor(180000000 / 6000000) = 30, and 4,000,001 bytes gives 44.
                    int quantity = (int)Math.floor(180000000/(double) f.length());
                    Log.i(TAG, "quantity-->" + quantity);

                    String newpath = SysUtils.compressImage((paths.get(i)), quantity);
                    File newFile = new File(newpath);//压缩后的图片
                    // Every part is labelled image/png, whatever the file's actual format.
                    RequestBody params = RequestBody.create(MediaType.parse("image/png"), newFile);
                    // The key embeds a closing quote and a filename attribute, so where it is
                    // written inside a quoted part name it also names the file, here the
                    // compressed one, while the index i keeps each part distinct.
                    bodyMap.put("files[" + i + "]\";filename=\"" + newFile.getName(), params);

                } else {
                    RequestBody params = RequestBody.create(MediaType.parse("image/png"), f);
                    bodyMap.put("files[" + i + "]\";filename=\"" + f.getName(), params);
                }
            }
        }

        mModel.mUploadFile(new RxObservable<Result<List<String>>>() {
            @Override
            public void onSuccess(Result<List<String>> result) {
                mView.callBackUpload(result);
            }

            @Override
            public void onFail(String message) {
                // The failure message is dropped; the view only sees a BadResult.
                mView.callBackUpload(new BadResult<>());
            }
        }, bodyMap);
    }

    @Override
    public void createRoom(String token, String money, String recordType, String title, String cover) {
        mModel.mCreateRoom(new RxObservable<Result<LiveRoomBean>>() {
            @Override
            public void onSuccess(Result<LiveRoomBean> result) {
                // Any server answer, including a non-success code, goes to the view unchanged; the
                // view checks the code.
                mView.callBackCreate(result);
            }

            @Override
            public void onFail(String message) {
                mView.callBackCreate(new BadResult<>());
            }
        }, token, money, recordType, title, cover);
    }

    @Override
    public void getAgreement(String type) {
        mModel.mgetAgreement(new RxObservable<Result<AgreementDataBean>>() {
            @Override
            public void onSuccess(Result<AgreementDataBean> result) {
                mView.callBackAgreement(result);
            }

            @Override
            public void onFail(String message) {
                mView.callBackAgreement(new BadResult<>());
            }
        }, type);
    }

    @Override
    public void getLiveUrl(String token, String num, String status, String title, String cover) {
        mModel.mGetLiveUrl(new RxObservable<Result>() {
            @Override
            public void onSuccess(Result result) {
                mView.callBackLiveUrl(result);
            }

            @Override
            public void onFail(String message) {
                mView.callBackLiveUrl(new BadResult<>());
            }
        }, token, num, status, title, cover);
    }

    @Override
    public void bonusPay(String token, String ids, String typeId, String money, String last_id) {
        mModel.mBonusPay(new RxObservable<Result>() {
            @Override
            public void onSuccess(Result result) {
                mView.callBackBonusPay(result);
            }

            @Override
            public void onFail(String message) {
                mView.callBackBonusPay(new BadResult<>());
            }
        }, token, ids, typeId, money, last_id);
    }
}
