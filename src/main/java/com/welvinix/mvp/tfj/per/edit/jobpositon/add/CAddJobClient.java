/*
 * Contract for the bind-staff screen: the presenter fetches unbound staff and binds chosen staff
 * ids to a job, and each request answers through its own view callback.
 */
package com.welvinix.mvp.tfj.per.edit.jobpositon.add;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;
import com.welvinix.mvp.tfj.per.edit.jobpositon.bean.JobClient;

import java.util.List;

public interface CAddJobClient {

    interface IVAddJobClient extends IBaseView{

        void callBackList(Result<List<JobClient>> result);

        void callBackBind(Result result);
    }

    interface IPAddJobClient extends IBasePresenter{

        void getJobClientUnbind(String token);

        /**
         * staffIds is a single string that carries all of the selected ids.
         */
        void bindStaff(String token, String staffIds, String jobId);
    }
}
