/*
 * Presenter for the mediation screen. The apply call forwards the thirteen form values and reports
 * the reply through callBackApply. The upload call builds a part map of the token plus images,
 * shrinks large images through compressImage, and reports through callBackUpload with the caller's
 * type. Failures reach the view as a fresh BadResult without the message.
 */
package com.welvinix.mvp.tfj.center.verify.mediation;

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

public class PVerifyMediationImpl extends BasePresenter<CVerifyMediation.IVVerifyMediation, MVerifyMediationImpl> implements CVerifyMediation.IPVerifyMediation {

    public PVerifyMediationImpl(Context context, CVerifyMediation.IVVerifyMediation iVerifyMediation) {
        super(context, iVerifyMediation, new MVerifyMediationImpl());

    }

    @Override
    public void applyMediation(String name, String company, String city, String address, String brand, String business, String paper, String permit, String person, String personPage, String contact, String phone, String contactTel) {
        mModel.mApplyInfo(new RxObservable<Result>() {
            @Override
            public void onSuccess(Result data) {
                mView.callBackApply(data);
            }

            @Override
            public void onFail(String msg) {
                mView.callBackApply(new BadResult<>());
            }
        }, name, company, city, address, brand, business, paper, permit, person, personPage, contact, phone, contactTel);
    }

    @Override
    public void uploadFile(List<String> paths, int type) {
        final Map<String, RequestBody> fileMap = new HashMap<>();
        // Added before anything else, so with no paths the request still goes out carrying the
        // token alone.
        fileMap.put("token", toRequestBody(SysUtils.getToken()));
        if (paths != null && paths.size() > 0) {
            for (int i = 0; i < paths.size(); i++) {
                File file = new File(paths.get(i));
                // Only files above 4,000,000 bytes are compressed. Example: 6,000,000 bytes gives
                // 1.8E08 / 6E6 = 30, and 12,000,000 bytes gives 15. Math.floor keeps the integer
                // at or below the ratio.
                if (file.length() > 4000000L) {
                    double v = 1.8E08 / (double) file.length();
                    int num = (int) Math.floor(v);
                    String outPath = SysUtils.compressImage(paths.get(i), num);
                    File outFile = new File(outPath);
                    // Keys differ by index, so duplicate paths still get separate parts. The
                    // embedded quote and filename fragment put the compressed file's name into the
                    // part header when the key sits inside a quoted name.
                    fileMap.put("files[" + i + "]\";filename=\"" + outFile.getName(), RequestBody.create(MediaType.parse("image/png"), outFile));
                } else {
                    fileMap.put("files[" + i + "]\";filename=\"" + file.getName(), RequestBody.create(MediaType.parse("image/png"), file));
                }

            }
        }
        mModel.mUploadFile(new RxObservable<Result<List<String>>>() {
            @Override
            public void onSuccess(Result<List<String>> data) {
                mView.callBackUpload(data, type);
            }

            @Override
            public void onFail(String msg) {
                mView.callBackUpload(new BadResult<>(), type);
            }
        }, fileMap);
    }
}
