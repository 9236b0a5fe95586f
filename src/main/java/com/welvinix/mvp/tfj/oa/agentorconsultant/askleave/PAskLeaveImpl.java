/*
 * Presenter for leave requests. askLeave forwards the form fields to the model. uploadFile first
 * packs the token and every listed file path into a multipart map, compressing large files, then
 * sends it. Both report to the view and replace failures with a BadResult.
 */
package com.welvinix.mvp.tfj.oa.agentorconsultant.askleave;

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

public class PAskLeaveImpl extends BasePresenter<CAskLeave.IVAskLeave, MAskLeaveImpl>
        implements CAskLeave.IPAskLeave{


    public PAskLeaveImpl(Context context, CAskLeave.IVAskLeave iView) {
        super(context, iView, new MAskLeaveImpl());
    }

    @Override
    public void askLeave(String token, int give_mobile, String start_date, String end_date, String reason, String email, String image_url) {
        mModel.mAskLeave(new RxObservable<Result>(){
            @Override
            public void onSuccess(Result result) {
                mView.callBackAsk(result);
            }

            @Override
            public void onFail(String msg) {
                mView.callBackAsk(new BadResult<>());
            }
        },token, give_mobile, start_date, end_date, reason, email, image_url);
    }

    @Override
    public void uploadFile(List<String> files) {
        Map<String, RequestBody> fileMaps = new HashMap<>();
        fileMaps.put("token", toRequestBody(SysUtils.getToken()));
        // With a null or empty list only the token part is sent, and the upload still runs.
        if (files != null && files.size() > 0) {
            for (int i = 0; i < files.size(); i++) {
                File file = new File(files.get(i));
                // Files above 4,000,000 bytes take the compressed path; smaller ones are sent
                // unchanged.
                if (file.length() > 4000000L) {
                    // Large images are compressed before upload
                    int rate = (int) Math.floor(1.8E08 / file.length());
                    String outPath = SysUtils.compressImage(files.get(i), rate);
                    File compressFile = new File(outPath);
                    // The key closes the quoted part name after files[i] and appends a filename
                    // attribute; the index keeps each file's position, since a HashMap has no
                    // order.
                    fileMaps.put("files[" + i + "]\";filename=\"" + compressFile.getName(), RequestBody.create(MediaType.parse("image/png"), compressFile));
                } else {
                    fileMaps.put("files[" + i + "]\";filename=\"" + file.getName(), RequestBody.create(MediaType.parse("image/png"), file));
                }
            }
        }
        mModel.mUploadFile(new RxObservable<Result<List<String>>>(){
            @Override
            public void onSuccess(Result<List<String>> result) {
                mView.callBackUpload(result);
            }

            @Override
            public void onFail(String msg) {
                mView.callBackUpload(new BadResult<List<String>>());
            }
        },fileMaps);
    }
}
