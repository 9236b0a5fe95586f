/*
 * Tab page fragment for the advisor screen that inflates fragment_advisor_live and keeps the
 * string it was built with in url; createPresenter and initView do nothing.
 */
package com.welvinix.mvp.tfj.detail.advisor.detail;

import android.annotation.SuppressLint;
import android.os.Bundle;

import com.hyphenate.tfj.R;
import com.welvinix.mvp.base.BaseFragment;

public class VFragmentLive extends BaseFragment {
    private String url = "";

    public static VFragmentLive newInstance(String type) {
        VFragmentLive fragment = new VFragmentLive(type);
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    public VFragmentLive() {
    }


    /**
     * The value lives only in the field, not in the arguments Bundle, so an instance re-created
     * through the no-arg constructor has an empty url.
     */
    @SuppressLint("ValidFragment")
    public VFragmentLive(String type) {
        this.url = type;
    }

    @Override
    public void createPresenter() {

    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_advisor_live;
    }

    @Override
    protected void initView() {


    }
}
