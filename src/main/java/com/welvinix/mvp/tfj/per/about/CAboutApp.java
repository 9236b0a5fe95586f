/*
 * Defines the about-page contract: the presenter side takes a token to request app info, and the
 * view side receives the resulting Result<AboutBean>.
 */
package com.welvinix.mvp.tfj.per.about;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;
import com.welvinix.mvp.tfj.per.about.bean.AboutBean;

public interface CAboutApp {

    interface IPAboutApp extends IBasePresenter {
        void getAppInfo(String token);
    }

    interface IVAboutApp extends IBaseView {
        void callbBackInfo(Result<AboutBean> result);
    }

}
