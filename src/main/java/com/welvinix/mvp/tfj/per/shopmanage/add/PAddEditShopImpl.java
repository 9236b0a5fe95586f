/*
 * Presenter for the add/edit shop screen: it turns each view request into a model call and sends
 * the outcome back to the view. uploadFile builds a multipart map from the token and each image
 * path, compressing files over 4,000,000 bytes first. getAgent and addEditShop pass their
 * arguments to the model unchanged. On success each callback gets the server Result. On failure it
 * gets a new BadResult and the error text is dropped, so the view handles both outcomes in one
 * method.
 */
package com.welvinix.mvp.tfj.per.shopmanage.add;

import android.content.Context;

import com.welvinix.comm.bean.BadResult;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BasePresenter;
import com.welvinix.mvp.tfj.per.edit.checkstaff.bean.StaffBean;
import com.welvinix.utils.SysUtils;
import com.welvinix.utils.rxhelper.RxObservable;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PAddEditShopImpl extends BasePresenter<CAddEditShop.IVAddEditShop, MAddEditShopImpl> implements CAddEditShop.IPAddEditShop
{

    public PAddEditShopImpl(Context context, CAddEditShop.IVAddEditShop iVAddEditShop) {
        super(context, iVAddEditShop, new MAddEditShopImpl());
    }

    @Override
    public void uploadFile(List<String> list, int type) {
        Map<String, RequestBody> params = new HashMap<>();
        // The token travels as its own part in the same map as the files.
        params.put("token", toRequestBody(SysUtils.getToken()));
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                File file = new File(list.get(i));
                // Large files are compressed to a target of floor(1.8E08 / length). For example,
                // 6,000,000 bytes gives 30, 9,000,000 gives 20, and 4,000,001 gives 44; larger
                // files pass a smaller integer to compressImage.
                if (file.length() > 4000000) {
                    double d = file.length();
                    //压缩比例
                    double biLi = 1.8E08;
                    //压缩成多大
                    double resLength = biLi / d;

                    resLength = Math.floor(resLength);

                    String path = SysUtils.compressImage(list.get(i), (int) resLength);
                    File compressedImageFile = new File(path);

                    // The key closes the quoted part name and appends a filename attribute, so the
                    // part header names the file. Index i keeps the keys files[0], files[1] and so
                    // on distinct. The media type is image/png whatever the file actually holds.
                    params.put("files[" + i + "]\";filename=\"" + compressedImageFile.getName(), RequestBody.create(MediaType.parse("image/png"), compressedImageFile));

                } else {
                    params.put("files[" + i + "]\";filename=\"" + file.getName(), RequestBody.create(MediaType.parse("image/png"), file));
                }
            }
        }

        mModel.mUploadFile(new RxObservable<Result<List<String>>>() {
            @Override
            public void onSuccess(Result<List<String>> result) {
                // type is echoed back so the view can tell which upload finished.
                mView.callBackUpload(result,type);
            }

            @Override
            public void onFail(String error) {
                BadResult result = new BadResult();
                mView.callBackUpload(result,type);
            }
        }, params);
    }


    @Override
    public void getAgent(String cooperative_agent_level) {
        mModel.mGetStaffJingJI(new RxObservable<Result<List<StaffBean>>>() {
            @Override
            public void onSuccess(Result<List<StaffBean>> result) {
                mView.callBackAllStaff(result);
            }

            @Override
            public void onFail(String error) {
                BadResult result = new BadResult();
                mView.callBackAllStaff(result);
            }
        }, cooperative_agent_level);
    }

    @Override
    public void addEditShop(String token, String id, String agent_id, String mendian_name, String mendian_area, String cooperation_mode_id, String client_name, String client_phone, String client_location, String client_area, String mendian_img, String logo, String license, String ifedit, String latitude, String longitude) {
        mModel.mAddEditShop(new RxObservable<Result>() {
            @Override
            public void onSuccess(Result result) {
                mView.callBackAddEdit(result);
            }

            @Override
            public void onFail(String error) {
                BadResult result = new BadResult();
                mView.callBackAddEdit(result);
            }
        }, token, id, agent_id, mendian_name, mendian_area, cooperation_mode_id, client_name, client_phone, client_location, client_area, mendian_img, logo, license, ifedit, latitude, longitude);
    }
}
