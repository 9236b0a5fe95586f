/*
 * Declares the contract between the paged list screen and its presenter: the presenter fetches a
 * page with getDongTai, and the view receives the result through callBackDongTao.
 */
package com.welvinix.mvp.tfj.detail.dongtai;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;
import com.welvinix.mvp.tfj.detail.dongtai.bean.DongTaiDataBean;

public interface CDongTai {
    public interface IVDongTai extends IBaseView {
        public void callBackDongTao(Result<DongTaiDataBean> rs);
    }

    public interface IPDongTai extends IBasePresenter {
        public void getDongTai(String token, String pid, String isMaps, int page, int pageNum);
    }

}
