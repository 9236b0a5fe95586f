/*
 * Pairs the view and presenter contracts for video upload. Each of the presenter's three requests
 * ends in exactly one view callback: upLoad in callBackUploadVideo, getVideos in callBackVideos,
 * and uploadFile in callBackUpload.
 */
package com.welvinix.mvp.tfj.per.edit.almumn.video;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;
import com.welvinix.mvp.tfj.per.edit.almumn.bean.Videos;

import java.io.File;
import java.util.List;

public interface CUpLoadVideo {
    interface IVUpLoadVideo extends IBaseView {

        /**
         * 上传视频信息
         * @param result
         */
        void callBackUploadVideo(Result result);
        void callBackVideos(Result<Videos> result);
        /**
         * position and path echo the uploadFile arguments, so the view can tell which of several
         * requested files this reply belongs to.
         */
        void callBackUpload(Result<List<String>> result,int position,String path);
    }

    interface IPUpLoadVideo extends IBasePresenter{

        /**
         * 上传视频信息
         * @param token
         * @param enterprise_id
         * @param pid
         * @param location_video
         * @param house_type_video
         * @param model_room_video
         */
        void upLoad(String token, String enterprise_id, String pid, String location_video, String house_type_video, String model_room_video);
        void getVideos(String token,String enterprise_id, String borough_id,String module);
        /**
         * position is not sent with the request; it only comes back through callBackUpload.
         */
        void uploadFile(File file,int position);
    }
}
