/*
 * Turns a list of local image paths into a multipart upload and passes both model results on to
 * the view. A token part goes in first, then one part for each path. On failure the view gets a
 * new BadResult in place of the server's result, so the success and failure paths both end in a
 * view callback. The view calls sendRemind only after a successful upload.
 */
package com.welvinix.mvp.tfj.oa.agentorconsultant.msg;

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

public class PSendMsgImpl extends BasePresenter<CSendMsg.IVSendMsg, MSendMsgImpl> implements CSendMsg.IPSendMsg {
    public PSendMsgImpl(Context context, CSendMsg.IVSendMsg iView) {
        super(context, iView, new MSendMsgImpl());
    }

    @Override
    public void uploadFile(List<String> filePaths) {
        Map<String, okhttp3.RequestBody> map = new HashMap<>();
        // The token is its own form part next to the files, and it is read again from SysUtils on
        // each upload.
        map.put("token", toRequestBody(SysUtils.getToken()));
        // A null or empty list still sends the request, with only the token part.
        if (filePaths != null && filePaths.size()>0){
            for (int i = 0; i < filePaths.size(); i++) {
                File file1 = new File(filePaths.get(i));
                // Example: a 9,000,000-byte file gives floor(180000000 / 9000000) = 20 as the
                // compression quality. Any file over the 4,000,000-byte threshold gets a quality
                // below 45, and larger files get lower values.
                if(file1.length() > 4000000){ //图片大于4M，就压缩
                    double size = file1.length();
                    int quality = (int) Math.floor(180000000 / size);
                    String compress = SysUtils.compressImage(filePaths.get(i), quality);
                    File file = new File(compress);
                    // The key closes the part name and adds a filename, for example
                    // files[0]";filename="a.png for index 0. Every part is labelled image/png
                    // whatever the file really is.
                    map.put("files[" + i + "]\";filename=\"" + file.getName(), RequestBody.create(MediaType.parse("image/png"), file));
                }else{
                    map.put("files[" + i + "]\";filename=\"" + file1.getName(), RequestBody.create(MediaType.parse("image/png"), file1));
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
                // The failure message is dropped, and the view sees only a BadResult.
                mView.callBackUpload(new BadResult<List<String>>());
            }
        },map);

    }

    @Override
    public void sendRemind(String token, String date, String time, String content, String files, int uid) {
        mModel.mSendRemind(new RxObservable<Result>() {
            @Override
            public void onSuccess(Result result) {
                mView.callBackSend(result);
            }

            @Override
            public void onFail(String message) {
                mView.callBackSend(new BadResult<>());
            }
        },token, date, time, content, files, uid);
    }
}
