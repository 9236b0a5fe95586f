/*
 * Presenter that uploads a local image as multipart parts and forwards upload and submit results
 * to the view. Each model call gets an RxObservable whose onFail drops the message and sends a
 * BadResult, so the view callback runs on success and failure alike.
 */
package com.welvinix.mvp.tfj.per.edit.dealdata.submit;

import android.content.Context;

import com.welvinix.comm.bean.BadResult;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BasePresenter;
import com.welvinix.utils.SysUtils;
import com.welvinix.utils.rxhelper.RxObservable;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PSubmitJieYongImpl extends BasePresenter<CSubmitJieYong.IVSubmitJieYong,MSubmitJieYongImpl> implements CSubmitJieYong.IPSubmitJieYong{
    public PSubmitJieYongImpl(Context mContext, CSubmitJieYong.IVSubmitJieYong mView) {
        super(mContext, mView, new MSubmitJieYongImpl());
    }

    @Override
    public void uploadFile(String path) {
        Map<String, RequestBody> mFiles=new HashMap<>();
        mFiles.put("token",toRequestBody(SysUtils.getToken()));

        File file = new File(path);
        // Files over 4,000,000 bytes are compressed; a missing path has length 0 and is sent as
        // is.
        if(file.length()>4000000){
            // The factor shrinks as the file grows: 6,000,000 bytes gives floor(30.0) = 30 and
            // 9,000,000 gives 20, so just above the threshold it is at most 44.
            int size= (int) Math.floor(180000000d/((double)file.length()));
            path = SysUtils.compressImage(path,size);
            File compressedImageFile = new File(path);
            // The key closes the part-name quote and appends a filename attribute, so a header
            // built as name="key" also carries the file name; every file is labelled image/png.
            mFiles.put("files[0]\";filename=\"" + compressedImageFile.getName(), RequestBody.create(MediaType.parse("image/png"), compressedImageFile));
        }else {
            mFiles.put("files[0]\";filename=\"" + file.getName(), RequestBody.create(MediaType.parse("image/png"), file));
        }

        mModel.mUploadFile(new RxObservable<Result<List<String>>>() {
            @Override
            public void onSuccess(Result<List<String>> result) {
                mView.callBackUpload(result);
            }

            @Override
            public void onFail(String msg) {
                mView.callBackUpload(new BadResult<>());
            }
        },mFiles);
    }

    @Override
    public void submitJieYong(String token, String interview_id, String file) {
        mModel.mSubmitJieYong(new RxObservable<Result>() {
            @Override
            public void onSuccess(Result result) {
                mView.callBackSubmit(result);
            }

            @Override
            public void onFail(String msg) {
                mView.callBackSubmit(new BadResult<>());
            }
        },token,interview_id,file);
    }
}
