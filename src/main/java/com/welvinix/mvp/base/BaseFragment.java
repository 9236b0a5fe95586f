/*
 * Gives every MVP fragment one setup order: onCreateView inflates getLayoutRes(), records the host
 * activity as mContext, reads the status bar height, binds views with ButterKnife, then runs
 * createPresenter() and initView(). A subclass's initView() may therefore use bound views and
 * mPresenter. The helpers for toasts, activities, images and the loading dialog all act through
 * getActivity(). onDestroy disposes the subscriptions added through addDisposable, detaches the
 * presenter and dismisses the loading dialog.
 */
package com.welvinix.mvp.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.welvinix.comm.fragment.AgreementDialog;
import com.welvinix.dialog.LoadingDailog;
import com.welvinix.mvp.tfj.per.edit.ID.VUploadIdActivity;
import com.welvinix.mvp.tfj.per.logreg.VAboutUsActivity;
import com.welvinix.utils.ToastUtil;

import butterknife.ButterKnife;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of the MVP tabs and pages: inflates the layout, binds the views, creates the presenter and
 * then calls initView(), in that order.
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements IBaseView {
    protected String TAG = getClass().getSimpleName();
    /**
     * Set by the subclass in createPresenter(); it stays null if that method sets nothing, which
     * onDestroy allows for.
     */
    protected P mPresenter;
    protected Context mContext;
    /** The height of the status bar in pixels. */
    protected int height_statusbar;
    /**
     * Created on the first loadingView call and reused after that.
     */
    private LoadingDailog loadingDailog;
    /**
     * Holds the subscriptions from addDisposable until onDestroy disposes all of them at once.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public abstract int getLayoutRes();

    public abstract void createPresenter();

    protected void initView() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutRes(), container, false);
        mContext = getActivity();
        // getIdentifier returns 0 when the dimension is not found, so height_statusbar then stays
        // 0.
        int statusBar = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (statusBar > 0) height_statusbar = getResources().getDimensionPixelSize(statusBar);
        // Views are bound before createPresenter() and initView(), so both can use the bound
        // fields.
        ButterKnife.bind(this, view);
        createPresenter();
        initView();
        return view;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    public void loadingView(boolean show, String msg) {
        if (loadingDailog == null) loadingDailog = new LoadingDailog(getActivity());
        if (show) loadingDailog.showLoading();
        else loadingDailog.dismissLoading();
    }

    public void showToast(String msg) {
        // Empty or null messages are skipped, and so are calls made while the fragment has no
        // activity.
        if (!TextUtils.isEmpty(msg) && getActivity() != null) ToastUtil.showMessage(getActivity(), msg);
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(getActivity(), cls));
    }

    public void LoadImageUrl(ImageView imageView, String imageUrl) {
        BaseActivity.loadUrl(getActivity(), imageView, imageUrl);
    }

    public void LoadImageUni(ImageView imageView, String imgurl) {
        BaseActivity.loadUni(imageView, imgurl);
    }

    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    public void toLogin() {
        BaseActivity.toLogin(getActivity());
    }

    public void toAudit() {
        startActivity(VUploadIdActivity.class);
    }

    public void toAboutUs() {
        startActivity(VAboutUsActivity.class);
    }

    public void showAgreement(String type, String title) {
        AgreementDialog.getNewInstance(type, title).show(getChildFragmentManager(), "agreement");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once disposed, the composite disposes at once any disposable added after this point.
        disposables.dispose();
        if (mPresenter != null) mPresenter.detachView();
        if (loadingDailog != null) loadingDailog.dismissLoading();
    }
}
