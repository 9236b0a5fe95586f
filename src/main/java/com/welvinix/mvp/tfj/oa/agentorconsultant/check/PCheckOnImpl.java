/*
 * Turns view requests into model calls and routes each answer back to the view. Every call wraps
 * an RxObservable. On success it hands the server Result straight to the view; on failure it
 * passes a new BadResult instead, so the view is called back on both paths and never sees the
 * failure message. uploadFile first builds a multipart map of the token and the image files,
 * compressing large ones before they are added.
 */
package com.welvinix.mvp.tfj.oa.agentorconsultant.check;

import android.content.Context;
import android.util.Log;

import com.welvinix.comm.bean.BadResult;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BasePresenter;
import com.welvinix.mvp.tfj.oa.agentorconsultant.check.bean.CheckOnBean;
import com.welvinix.utils.SysUtils;
import com.welvinix.utils.rxhelper.RxObservable;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PCheckOnImpl extends BasePresenter<CCheckOn.IVCheckOn, MCheckOnImpl> implements CCheckOn.IPCheckOn {
    public PCheckOnImpl(Context mContext, CCheckOn.IVCheckOn mView) {
        super(mContext, mView, new MCheckOnImpl());
    }

    @Override
    public void checkOn(String token, int is_out, String address, int id, String lat, String lng, String mark, String appearance) {
        mModel.mCheckOn(new RxObservable<Result>() {
            @Override
            public void onSuccess(Result result) {
                mView.callBackCheckOn(result);
            }

            @Override
            public void onFail(String msg) {
                mView.callBackCheckOn(new BadResult<>());
            }
        }, token, is_out, address, id, lat, lng, mark, appearance);
    }

    @Override
    public void getCheckStatus(String token) {
        mModel.mGetCheckStatus(new RxObservable<Result<CheckOnBean>>() {
            @Override
            public void onSuccess(Result<CheckOnBean> result) {
                mView.callBackGetStatus(result);
            }

            @Override
            public void onFail(String msg) {
                mView.callBackGetStatus(new BadResult<>());
            }
        }, token);
    }

    @Override
    public void uploadFile(List<String> images) {
        // Keys are part names. The token comes from SysUtils.getToken(), not from a parameter, and
        // it is added even when no images are given, so a null or empty list still sends a request
        // holding only the token.
        Map<String, RequestBody> maps = new HashMap<>();
        maps.put("token", toRequestBody(SysUtils.getToken()));
        if (images != null && images.size() > 0) {
            for (int i = 0; i < images.size(); i++) {
                File file = new File(images.get(i));
                // Only files strictly larger than 4000000 bytes are compressed, with quality
                // floor(180000000 / length). For example, 6000000 bytes gives 30, 9000000 gives 20
                // and 4000001 gives 44, so quality falls as the file grows.
                if (file.length() > 4000000) {
                    /**
                     * 当文件大于4M时压缩处理
                     * 压缩质量按文件大小计算
                     */
                    int quantity = (int) Math.floor(180000000 / (double) file.length());

                    Log.i(TAG, "quantity--->" + quantity);
                    // The compressed copy replaces the file, so the uploaded part and its filename
                    // come from the compressed output, not the original path.
                    String compressImage = SysUtils.compressImage(images.get(i), quantity);
                    file = new File(compressImage);

                    // The key joins the index and the file name with embedded quotes, so the part
                    // name also carries the filename. Every part is declared image/png whatever
                    // the file's real format.
                    maps.put("files[" + i + "]\";filename=\"" + file.getName(), RequestBody.create(MediaType.parse("image/png"), file));


                } else {
                    // Same key layout as the compressed branch, using the original file unchanged.
                    maps.put("files[" + i + "]\";filename=\"" + file.getName(), RequestBody.create(MediaType.parse("image/png"), file));
                }
            }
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
        }, maps);
    }
}
