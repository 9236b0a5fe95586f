package com.welvinix.mvp.tfj.per.shopmanage.add;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;
import com.welvinix.mvp.tfj.per.edit.checkstaff.bean.StaffBean;

import java.util.List;

public interface CAddEditShop {
    interface IVAddEditShop extends IBaseView {
        /**
         * type tells which images came back: 1 the logo, 2 the licence, 3 the store photos.
         */
        void callBackUpload(Result<List<String>> result, int type);

        void callBackAddEdit(Result result);

        void callBackAllStaff(Result<List<StaffBean>> result);
    }

    interface IPAddEditShop extends IBasePresenter {
        void uploadFile(List<String> list, int type);

        void getAgent(String token);

        /**
         * The arguments follow company/addStore's fields in order: action, store_id, agent_id,
         * logo, name, mobile, provinceid, cityid, did, address, summary, firm_imgs, business_img,
         * lat, lng.
         */
        void addEditShop(String token, String action, String store_id, String agent_id, String logo, String name,
                         String mobile, String provinceid, String cityid, String did, String address, String summary,
                         String firm_imgs, String business_img, String lat, String lng);
    }
}
