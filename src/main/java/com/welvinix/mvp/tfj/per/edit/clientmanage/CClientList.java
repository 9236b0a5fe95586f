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
         * @param token 登录token
         * @param page 页码
         * @param pageNum 每页条数
         * @param name 关键字
         * @param level 等级排序 1或2
         * @param willtype 意向排序 1或2
         * @param followTime 跟进时间排序 1或2
         * @param createTime 登记时间排序 1或2
         */
        void getClientList(String token, int page,int pageNum,String name,
                           String level, String willtype,String followTime,String createTime);

        /**
         *
         * @param token 登录token
         * @param id 客户id
         * @param ifEdit 是不是为编辑 将数据传递给下一界面展示
         */
        void getDetail(String token,String id,boolean ifEdit);

        void delete(String token,String id);
    }
}
