/*
 * Builds a multipart request from the token, the side and each image path, shrinking large images
 * first, and hands it to the model. Results of both the upload and the card fetch are relayed to
 * the view, and failures are wrapped in BadResult objects, so each request ends in one view
 * callback carrying a Result.
 */
package com.welvinix.mvp.tfj.per.edit.ID;

import android.content.Context;

import com.welvinix.comm.bean.BadResult;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BasePresenter;
import com.welvinix.mvp.tfj.per.edit.ID.bean.IdBean;
import com.welvinix.utils.SysUtils;
import com.welvinix.utils.rxhelper.RxObservable;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PUploadIdImpl extends BasePresenter<CUploadId.IVUploadId, MUploadIdImpl> implements CUploadId.IPUploadId {
    public PUploadIdImpl(Context context, CUploadId.IVUploadId mView) {
        super(context, mView, new MUploadIdImpl());
    }

    @Override
    public void uploadFile(List<String> fileNames,String side) {
        Map<String, RequestBody> params = new HashMap<>();
        params.put("token", toRequestBody(SysUtils.getToken()));
        params.put("side",toRequestBody(side));
        // A null or empty list still sends a request carrying only the token and the side.
        if (fileNames != null && fileNames.size()>0){
            for (int i = 0; i < fileNames.size(); i++) {
                File file = new File(fileNames.get(i));
                //判断图片大小，过大的图片先压缩再上传

                if (file.length()>4000000){
                    // The level is 180,000,000 divided by the byte size, floored: a 6,000,000-byte
                    // file gives 30, and a 4,000,001-byte file gives about 44.99, floored to 44,
                    // so bigger files get smaller levels.
                    double compressRatio = 180000000d/file.length();
                    int compressLevel = (int)Math.floor(compressRatio);

                    String compressFileName = SysUtils.compressImage(fileNames.get(i),compressLevel);

                    File compressFile = new File(compressFileName);

                    RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), compressFile);

                    // The key embeds quote marks so that, used as a part name, it also carries the
                    // file name; two paths with the same file name share one key, and only the
                    // last is kept.
                    params.put("file\";filename=\"" + compressFile.getName(), requestBody);
                    continue;
                }

                RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
                params.put("file\";filename=\"" + file.getName(), requestBody);
            }

        }

        mModel.mUploadFile(new RxObservable<Result>(){

            @Override
            public void onSuccess(Result bean) {
                mView.callBackResult(bean);
            }

            @Override
            public void onFail(String message) {

              // The failure message goes into a BadResult so the view receives a Result on both
              // paths.
              mView.callBackResult(new BadResult(message));
            }
        },params);

    }

    @Override
    public void getCard(String token) {
        mModel.mGetId(new RxObservable<Result<IdBean>>() {
            @Override
            public void onSuccess(Result<IdBean> bean) {
                mView.callBackCard(bean);
            }

            @Override
            public void onFail(String message) {

              // Unlike the upload path, the failure message is not passed on here.
              mView.callBackCard(new BadResult());
            }
        },token);
    }
}
