/*
 * Declares the contract between the add-summary screen and its presenter: the view asks the
 * presenter to upload images, then to submit the summary, and gets each server result back through
 * a matching callback.
 */
package com.welvinix.mvp.tfj.oa.agentorconsultant.summary.add;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;

import java.util.List;

public interface CAddSummary {
    interface IVAddSummary extends IBaseView {
        /**
         * 图片响应结果
         * @param data
         */
        void callBackUpload(Result<List<String>> data);

        /**
         * 上传总结结果
         */
        void callBackAdd(Result data);
    }

    interface IPAddSummary extends IBasePresenter {
        /**
         * 图片上传
         * @param paths
         */
        void uploadFile(List<String> paths);

        void addSummary(String token, String type, String content, String context);
    }

}
