/*
 * Declares the shop list contracts: the presenter requests one page of shops by token, page number
 * and page size, and the view receives the list result.
 */
package com.welvinix.mvp.tfj.per.shopmanage;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;
import com.welvinix.mvp.tfj.per.shopmanage.bean.ShopManageBean;

import java.util.List;

public interface CShopManage {

  interface IVShopManage extends IBaseView {
    void callBackList(Result<List<ShopManageBean>> result);
  }

  interface IPShopManage extends IBasePresenter {
    void getShopList(String token,int page,int pageNum);
  }
}
