/*
 * Dialog fragment base for the app. onCreateView inflates getLayoutId() into rootView, and
 * onViewCreated sets mContext and then calls the five init hooks in a fixed order, so views exist
 * before listeners and data. A loading dialog is made on first use, shown or hidden through
 * loadingView, and dismissed when the view goes. ShareFragmentViews holds rootView and a generic
 * findViewById that subclasses use to find their views.
 */
package com.hyphenate.tfj.live.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.welvinix.dialog.LoadingDailog;
import com.welvinix.mvp.base.IBasePresenter;

/**
 * Base of the app's dialogs: inflates getLayoutId(), then runs initArgument, initView,
 * initViewModel, initListener and initData in that order.
 */
public abstract class BaseShareFragment<P extends IBasePresenter> extends ShareFragmentViews {
    protected P mPresenter;
    protected Context mContext;
    private LoadingDailog loadingDailog;

    public abstract int getLayoutId();

    public void initArgument() {
    }

    public void initView(Bundle savedInstanceState) {
    }

    public void initViewModel() {
    }

    public void initListener() {
    }

    public void initData() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rootView must be set here, before onViewCreated runs the hooks, because findViewById
        // reads it and returns null until then.
        rootView = inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mContext = getActivity();
        initArgument();
        initView(savedInstanceState);
        initViewModel();
        initListener();
        initData();
    }

    public void showLoading() {
    }

    public void hideLoading() {
    }

    public void loadingView(boolean show, String msg) {
        // Created on first use with the current activity; msg is not passed on.
        if (loadingDailog == null) loadingDailog = new LoadingDailog(getActivity());
        if (show) loadingDailog.showLoading();
        else loadingDailog.dismissLoading();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismissed here so the dialog does not outlive the fragment's view.
        if (loadingDailog != null) loadingDailog.dismissLoading();
    }
}

/** Holds findViewById outside the generic class, so subclasses that extend it raw still get typed views. */
abstract class ShareFragmentViews extends DialogFragment {
    View rootView;

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        return rootView == null ? null : (T) rootView.findViewById(id);
    }
}
