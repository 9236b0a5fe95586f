/*
 * Pairs the view callbacks and the presenter requests of one screen. Each IPPer request is
 * answered through one matching IVPer callback, for example signIn through callBackSign and
 * getTiXianRecord through callBackList.
 */
package com.welvinix.mvp.tfj.per;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;
import com.welvinix.mvp.tfj.center.share.bean.TiXianRecordBean;
import com.welvinix.mvp.tfj.per.bean.EditBuildingBean;
import com.welvinix.mvp.tfj.per.bean.QrcodeShareBean;
import com.welvinix.mvp.tfj.per.bean.UserInfoBean;

import java.util.List;

public interface CPer{
   interface IVPer extends IBaseView {
     void callBackUserInfo(Result<UserInfoBean>result);
     /**
      * A raw Result gives the view no typed payload, so it can read only the Result's own fields.
      * This holds for sign, top, quitJob and both changeStatus callbacks.
      */
     void callBackSign(Result result);
     void callBackTop(Result result);
     void callBackquitJob(Result result);
     void callBackPromise(Result<EditBuildingBean>result);
     /**
      * type and id are the request's own arguments handed back, so the view can tell
      * which scan a result belongs to.
      */
     void callBackDealQrocde(Result result,String type,String id);
     void callBackQrcodeShare(Result<QrcodeShareBean>result);
     void callBackChangeStatus4(Result result);
     void callBackChangeStatus(Result result);
     void callBackList(Result<List<TiXianRecordBean>>result);
   }
   interface IPPer extends IBasePresenter {
     /**
      * all and status are forwarded in this order down to the model's mGetRecord.
      */
     void getTiXianRecord(String token,int all,int status);
     void getUserInfo(String token);
     void signIn(String token,String source);
     void top(String token);
     void quitJob(String token);
     void getPromise(String token);
     /**
      * changeStatus and changeStatus4 take the same two Strings and differ only in the endpoint
      * reached and the callback that answers.
      */
     void changeStatus(String token,String qrcodeToken);
     void changeStatus4(String token,String qrcodeToken);
     void dealQrocde(String token,String type,String id);
     void getShareQrcode(String token);
   }

}
