/*
 * Contract between the add-post screen and its presenter: the presenter uploads files and submits
 * the post, and the view gets each outcome back as a Result through the matching callback.
 */
package com.welvinix.mvp.tfj.detail.dongtai.add;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;

import java.util.List;

public interface CAddDongTai {
    interface IVAddDongTai extends IBaseView  {
        void callBackUpload(Result<List<String>> result);

        void callBackAdd(Result result);
    }
    interface IPAddDongTai extends IBasePresenter{
        void uploadFile(List<String> paths, boolean ifImage);

        void addDongTai(String token,String id,String pid,String type, String title, String content, String image, String video, String uploadType);
    }
}
