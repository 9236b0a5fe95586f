/*
 * Pairs the view and presenter contracts for the paged record list: the presenter's getRecordList
 * asks for one page, and the view receives the answer through callBackList, whether it succeeded
 * or failed.
 */
package com.welvinix.mvp.tfj.center.share.tixian;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;
import com.welvinix.mvp.tfj.center.share.bean.TiXianRecordBean;

import java.util.List;

public interface CTiXianRecord {

        public interface IVTiXianRecord extends IBaseView{
            void callBackList(Result<List<TiXianRecordBean>> data);
        }

        public interface IPTiXianRecord extends IBasePresenter{
            void getRecordList(String token, int page, int pageNum);
        }
}
