/*
 * Keeps one loading dialog for a Context and shows a spinner from the dialog_loading layout whose
 * frame animation is started on each inflate. The no-argument showLoading builds the dialog on its
 * first call and only shows it again on later calls. showLoading(int) always builds a new one with
 * a message. dismissLoading and isShowing act on whichever dialog was built last. setCancelable
 * only affects dialogs built after it is called.
 */
package com.welvinix.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hyphenate.tfj.R;

/**
 * 菊花的dialog
 */
public class LoadingDailog {
	private Dialog mLoadingDialog;
	/**
	 * Starts as true, so the back key can close the dialog unless setCancelable(false) is called
	 * before the dialog is built.
	 */
	private boolean mCancelAble = true;
	private Context mContext;

	public LoadingDailog(Context context) {
		mContext = context;
	}

	/**
	 * 设置能否取消
	 */
	public void setCancelable(boolean cancelable) {
		mCancelAble = cancelable;
	}

	/**
	 * 显示dialog
	 */
	public void showLoading() {
		// A later call reuses the dialog, so any text set by showLoading(int) stays in place.
		if (mLoadingDialog == null) {
			View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_loading, null);
			ImageView imageView = (ImageView) view.findViewById(R.id.iv_loading);
			AnimationDrawable drawable = (AnimationDrawable) imageView.getBackground();
			drawable.start();

			mLoadingDialog = new AlertDialog.Builder(mContext, R.style.alertdialog_loading).create();
			mLoadingDialog.setCancelable(mCancelAble);
			mLoadingDialog.setCanceledOnTouchOutside(false);
			mLoadingDialog.show();
			mLoadingDialog.getWindow().setContentView(view);
		} else if (!mLoadingDialog.isShowing()) {
			mLoadingDialog.show();
		}
	}

	public void showLoading(int message) {
		// 先关闭已显示的dialog，避免其无法再被关闭
		if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
			mLoadingDialog.dismiss();
		}
		View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_loading, null);
		TextView tv = (TextView) view.findViewById(R.id.tv_loading);
		// The int is a string resource id, because TextView.setText(int) looks up a resource.
		tv.setText(message);
		ImageView imageView = (ImageView) view.findViewById(R.id.iv_loading);
		AnimationDrawable drawable = (AnimationDrawable) imageView.getBackground();
		drawable.start();

		mLoadingDialog = new AlertDialog.Builder(mContext, R.style.alertdialog_loading).create();
		mLoadingDialog.setCancelable(mCancelAble);
		mLoadingDialog.setCanceledOnTouchOutside(false);
		mLoadingDialog.show();
		mLoadingDialog.getWindow().setContentView(view);
	}

	/**
	 * 隐藏dialog
	 */
	public void dismissLoading() {
		if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
			mLoadingDialog.dismiss();
		}
	}

	/**
	 * 判断dialog当前是否显示
	 */
	public boolean isShowing() {
		// Before any showLoading call there is no dialog, and it counts as not showing.
		if (mLoadingDialog != null) {
			return mLoadingDialog.isShowing();
		}

		return false;
	}
}
