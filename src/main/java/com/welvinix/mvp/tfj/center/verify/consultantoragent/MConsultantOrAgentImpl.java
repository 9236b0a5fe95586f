/*
 * Model layer for the consultant/agent screen. Each method calls one apiService endpoint with its
 * arguments in the same order, applies RxTransformer.switchSchedulers(this), and subscribes the
 * caller's observer. Nothing is returned: results reach the caller only through that observer. No
 * state is kept between calls.
 */
package com.welvinix.mvp.tfj.center.verify.consultantoragent;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.mvp.tfj.center.verify.bean.HintBean;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

import java.util.List;

public class MConsultantOrAgentImpl extends BaseModel {

    /**
     * The arguments go positionally to apiService().applyConsultant, so swapping p_name and p_id
     * here would swap them in the request.
     */
    public void mApplyConsultant(RxObservable<Result> observable, String token, String phone,String p_name, String p_id) {
        apiService().applyConsultant(token, phone, p_name, p_id)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    /**
     * Typed with a raw Result like mApplyConsultant, so callers get no typed payload.
     */
    public void mApplyAgent(RxObservable<Result> observable, String token, String phone,String broker_name,String build_name) {
        apiService().applyAgent(token, phone, broker_name, build_name)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    /**
     * Unlike the apply methods, this observer is typed to a list of HintBean. mgetBuildList below
     * follows the same pattern.
     */
    public void mgetAgentList(RxObservable<Result<List<HintBean>>> observable, String token, String phone,String area_code, String province_code, String page_size) {
        apiService().getAgentList(token, phone, area_code, province_code, page_size)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    public void mgetBuildList(RxObservable<Result<List<HintBean>>> observable, String token, String phone,String area_code, String province_code, String page_size) {
        apiService().getBuildList(token, phone, area_code, province_code, page_size)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }
}
