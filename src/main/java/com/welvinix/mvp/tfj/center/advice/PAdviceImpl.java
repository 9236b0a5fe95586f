/*
 * Builds the upload request and forwards both feedback calls to the model, turning each response
 * into a view callback. Uploads read the stored token themselves and shrink any image over
 * 4,000,000 bytes before adding it. Failures reach the view as a new BadResult rather than the
 * error text, so the view always gets a Result.
 */
package com.welvinix.mvp.tfj.center.advice;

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

public class PAdviceImpl extends BasePresenter<CAdvice.IVAdvice, MAdviceImpl> implements CAdvice.IPAdvice {

    public PAdviceImpl(Context context, CAdvice.IVAdvice view) {
        super(context, view, new MAdviceImpl());
    }

    @Override
    public void uploadFile(final List<String> filePaths) {
        Map<String, RequestBody> map = new HashMap<>();
        // The token is sent as its own part next to the files.
        String toke = SysUtils.getToken();
        map.put("token", toRequestBody(toke));

        if (filePaths != null && filePaths.size() > 0) {
            for (int i = 0; i < filePaths.size(); i++) {
                File file = new File(filePaths.get(i));
                if (file.length() > 4000000) {//大于4M再压缩
                    double size = file.length();
                    // Quality shrinks as the file grows: a 6,000,000-byte file gives floor(1.8E08
                    // / 6,000,000) = 30, and a file just over 4,000,000 bytes gives 44.
                    int quality = (int) Math.floor(1.8E08 / size);
                    String imgPath = SysUtils.compressImage(filePaths.get(i), quality);
                    File file1 = new File(imgPath);
                    // The key closes the quoted part name and appends a filename attribute, as in
                    // files[0]";filename="a.png, and the compressed file, not the original, is the
                    // content.
                    map.put("files[" + i + "]" + "\";filename=\"" + file1.getName(), RequestBody.create(MediaType.parse("image/png"), file1));
                } else {
                    map.put("files[" + i + "]" + "\";filename=\"" + file.getName(), RequestBody.create(MediaType.parse("image/png"), file));
                }
            }
        }

        mModel.mUploadFile(new RxObservable<Result<List<String>>>() {
            @Override
            public void onSuccess(Result<List<String>> result) {
                mView.callBackUpload(result);
            }

            @Override
            public void onFail(String err) {
                mView.callBackUpload(new BadResult<List<String>>());
            }
        }, map);
    }

    @Override
    public void submitAdvice(String token, String content, String adviceImg, String advicePhone) {
        mModel.mSubmitAdvice(new RxObservable<Result>() {
            @Override
            public void onSuccess(Result result) {
                mView.callBackBubmit(result);
            }

            @Override
            public void onFail(String err) {
                mView.callBackBubmit(new BadResult());
            }
        }, token, content, adviceImg, advicePhone);
    }
}
