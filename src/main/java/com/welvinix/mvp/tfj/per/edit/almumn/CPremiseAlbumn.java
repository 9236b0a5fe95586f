/*
 * Pairs the view and presenter contracts for the album screen: the presenter starts the album
 * load, file upload and album save, and each outcome comes back through the matching view
 * callback.
 */
package com.welvinix.mvp.tfj.per.edit.almumn;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;
import com.welvinix.mvp.tfj.per.edit.almumn.bean.Albumn;

import java.util.List;

public interface CPremiseAlbumn {

    interface IVPremiseAlbumn extends IBaseView{
        void callBackAlbumn(Result<Albumn> result);
        /**
         * type is the section index given to uploadFile, handed back unchanged so the view knows
         * which section the uploaded URLs belong to.
         */
        void callBackUpload(Result<List<String>> result, int type);

        void callBackUploadAlbumn(Result result);
    }

    interface IPPremiseAlbumn extends IBasePresenter{
        void uploadFile(List<String> list,int type);
        void getAlbumn(String token,String id,String pid,String id_card);
        void upLoad(String token, String sand_table, String traffic, String reality, String design, String model_room, String matching, String certificate);
    }
}
