/*
 * Pairs the view and presenter of the deal entry form. getDetail answers callBackDetail with a
 * BaoBeiDetail, uploadFile answers callBackUpload with a list of strings, and addSaleControl
 * answers callBackAdd. The separate callbacks let the view tell which step returned.
 */
package com.welvinix.mvp.tfj.per.edit.salecontrol;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;
import com.welvinix.mvp.tfj.per.edit.baobei.bean.BaoBeiDetail;

import java.util.List;

/**
 * Contract for the deal entry form: the report behind an automatic entry, the photo upload, then
 * the deal itself.
 */
public interface CSaleControl {
    interface IVSaleControl extends IBaseView {
        void callBackAdd(Result result);

        void callBackUpload(Result<List<String>> result);

        void callBackDetail(Result<BaoBeiDetail> result);
    }

    interface IPSaleControl extends IBasePresenter {
        /**
         * All twenty values are strings passed in the order given, so callers must keep that
         * order, since a swap still compiles.
         */
        void addSaleControl(String token, String projectId, String kpyhjys, String niandu, String yufukuan, String bazj, String jyypf, String kgyhqijh, String wcdjxjsbt, String zljjff, String yyzzzcr, String wcxwjsbt, String yyzczcrzz, String yyzzcnr, String zbly, String zbxtbw, String zbkhdzjspg, String bmbyzjzjfxwtyj, String gdhwtwybzyq, String blzrsm);

        void uploadFile(List<String> paths);

        void getDetail(String token, String id);
    }
}
