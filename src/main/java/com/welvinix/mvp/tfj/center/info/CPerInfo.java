/*
 * Contract for the personal info screen. The presenter side fetches the user, logs out, edits the
 * nickname, sex and avatar URL, and uploads a file. Each request has its own view callback
 * carrying a Result, with the user data, the upload's list of strings, or a raw Result for the
 * edits.
 */
package com.welvinix.mvp.tfj.center.info;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;
import com.welvinix.mvp.tfj.per.bean.UserInfoBean;

import java.util.List;

public interface CPerInfo {
    interface IVPerInfo extends IBaseView {
        void callBackUserInfo(Result<UserInfoBean> result);

        void callBackLogout(Result<UserInfoBean> result);

        void callBackEditName(Result result);

        void callBackEditSex(Result result);


        void callBackEditAvator(Result result);
        void callBackUpload(Result<List<String>> result);

    }

    interface IPPerInfo extends IBasePresenter {
        void getUserInfo(String token);

        void logout(String token);

        void editNickName(String token, String nickName);

        void editSex(String token, String sex);

        void editAvator(String token, String avatorUrl);

        /**
         * Takes only a local file path; the presenter reads the token itself.
         */
        void uploadFile(String file);

    }
}
