/*
 * Presenter that turns each list-screen request into a model call and routes the outcome to the
 * matching view callback. On failure it substitutes an empty BadResult, so the view is called once
 * per request either way. uploadFile also builds the multipart parts: a token field plus one image
 * part. It compresses the image first when the file exceeds 4,000,000 bytes.
 */
package com.welvinix.mvp.tfj.per.edit.yongjin.list.jingji;

import android.content.Context;

import com.welvinix.comm.bean.BadResult;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BasePresenter;
import com.welvinix.mvp.tfj.per.edit.yongjin.list.jingji.bean.YongJinListJingjiBean;
import com.welvinix.utils.SysUtils;
import com.welvinix.utils.rxhelper.RxObservable;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PYongjinListJingjiImpl extends BasePresenter<CYongjinJingjiList.IVYongjinList, MYongjinListJingjiImpl> implements CYongjinJingjiList.IPYongjinList {

    public PYongjinListJingjiImpl(Context context, CYongjinJingjiList.IVYongjinList iView) {
        super(context, iView, new MYongjinListJingjiImpl());
    }


    @Override
    public void uploadFile(String path) {
        // The map's keys become multipart part names; the token travels as its own form part next
        // to the file.
        Map<String, RequestBody> maps = new HashMap<>();
        maps.put("token", toRequestBody(SysUtils.getToken()));
        File file = new File(path);
        // Larger files get a compression quality inversely proportional to their size. A
        // 6,000,000-byte file gives 180000000 / 6000000 = 30, and a 9,000,000-byte file gives 20.
        // Any file above the threshold stays below 45, since 180000000 / 4000000 = 45.
        if (file.length() > 4000000) {
            double fileD = file.length();
            double size = 180000000 / fileD;
            int quality = (int) Math.floor(size);
            String imgPath = SysUtils.compressImage(path, quality);
            File newFile = new File(imgPath);
            // The filename is embedded in the key after files[0], so the multipart header carries
            // it. The part is typed image/png whatever the source format.
            maps.put("files[0]\";filename=\"" + newFile.getName(), RequestBody.create(MediaType.parse("image/png"), newFile));
        } else {
            // Files at or under the threshold are sent as they are, with the same key layout and
            // media type as the compressed branch.
            maps.put("files[0]\";filename=\"" + file.getName(), RequestBody.create(MediaType.parse("image/png"), file));
        }
        mModel.mUploadFile(new RxObservable<Result<List<String>>>() {
            @Override
            public void onSuccess(Result<List<String>> listResult) {
                mView.callBackUpload(listResult);
            }

            @Override
            public void onFail(String error) {
                mView.callBackUpload(new BadResult<>());
            }
        }, maps);

    }

    @Override
    public void confirmMoney(String token, String id, String img) {
        // The view must read the raw Result's code itself, since a failure and a rejected
        // confirmation both reach callBackConfirm.
        mModel.mConfirmMoney(new RxObservable<Result>() {
            @Override
            public void onSuccess(Result result) {
                mView.callBackConfirm(result);
            }

            @Override
            public void onFail(String error) {
                mView.callBackConfirm(new BadResult<>());
            }
        }, token, id, img);

    }

    @Override
    public void shensu(String token, String id, String reason) {
        mModel.mShensu(new RxObservable<Result>() {
            @Override
            public void onSuccess(Result result) {
                mView.callBackShensu(result);
            }

            @Override
            public void onFail(String error) {
                mView.callBackShensu(new BadResult<>());
            }
        }, token, id, reason);
    }

    @Override
    public void getList(String token, int type, int page, int pageNum) {
        // Every failure arrives as an empty BadResult, so the view cannot tell a network error
        // from an empty page by this call alone.
        mModel.mGetList(new RxObservable<Result<List<YongJinListJingjiBean>>>() {
            @Override
            public void onSuccess(Result<List<YongJinListJingjiBean>> yongJinList) {
                mView.callBackList(yongJinList);
            }

            @Override
            public void onFail(String error) {
                mView.callBackList(new BadResult<>());
            }
        }, token, type, page, pageNum);
    }
}
