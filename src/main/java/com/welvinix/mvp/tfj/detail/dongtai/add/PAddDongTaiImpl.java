/*
 * Turns screen requests into model calls and model results into view callbacks. uploadFile builds
 * a multipart map holding the session token plus one part per path, shrinking large images first,
 * then hands the map to the model. addDongTai forwards its arguments unchanged. In both methods a
 * failure is replaced by a new BadResult, so the view is handed a Result in either case and the
 * failure message is dropped.
 */
package com.welvinix.mvp.tfj.detail.dongtai.add;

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

public class PAddDongTaiImpl extends BasePresenter<CAddDongTai.IVAddDongTai, MAddDongTaiImpl> implements CAddDongTai.IPAddDongTai {
    public PAddDongTaiImpl(Context context, CAddDongTai.IVAddDongTai iView) {
        super(context, iView, new MAddDongTaiImpl());
    }

    @Override
    public void uploadFile(List<String> paths, boolean ifImage) {
        Map<String, RequestBody> map = new HashMap<>();
        // The token travels as a plain part beside the files; with null or empty paths the map
        // holds only this entry and is still sent.
        map.put("token", toRequestBody(SysUtils.getToken()));

        if (paths != null && paths.size() > 0) {
            for (int i = 0; i < paths.size(); i++) {
                File file1 = new File(paths.get(i));
                // Images larger than 4000000 bytes are compressed before upload
                if (file1.length() > 4000000 && ifImage) {
                    double l = file1.length();
                    // The value passed to compressImage shrinks as the file grows: a
                    // 6,000,000-byte file gives floor(1.8E08 / 6E6) = 30, and a 9,000,000-byte
                    // file gives 20.
                    int floor = (int) Math.floor(1.8E08 / l);
                    String compressImagePath = SysUtils.compressImage(paths.get(i), floor);
                    File compressFile = new File(compressImagePath);
                    // Each key is the part name files[i] followed by the file's name, so the
                    // 0-based index keeps the keys distinct; a compressed file is sent as
                    // image/png.
                    map.put("files[" + i + "]\";filename=\"" + compressFile.getName(), RequestBody.create(MediaType.parse("image/png"), compressFile));
                } else {
                    map.put("files[" + i + "]\";filename=\"" + file1.getName(), RequestBody.create(MediaType.parse(ifImage ? "image/png" : "video/*"), file1));
                }
            }
        }
        mModel.mUploadFile(new RxObservable<Result<List<String>>>() {
            @Override
            public void onSuccess(Result<List<String>> o) {
                mView.callBackUpload(o);
            }

            @Override
            public void onFail(String message) {
                mView.callBackUpload(new BadResult<List<String>>());
            }
        }, map);
    }

    @Override
    public void addDongTai(String token, String id, String pid,String type, String title, String content, String image, String video, String uploadType) {
        mModel.mAddDongTai(new RxObservable<Result>() {
            @Override
            public void onSuccess(Result o) {
                mView.callBackAdd(o);
            }

            @Override
            public void onFail(String message) {
                mView.callBackAdd(new BadResult());
            }
        }, token, id, pid, type, title, content, image, video, uploadType);
    }
}
