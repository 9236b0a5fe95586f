/*
 * Presenter that turns the view's requests into model calls and reports each reply through the
 * view's callbacks. Apply requests forward the form values unchanged. Upload requests build a
 * multipart map holding the token and one image part per path, compressing large files first. On
 * any failure the view gets a new BadResult in place of the reply, and the failure message is
 * dropped.
 */
package com.welvinix.mvp.tfj.center.verify.head;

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

public class PVerifyHeadImpl extends BasePresenter<CVerifyHead.IVVerifyHead,MVerifyHeadImpl> implements CVerifyHead.IPVerifyHead {

    public PVerifyHeadImpl(Context context, CVerifyHead.IVVerifyHead iView) {
        super(context, iView, new MVerifyHeadImpl());
    }

    @Override
    public void applyHead(String name, String tel, String company, String address, String paper, String permit, String person, String personPage, String identity, String job, String phone, String work) {
        mModel.mApplyInfo(new RxObservable<Result>() {
            @Override
            public void onSuccess(Result data) {
                mView.callBackApply(data);
            }

            @Override
            public void onFail(String msg) {
                mView.callBackApply(new BadResult<>());
            }
        },name, tel, company, address, paper, permit, person, personPage, identity, job, phone, work);
    }

    @Override
    public void uploadFile(List<String> paths, int type){
        final Map<String, RequestBody> fileMap = new HashMap<>();
        // The token goes in before the path check, so a null or empty list still sends a request
        // carrying only the token.
        fileMap.put("token", toRequestBody(SysUtils.getToken()));
        if (paths != null && paths.size() > 0) {
            for (int i = 0; i < paths.size(); i++) {
                File file = new File(paths.get(i));
                // A missing file reports length 0 and takes the uncompressed branch. Example: a
                // 9,000,000-byte file gives 1.8E08 / 9E6 = 20, which is passed to compressImage,
                // while a file just over the limit gives 44, so the argument shrinks as files
                // grow.
                if (file.length() > 4000000L) {
                    double v = 1.8E08 / (double) file.length();
                    int num = (int) Math.floor(v);
                    String outPath = SysUtils.compressImage(paths.get(i), num);
                    File outFile = new File(outPath);
                    // The key closes the name's quote and appends a filename attribute, so a
                    // header that wraps the key in quotes also carries the file name. Every part
                    // is labelled image/png whatever the file holds.
                    fileMap.put("files[" + i + "]\";filename=\"" + outFile.getName(), RequestBody.create(MediaType.parse("image/png"), outFile));
                } else {
                    fileMap.put("files[" + i + "]\";filename=\"" + file.getName(), RequestBody.create(MediaType.parse("image/png"), file));
                }

            }
        }
        mModel.mUploadFile(new RxObservable<Result<List<String>>>() {
            @Override
            public void onSuccess(Result<List<String>> data) {
                mView.callBackUpload(data,type);
            }

            @Override
            public void onFail(String msg) {
                mView.callBackUpload(new BadResult<>(),type);
            }
        },fileMap);
    }
}
