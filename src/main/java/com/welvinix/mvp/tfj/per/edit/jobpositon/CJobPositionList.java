/*
 * Contract for a paged job-position list: the presenter fetches one page by token, page number and
 * page size, and the view gets it through callBackList.
 */
package com.welvinix.mvp.tfj.per.edit.jobpositon;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;
import com.welvinix.mvp.tfj.per.edit.jobpositon.bean.JobBean;

import java.util.List;

public interface CJobPositionList {
    interface IVJobPositionList extends IBaseView {
        void callBackList(Result<List<JobBean>> result);
    }

    interface IPJobPositionList extends IBasePresenter {
        void getJobList(String token, int page, int pageNum);
    }
}
