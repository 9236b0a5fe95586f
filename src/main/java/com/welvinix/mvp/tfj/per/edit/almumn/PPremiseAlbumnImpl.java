/*
 * Turns view requests into model calls and relays each outcome to the view. Every request passes
 * an RxObservable: onSuccess forwards the server Result, and onFail replaces the error text with a
 * new BadResult, so the view callback gets a Result either way. uploadFile also builds the
 * multipart body and compresses large images before attaching them.
 */
package com.welvinix.mvp.tfj.per.edit.almumn;

import android.content.Context;

import com.welvinix.comm.bean.BadResult;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BasePresenter;
import com.welvinix.mvp.tfj.per.edit.almumn.bean.Albumn;
import com.welvinix.utils.SysUtils;
import com.welvinix.utils.rxhelper.RxObservable;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PPremiseAlbumnImpl extends BasePresenter<CPremiseAlbumn.IVPremiseAlbumn,MPremiseAlbumnImpl> implements CPremiseAlbumn.IPPremiseAlbumn {


    public PPremiseAlbumnImpl(Context context, CPremiseAlbumn.IVPremiseAlbumn iVPremiseAlbumn) {
        super(context, iVPremiseAlbumn, new MPremiseAlbumnImpl());
    }

    @Override
    public void uploadFile(List<String> files, int itemIndex) {
        // One map carries the token part and every file part. The token is added even when files
        // is null or empty, and the request is then sent with the token alone.
        Map<String, RequestBody> map = new HashMap<>();
        map.put("token", toRequestBody(SysUtils.getToken()));
        if (files != null && files.size() > 0) {
            for (int i = 0;i < files.size();i++){
              File file = new File(files.get(i));
                // Files above 4,000,000 bytes are compressed first. For an 8,000,000-byte file the
                // size argument is floor(180,000,000 / 8,000,000) = 22, and larger files get
                // smaller values.
                if (file.length() > 4*1000*1000){
                    int maxSize = (int) Math.floor(400 * 450 * 1000 /(double)file.length());
                    String path = SysUtils.compressImage(files.get(i), maxSize);
                    File fileCompress = new File(path);
                    // The key splices a filename into the part name: index 0 and a compressed file
                    // named a.png give files[0]";filename="a.png. Every part is declared
                    // image/png, whatever the file type.
                    map.put("files["+ i + "]\";filename=\"" + fileCompress.getName(),RequestBody.create(MediaType.parse("image/png"), fileCompress));
                }else {
                    map.put("files["+ i + "]\";filename=\"" + file.getName(),RequestBody.create(MediaType.parse("image/png"), file));
                }
            }
        }

        mModel.mUploadFile(new RxObservable<Result<List<String>>>() {
            @Override
            public void onSuccess(Result<List<String>> result) {
                mView.callBackUpload(result,itemIndex);
            }

            @Override
            public void onFail(String error) {
                // The failure Result carries the same itemIndex, so the view callback runs for
                // every upload, whether it succeeds or fails.
                mView.callBackUpload(new BadResult<>(),itemIndex);
            }
        },map);
    }

    @Override
    public void getAlbumn(String token, String id, String pid, String id_card) {
        mModel.mgetAlbumn(new RxObservable<Result<Albumn>>() {
            @Override
            public void onSuccess(Result<Albumn> result) {
                mView.callBackAlbumn(result);
            }

            @Override
            public void onFail(String error) {
                mView.callBackAlbumn(new BadResult<>());
            }
        },token,id,pid,id_card);
    }

    @Override
    public void upLoad(String token, String sand_table, String traffic, String reality, String design, String model_room, String matching, String certificate) {
        mModel.mUploadAlbumn(new RxObservable<Result>() {
            @Override
            public void onSuccess(Result result) {
                mView.callBackUploadAlbumn(result);
            }

            @Override
            public void onFail(String error) {
                mView.callBackUploadAlbumn(new BadResult<>());
            }
        }, token, sand_table, traffic, reality, design, model_room, matching, certificate);
    }
}
