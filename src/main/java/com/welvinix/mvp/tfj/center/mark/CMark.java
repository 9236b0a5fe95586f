package com.welvinix.mvp.tfj.center.mark;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;
import com.welvinix.mvp.tfj.home.bean.HouseDataBean;
import com.welvinix.mvp.tfj.home.houselist.bean.ConditionDataBean;

import java.util.List;

/**
 * Contract between the favourites/history screen and its presenter: the filtered house list, the
 * districts of a city and removing one house from the list.
 */
public interface CMark {
    interface IVMark extends IBaseView {
        void callBackList(Result<List<HouseDataBean>> result);

        void callBackConditionDistinct(Result<ConditionDataBean> result);

        void callBackMark(Result result);
    }

    interface IPMark extends IBasePresenter {
        void getMarkList(boolean isMarked
                , String province, String city, String district, String street, String address
                , String leixing, String huxing, String miandibeishu, String chanquannianxian, String louceng, String weituogongsi
                , String weituoren, String chaohao
                , int pagenum, int pageSize);

        void getArea(String province);

        void mark(boolean isMark, String houseid, String userid);
    }
}
