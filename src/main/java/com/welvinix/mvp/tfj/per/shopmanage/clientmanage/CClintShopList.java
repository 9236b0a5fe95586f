/*
 * Contract between the shop staff list screen and its presenter. The presenter fetches one page or
 * deletes an entry, and the view receives each outcome through the matching callback.
 */
package com.welvinix.mvp.tfj.per.shopmanage.clientmanage;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;
import com.welvinix.mvp.tfj.per.shopmanage.clientmanage.bean.ClientShopData;

public interface CClintShopList {
    interface IVClintShopList extends IBaseView {

        void callBackList(Result<ClientShopData> result);
        void callBackDelete(Result result);
    }

    interface IPClintShopList extends IBasePresenter {

        void getList(String token, String shop_id, int page, int limit);
        void delete(String token,String id,String shop_id);
    }
}
