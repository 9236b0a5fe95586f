/*
 * Pairs a view contract and a presenter contract: the presenter's fetch takes a token, parent id
 * and first-load flag, and the view callback gets them back with the result.
 */
package com.welvinix.mvp.tfj.shop.category;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;
import com.welvinix.mvp.tfj.shop.category.bean.CategoryDataBean;

public interface CCategory {
    interface IVCategory extends IBaseView {
        void callBackCategory(Result<CategoryDataBean> bean, int pid, boolean ifFirst);
    }
    interface IPCategory extends IBasePresenter {
        void getCategory(String token, int pid, boolean ifFirst);
    }
}
