/*
 * Gives every MVP screen one start-up order and pairs each thing set up in onCreate with its
 * release in onDestroy: registration with ActivityManagerUtils, the loading dialog, the
 * transferee, the presenter and the Rx subscriptions collected by addDisposable. Subclasses supply
 * the layout and presenter and finish their setup in initView. The rest are helpers for images,
 * the keyboard, toasts, login and permission refusals.
 */
package com.welvinix.mvp.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.hitomi.tilibrary.transfer.Transferee;
import com.hyphenate.tfj.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.welvinix.comm.bean.Constant;
import com.welvinix.comm.event.LogEvent;
import com.welvinix.comm.fragment.AgreementDialog;
import com.welvinix.dialog.LoadingDailog;
import com.welvinix.mvp.tfj.per.edit.ID.VUploadIdActivity;
import com.welvinix.mvp.tfj.per.logreg.VLogActivity;
import com.welvinix.utils.ActivityManagerUtils;
import com.welvinix.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import butterknife.ButterKnife;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of the MVP screens: sets the layout, binds the views, creates the presenter and then
 * calls initView(), in that order. The common back button (ll_back) closes the screen.
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity implements IBaseView {
    protected String TAG = getClass().getSimpleName();
    /**
     * Set by the subclass in createPresenter; onDestroy detaches it when not null.
     */
    protected P mPresenter;
    protected Context mContext;
    protected Transferee transferee;
    /** Whether the content stays below the status bar; a screen that draws under it sets false. */
    protected boolean ifNeedStatus = true;
    /** Whether the screen may be closed by an edge swipe; a screen with its own gestures sets false. */
    protected boolean ifSliding = true;
    /**
     * Made on the first loadingView call and reused afterwards.
     */
    private LoadingDailog loadingDailog;
    /**
     * Holds the subscriptions passed to addDisposable; onDestroy disposes them all, and anything
     * added after that is disposed at once.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public abstract int setContentViewId();

    /**
     * Called after the views are bound, so the presenter may use them.
     */
    public abstract void createPresenter();

    /**
     * Runs last in onCreate, after binding, the back button and createPresenter.
     */
    protected void initView() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Removed again in onDestroy.
        ActivityManagerUtils.getInstance().addActivity(this);
        setContentView(setContentViewId());
        ViewGroup content = findViewById(android.R.id.content);
        // Read here, after construction, so a subclass that sets ifNeedStatus in a field
        // initializer or constructor is honoured; it applies to the root view of the layout only.
        if (content.getChildCount() > 0) content.getChildAt(0).setFitsSystemWindows(ifNeedStatus);
        // Binding needs the layout set first, since the views must already exist.
        ButterKnife.bind(this);
        transferee = Transferee.getDefault(this);
        View back = findViewById(R.id.ll_back);
        // Screens without ll_back get nothing; a subclass may replace this listener in initView,
        // which runs later.
        if (back != null) back.setOnClickListener(v -> finish());
        createPresenter();
        initView();
    }

    /**
     * IBaseView hooks left empty here; screens that want a dialog use loadingView.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    /**
     * Shows or dismisses the one loading dialog of the screen.
     */
    public void loadingView(boolean show, String msg) {
        if (loadingDailog == null) loadingDailog = new LoadingDailog(this);
        if (show) loadingDailog.showLoading();
        else loadingDailog.dismissLoading();
    }

    public void showToast(String msg) {
        // Null or empty messages show no toast.
        if (!TextUtils.isEmpty(msg)) ToastUtil.showMessage(this, msg);
    }

    public void setTitleText(String title) {
        // Screens whose layout lacks txt_title are left unchanged.
        TextView titleView = findViewById(R.id.txt_title);
        if (titleView != null) titleView.setText(title);
    }

    /**
     * A refusal that the system no longer asks about ("don't ask again") leaves the user no way to
     * grant from the screen, so the app's settings page is offered instead.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a refusal the system will not ask about again opens the dialog; the loop stops
        // there, so one result shows at most one dialog.
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED
                    && !ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                new AlertDialog.Builder(this)
                        .setTitle("申请权限")
                        .setMessage("权限已被拒绝，请在设置中开启")
                        .setPositiveButton("去设置", (dialog, which) -> startActivity(new Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null))))
                        .setNegativeButton("取消", null)
                        .show();
                return;
            }
        }
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void LoadImageUrl(ImageView imageView, String imageUrl) {
        loadUrl(this, imageView, imageUrl);
    }

    /**
     * Shows the placeholder while loading and on error, loads a thumbnail at the
     * Constant.THUMB_PER fraction first, and keeps only the decoded result in the disk cache.
     */
    static void loadUrl(Context context, ImageView imageView, String imageUrl) {
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.mipmap.placeholder);
        requestOptions.error(R.mipmap.placeholder);
        requestOptions.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        requestOptions.dontAnimate();
        Glide.with(context).load(imageUrl).thumbnail(Constant.THUMB_PER.floatValue()).apply(requestOptions).into(imageView);
    }

    public void LoadImageUni(ImageView imageView, String imgurl) {
        loadUni(imageView, imgurl);
    }

    /**
     * Universal Image Loader variant: placeholder for loading, empty URLs and failures, cached on
     * disk but not in memory.
     */
    static void loadUni(ImageView imageView, String imgurl) {
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.mipmap.placeholder)
                .showImageForEmptyUri(R.mipmap.placeholder)
                .showImageOnFail(R.mipmap.placeholder)
                .cacheInMemory(false)
                .cacheOnDisk(true)
                .build();
        ImageLoader.getInstance().displayImage(imgurl, imageView, options);
    }

    /**
     * Does nothing when no view has focus, since the window token comes from the focused view.
     */
    public void hideKeyboard() {
        View focus = getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (focus != null && imm != null) imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }

    public void showKeyboard(boolean show) {
        View focus = getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (focus == null || imm == null) return;
        if (show) imm.showSoftInput(focus, InputMethodManager.SHOW_IMPLICIT);
        else imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }

    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    /**
     * Asks the screens that show the user (the mine tab) to load it again.
     */
    public void refreshUser() {
        EventBus.getDefault().post(new LogEvent(true));
    }

    public void toLogin() {
        toLogin(this);
    }

    /**
     * Toasts first, then opens the login screen on top; the calling screen stays open.
     */
    static void toLogin(Activity activity) {
        ToastUtil.showMessage(activity, "请先登录再进行操作");
        activity.startActivity(new Intent(activity, VLogActivity.class));
    }

    /**
     * Real-name verification comes before the actions that need it.
     */
    public void toAudit() {
        startActivity(VUploadIdActivity.class);
    }

    public void showAgreement(String type, String title) {
        // Shown as a dialog fragment under the tag agreement.
        AgreementDialog.getNewInstance(type, title).show(getSupportFragmentManager(), "agreement");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposables.dispose();
        if (mPresenter != null) mPresenter.detachView();
        if (loadingDailog != null) loadingDailog.dismissLoading();
        if (transferee != null) transferee.destroy();
        ActivityManagerUtils.getInstance().removeActivity(this);
    }
}
