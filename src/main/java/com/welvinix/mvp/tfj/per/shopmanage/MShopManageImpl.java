/*
 * Model for the shop list; it keeps no state and only starts the paged API request for the
 * presenter.
 */
package com.welvinix.mvp.tfj.per.shopmanage;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.mvp.tfj.per.shopmanage.bean.ShopManageBean;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

import java.util.List;

public class MShopManageImpl extends BaseModel {

  public void mGetList(RxObservable<Result<List<ShopManageBean>>> subscriber,String token,int page,int pageNum){
    // The page and page size are passed through unchanged, and the composed call delivers the
    // typed list Result to the given subscriber.
    apiService().getShopList(token,page,pageNum).compose(RxTransformer.<Result<List<ShopManageBean>>>switchSchedulers(this)).subscribe(subscriber);
  }
}
