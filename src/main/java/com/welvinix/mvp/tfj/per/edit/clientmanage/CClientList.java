package com.welvinix.mvp.tfj.per.edit.clientmanage;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;
import com.welvinix.mvp.tfj.per.edit.clientmanage.bean.ClientDetail;
import com.welvinix.mvp.tfj.per.edit.clientmanage.bean.ClientListBean;

import java.util.List;

/**
 * Contract between the client-list view and its presenter. Each presenter request is answered
 * through the matching callBack method.
 */
public interface CClientList {
    interface IVClientList extends IBaseView {
        void callBackList(Result<List<ClientListBean>> list);
        /**
         * ifEdit comes back exactly as it was passed to getDetail, so the view knows which action
         * requested the detail.
         */
        void callBackDetail(Result<ClientDetail> detail, boolean ifEdit);
        /**
         * Raw Result, with no payload type.
         */
        void callBackDelete(Result result);
    }

    interface IPClientList extends IBasePresenter {
        /**
         * @param staffId 员工id
         * @param pageNum 页码
         * @param pageSize 每页条数
         * @param keyword 关键字
         * @param startDate 起始日期
         * @param endDate 终止日期
         * @param sortField 排序字段
         * @param sortOrder 排序规则
         */
        void getClientList(String staffId, int pageNum,int pageSize,String keyword,
                           String startDate, String endDate,String sortField,String sortOrder);

        /**
         *
         * @param clientId 客户id
         * @param staffId 员工id
         * @param ifEdit 是不是为编辑 将数据传递给下一界面展示
         */
        void getDetail(String clientId,String staffId,boolean ifEdit);

        void delete(String clientId,String staffId);
    }
}
