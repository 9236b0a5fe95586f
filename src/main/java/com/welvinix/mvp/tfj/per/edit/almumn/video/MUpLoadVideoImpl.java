/*
 * Issues three network requests through apiService from BaseModel. Each call applies
 * RxTransformer.switchSchedulers to the request and subscribes the caller's RxObservable, so
 * results reach the caller only through that observer. None of these methods returns a value.
 */
package com.welvinix.mvp.tfj.per.edit.almumn.video;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.mvp.tfj.per.edit.almumn.bean.Videos;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class MUpLoadVideoImpl extends BaseModel {
    /**
     * param is the multipart map built by the presenter; the list of strings in the result is
     * passed on unexamined.
     */
    public void mUploadFile(RxObservable<Result<List<String>>> observable, Map<String, RequestBody> param) {
        apiService().uploadFile(param).compose(RxTransformer.switchSchedulers(this)).subscribe(observable);
    }
    public void mgetVideos(RxObservable<Result<Videos>> observable,String token,String enterprise_id,String borough_id,String module){
        apiService().getVideos(token,enterprise_id,borough_id,module).compose(RxTransformer.switchSchedulers(this)).subscribe(observable);
    }
    /**
     * Forwards all six strings to uploadVideo in the order received, so argument order must match
     * the api method.
     */
    public void mUploadVidel(RxObservable<Result> observable, String v_token, String v_enterprise_id, String v_pid, String v_location_video, String v_house_type_video, String v_model_room_video){
        apiService().uploadVideo(v_token,v_enterprise_id,v_pid,v_location_video,v_house_type_video,v_model_room_video).compose(RxTransformer.switchSchedulers(this)).subscribe(observable);
    }
}
