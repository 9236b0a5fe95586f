/*
 * Screen that inflates activity_selectclient, creates a PSelectClientImpl bound to itself, and
 * sets its title after the base setup in initView; it handles no input.
 */
package com.welvinix.mvp.tfj.per.edit.jobpositon.client;

import com.hyphenate.tfj.R;
import com.welvinix.mvp.base.BaseActivity;

public class VSelectClientActivity extends BaseActivity<PSelectClientImpl> implements CSelectClient.IVSelectClient {
    
    @Override
    public void createPresenter() {
        mPresenter= new PSelectClientImpl(mContext,this);
    }
    
    @Override
    public int setContentViewId() {
        return R.layout.activity_selectclient;
    }
    
    @Override
    protected void initView() {
        super.initView();
        setTitleText("添加员工");
        
        
    }
    
    /**
     * Left empty: this screen shows no loading state.
     */
    @Override
    public void showLoading() {
    
    }
    
    @Override
    public void hideLoading() {
    
    }
}
