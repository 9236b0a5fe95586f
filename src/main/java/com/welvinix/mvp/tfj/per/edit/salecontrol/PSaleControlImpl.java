/*
 * Presenter for the sale-control form: it forwards the form's fields to the model, builds a
 * multipart map for image uploads, and fetches a BaoBeiDetail by id. Each request reports to one
 * view callback. On failure that callback gets an empty BadResult instead of the error message.
 */
package com.welvinix.mvp.tfj.per.edit.salecontrol;

import android.content.Context;

import com.welvinix.comm.bean.BadResult;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BasePresenter;
import com.welvinix.mvp.tfj.per.edit.baobei.bean.BaoBeiDetail;
import com.welvinix.utils.SysUtils;
import com.welvinix.utils.rxhelper.RxObservable;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PSaleControlImpl extends BasePresenter<CSaleControl.IVSaleControl, MSaleControlImpl> implements CSaleControl.IPSaleControl {
    public PSaleControlImpl(Context context, CSaleControl.IVSaleControl IView) {
        super(context, IView, new MSaleControlImpl());
    }

    @Override
    public void addSaleControl(String token, String projectId, String kpyhjys, String niandu, String yufukuan, String bazj, String jyypf, String kgyhqijh, String wcdjxjsbt, String zljjff, String yyzzzcr, String wcxwjsbt, String yyzczcrzz, String yyzzcnr, String zbly, String zbxtbw, String zbkhdzjspg, String bmbyzjzjfxwtyj, String gdhwtwybzyq, String blzrsm) {
        // The twenty strings are forwarded in the declared order, so the model's parameter order
        // must match.
        mModel.mAddSaleControl(new RxObservable<Result>() {
            @Override
            public void onSuccess(Result data) {
                mView.callBackAdd(data);
            }

            @Override
            public void onFail(String errorMsg) {
                mView.callBackAdd(new BadResult<>());
            }
        }, token, projectId, kpyhjys, niandu, yufukuan, bazj, jyypf, kgyhqijh, wcdjxjsbt, zljjff, yyzzzcr, wcxwjsbt, yyzczcrzz, yyzzcnr, zbly, zbxtbw, zbkhdzjspg, bmbyzjzjfxwtyj, gdhwtwybzyq, blzrsm);
    }

    @Override
    public void uploadFile(List<String> paths) {
        Map<String, RequestBody> imgMap = new HashMap<>();
        // The token travels as its own part, so a null or empty path list still sends a request
        // that carries only the token.
        imgMap.put("token", toRequestBody(SysUtils.getToken()));
        if (paths != null && paths.size() > 0) {
            for (int i = 0; i < paths.size(); i++) {
                File file = new File(paths.get(i));
                // Files above 4,000,000 bytes go through SysUtils.compressImage, and the file at
                // the returned path is uploaded instead. Files of 4,000,000 bytes or less are sent
                // as they are.
                if (file.length() > 4000000) {
                    double size = file.length();
                    // Scale shrinks as size grows: a 6,000,000-byte file gives floor(180000000 /
                    // 6000000) = 30, and a 9,000,000-byte file gives 20.
                    int scale = (int) Math.floor(180000000 / (size));//以4M为界限压缩文件
                    String images = SysUtils.compressImage(paths.get(i), scale);//将压缩后的文件存放在本地并返回一个存放该图片的路径
                    File fi = new File(images);
                    // The key closes the quoted part name and appends a filename, so a form-data
                    // header built from it reads name="files[i]";filename="…". The loop index
                    // keeps keys distinct even for repeated paths, and every part is typed
                    // image/png.
                    imgMap.put("files[" + i + "]\";filename=\"" + fi.getName(), RequestBody.create(MediaType.parse("image/png"), fi));
                } else
                    imgMap.put("files[" + i + "]\";filename=\"" + file.getName(), RequestBody.create(MediaType.parse("image/png"), file));
            }
        }
        mModel.mUploadFile(new RxObservable<Result<List<String>>>() {
            @Override
            public void onSuccess(Result<List<String>> data) {
                mView.callBackUpload(data);
            }

            @Override
            public void onFail(String errorMsg) {
                mView.callBackUpload(new BadResult<>());
            }
        }, imgMap);
    }

    @Override
    public void getDetail(String token, String id) {
        mModel.mGetDetail(new RxObservable<Result<BaoBeiDetail>>() {
            @Override
            public void onSuccess(Result<BaoBeiDetail> bean) {
                mView.callBackDetail(bean);
            }

            @Override
            public void onFail(String errorMsg) {
                mView.callBackDetail(new BadResult<>());
            }
        }, token, id);
    }

}
