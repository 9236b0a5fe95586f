/*
 * Presenter that builds the request bodies for the add-summary screen, passes them to
 * MAddSummaryImpl and relays each reply to the view. Upload and submission are separate calls; the
 * view starts the submission from its upload callback, using the returned image list. A failed
 * request reaches the view as a new BadResult rather than as the error text.
 */
package com.welvinix.mvp.tfj.oa.agentorconsultant.summary.add;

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

public class PAddSummaryImpl extends BasePresenter<CAddSummary.IVAddSummary, MAddSummaryImpl> implements CAddSummary.IPAddSummary {
    /**
     * Presenter层与View进行绑定
     *
     * @param context 上下文
     * @param iView   目标View
     */
    public PAddSummaryImpl(Context context, CAddSummary.IVAddSummary iView) {
        super(context, iView, new MAddSummaryImpl());
    }

    @Override
    public void uploadFile(List<String> paths) {
        Map<String, RequestBody> params = new HashMap<>();
        // The token is sent as one more multipart field next to the files.
        params.put("token",toRequestBody(SysUtils.getToken()));

        if(paths != null && paths.size() > 0){
            for(int i=0;i<paths.size();i++) {
                File file = new File(paths.get(i));
                // Files over 4,000,000 bytes are compressed first, with a limit that shrinks as
                // the file grows: a 6,000,000-byte file gives floor(180,000,000 / 6,000,000) = 30,
                // and a 4,000,001-byte file gives 44.
                if(file.length()>4000000){
                    int maxSize = (int) Math.floor((double) (180 * 1000000) / file.length());
                    String newPath = SysUtils.compressImage(paths.get(i),maxSize);
                    File newFile = new File(newPath);
                    // In both branches the key closes the quoted field name after files[i] and
                    // adds a filename attribute, keeping the original list index; every part is
                    // labelled image/png whatever its real format.
                    params.put("files[" + i + "]\";filename=\""+newFile.getName(), RequestBody.create(MediaType.parse("image/png"), newFile));
                }else {
                    params.put("files[" + i + "]\";filename=\""+file.getName(), RequestBody.create(MediaType.parse("image/png"), file));
                }
            }
        }
        mModel.mUploadFile(new RxObservable<Result<List<String>>>() {
            @Override
            public void onSuccess(Result<List<String>> data) {
                mView.callBackUpload(data);
            }

            @Override
            public void onFail(String e) {
                // The error text is dropped; the view sees only a BadResult.
                mView.callBackUpload(new BadResult<>());
            }
        },params);
    }

    @Override
    public void addSummary(String token, String type, String content, String context) {
        mModel.mAddSummary(new RxObservable<Result>() {
            @Override
            public void onSuccess(Result data) {
                mView.callBackAdd(data);
            }

            @Override
            public void onFail(String e) {
                mView.callBackAdd(new BadResult<>());
            }
        },token,type,content,context);
    }
}
