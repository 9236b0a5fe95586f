/*
 * Issues the deal entry requests through the API service: saving the deal, uploading request
 * bodies and loading a report's detail by id. Each builds the call, switches schedulers with this
 * model through RxTransformer and subscribes the given observer, which receives the result or the
 * failure.
 */
package com.welvinix.mvp.tfj.per.edit.salecontrol;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseModel;
import com.welvinix.mvp.tfj.per.edit.baobei.bean.BaoBeiDetail;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.utils.rxhelper.RxTransformer;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class MSaleControlImpl extends BaseModel {
    /**
     * The twenty values go to agentman/turnover in the order they arrive: token, name, houseid,
     * premiseid, customerid, customer, customer_mobile, agentid, agentfirmid, to_mobile,
     * to_personnel, to_company, pay_type, pay_first, pay_loan, pay_money, pay_imgs, reportid,
     * is_auto, mark.
     */
    public void mAddSaleControl(RxObservable<Result> observable, String token, String name, String houseid, String premiseid, String customerid, String customer, String customer_mobile, String agentid, String agentfirmid, String to_mobile, String to_personnel, String to_company, String pay_type, String pay_first, String pay_loan, String pay_money, String pay_imgs, String reportid, String is_auto, String mark) {
        // The arguments keep the caller's order, so a caller must line its values up with the
        // listed names. Since every one is a String, a misplaced value reaches the wrong field
        // without any compile error.
        apiService()
                .addSaleControl(token, name, houseid, premiseid, customerid, customer, customer_mobile, agentid, agentfirmid, to_mobile, to_personnel, to_company, pay_type, pay_first, pay_loan, pay_money, pay_imgs, reportid, is_auto, mark)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    /**
     * The caller builds the map of request bodies; this method only sends it and hands back a
     * Result holding a list of strings.
     */
    public void mUploadFile(RxObservable<Result<List<String>>> observable, Map<String, RequestBody> params) {
        apiService()
                .uploadFile(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    /**
     * Loads the BaoBeiDetail for the given id through getBaoBeiDetail; the form uses it to prefill
     * an automatic entry.
     */
    public void mGetDetail(RxObservable<Result<BaoBeiDetail>> observable, String token, String id) {
        apiService()
                .getBaoBeiDetail(token, id)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }
}
