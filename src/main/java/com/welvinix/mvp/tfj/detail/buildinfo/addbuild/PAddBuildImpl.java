/*
 * Presenter that passes build add/edit and build-info requests from the view to MAddBuildImpl and
 * sends the outcomes back. Each method hands its arguments unchanged to the model, along with an
 * RxObservable callback. On success the server Result goes to the view. On failure a new BadResult
 * is sent instead, so the view callback runs for either outcome and must check the result itself.
 * The model is created inside the constructor.
 */
package com.welvinix.mvp.tfj.detail.buildinfo.addbuild;

import android.content.Context;

import com.welvinix.comm.bean.BadResult;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BasePresenter;
import com.welvinix.mvp.tfj.detail.buildinfo.bean.BuildInfoBean;
import com.welvinix.utils.rxhelper.RxObservable;

public class PAddBuildImpl extends BasePresenter<CAddBuild.IVAddBuild, MAddBuildImpl> implements CAddBuild.IPAddBuild {

    /**
     * 主view  view  model
     *
     * @param context
     * @param view
     */
    public PAddBuildImpl(Context context, CAddBuild.IVAddBuild view) {
        super(context, view, new MAddBuildImpl() );
    }


    @Override
    public void addEditBuild(String type,String pid,String id,String floor_room,String rid,String build_name,String building_floor,
                             String building_code,String building_address,String repay_type,String business_contacts,String business_tel,
                             String rents,String acreage,String id_card_number) {
    // All fifteen strings follow the callback by position, in the same order as the parameters, so
    // reordering either list mismatches the fields without any error.
    mModel.mAddBuild(new RxObservable<Result>() {

        @Override
        public void onSuccess(Result result) {
            mView.callBackAddEdit(result);
        }

        @Override
        public void onFail(String msg) {
            // The failure message is dropped; the view receives only a BadResult.
            mView.callBackAddEdit(new BadResult());
        }

    },type,pid,id,floor_room,rid,build_name,building_floor,building_code,building_address,repay_type,business_contacts,
            business_tel,rents,acreage,id_card_number);
    }

    @Override
    public void getBuildInfo(String pid, String id, String floor_room,String rid) {
        mModel.mGetBuildInfo(new RxObservable<Result<BuildInfoBean>>() {

            @Override
            public void onSuccess(Result<BuildInfoBean> result) {
                mView.callBackBuildInfo(result);
            }

            @Override
            public void onFail(String msg) {
                mView.callBackBuildInfo(new BadResult());
            }

        },pid, id, floor_room ,rid);
    }

}
