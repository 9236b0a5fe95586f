/*
 * Shows a fullscreen launch screen, then after a one-second delay reads a stored first-launch flag
 * from AuthPreferences and sends the user either to the welcome guide or to the home page. The
 * guide route first checks five runtime permissions; if any is missing it requests them, and the
 * permission result callback does the navigation. toHome starts the chosen screen with a custom
 * transition and finishes the splash. Meanwhile onStart loads chat conversations and groups on a
 * background thread when a chat user is logged in. skipToTarget and createRandomUser form a
 * separate route that picks the main screen, the registration screen or an automatic login through
 * LoginViewModel.
 */
package com.welvinix.comm.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.hyphenate.chat.EMClient;
import com.hyphenate.tfj.DemoHelperChat;
import com.hyphenate.tfj.R;
import com.hyphenate.tfj.live.common.DemoHelper;
import com.hyphenate.tfj.live.common.OnResourceParseCallback;
import com.hyphenate.tfj.live.common.PreferenceManager;
import com.hyphenate.tfj.live.data.UserRepository;
import com.hyphenate.tfj.live.data.model.User;
import com.hyphenate.tfj.live.ui.MainActivity;
import com.hyphenate.tfj.live.ui.base.BaseLiveActivity;
import com.hyphenate.tfj.live.ui.other.viewmodels.LoginViewModel;
import com.welvinix.mvp.tfj.per.logreg.VLogActivity;
import com.welvinix.utils.AuthPreferences;

public class SplashActivity extends BaseLiveActivity {

    /**
     * Delay in milliseconds before the routing runnable posted in onCreate runs.
     */
    final private int SPLASH_DISPLAY_LENGHT = 1000;
    /**
     * Minimum time in milliseconds the onStart background thread spends, loading plus sleeping.
     */
    private static final int sleepTime = 2000;
    /**
     * Tags this activity's permission request so onRequestPermissionsResult can tell its result
     * apart from other requests.
     */
    private static final int MY_PERMISSION_REQUEST_CODE = 10000;
    /**
     * Created in onCreate on the main thread, so the delayed runnable also runs on the UI thread,
     * where starting activities is allowed.
     */
    private Handler handler;
    private LoginViewModel viewModel;
    /**
     * Storage read and write, camera, fine location and audio recording; every one must already be
     * granted for the guide route to skip the permission dialog.
     */
    private static String[] PERMISSIONS_LOCATION = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.RECORD_AUDIO};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setTheme(R.style.LaunchTheme);
        UserRepository.getInstance().init(this);
        viewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                String first = AuthPreferences.getFirst();
                // Worked cases: an empty or "1" flag takes the guide route, "0" goes straight to
                // the home page, and any other value matches neither branch, so no screen is
                // started here.
                if (TextUtils.isEmpty(first) || first.equals("1")) {
                    if (checkPermissionAllGranted(PERMISSIONS_LOCATION)) {
                        toHome(true);
                    } else {
                        // The request is asynchronous; navigation continues in
                        // onRequestPermissionsResult once the user answers.
                        ActivityCompat.requestPermissions(SplashActivity.this, PERMISSIONS_LOCATION, MY_PERMISSION_REQUEST_CODE);
                    }
                } else if (first.equals("0")) {
                    toHome(false);
                }
            }
        }, SPLASH_DISPLAY_LENGHT);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == MY_PERMISSION_REQUEST_CODE) {
            // Starts true, so an empty grantResults array counts as all granted; the loop stops at
            // the first entry that is not granted.
            boolean isAllGranted = true;
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    continue;
                } else {
                    isAllGranted = false;
                    break;
                }
            }
            if (isAllGranted) {
                toHome(true);
            } else {
                toHome(true);
            }
        }
    }

    /**
     * true opens WelcomeGuideActivity, false opens HomePageActivity.
     */
    private void toHome(boolean isGuide) {
        Intent intent;
        if (isGuide) {
            intent = new Intent(SplashActivity.this, WelcomeGuideActivity.class);
        } else {
            intent = new Intent(SplashActivity.this, HomePageActivity.class);
        }
        startActivity(intent);
        overridePendingTransition(R.anim.ap2, R.anim.ap1);
        // Finishing after the start keeps the splash out of the back stack, so Back on the next
        // screen does not return here.
        finish();
    }

    /**
     * 判断每一项权限是否已经授权
     *
     * @param permissions
     * @return true 表示这些权限都已经授权 false 表示有一个或多个未授权
     */
    private boolean checkPermissionAllGranted(String[] permissions) {
        // Returns false at the first permission not yet granted; an empty array returns true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.__activity_splash;
    }

    @Override
    protected void onStart() {
        super.onStart();


        // Runs off the UI thread so the loading calls, and the sleep that follows, never block the
        // screen.
        new Thread(new Runnable() {

            public void run() {
                if (DemoHelperChat.getInstance().isLoggedIn()) {
                    // load all conversations and groups, then wait out the rest of sleepTime
                    long start = System.currentTimeMillis();
                    EMClient.getInstance().chatManager().loadAllConversations();
                    EMClient.getInstance().groupManager().loadAllGroups();

                    // Example: if loading took 500 ms the thread sleeps 1500 ms more; if it took
                    // 2000 ms or longer, no sleep happens.
                    long costTime = System.currentTimeMillis() - start;
                    //wait
                    if (sleepTime - costTime > 0) {
                        try {
                            Thread.sleep(sleepTime - costTime);
                        } catch (InterruptedException e) {
                            // An interrupted sleep only prints the trace and the thread ends.
                            e.printStackTrace();
                        }
                    }
                }
            }
        }).start();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true marks Back as handled, so the user cannot leave the splash before routing
        // finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }




    final void skipToTarget() {
        // A chat user logged in earlier gets per-user preferences, a saved user id and an opened
        // database before MainActivity starts; otherwise the registration screen opens if
        // registering is allowed, else an automatic login runs.
        if (EMClient.getInstance().isLoggedInBefore()) {
            PreferenceManager.init(mContext, EMClient.getInstance().getCurrentUser());
            DemoHelper.saveUserId();
            DemoHelper.initDb();
            startActivity(new Intent(SplashActivity.this, MainActivity.class));
            finish();
        } else {
            if (DemoHelper.isCanRegister()) {
                startActivity(new Intent(SplashActivity.this, VLogActivity.class));
                finish();
            } else {
                createRandomUser();
            }
        }
    }

    private void createRandomUser() {
        // Shown by the onLoading callback and dismissed by hideLoading; tapping outside it does
        // not close it.
        final ProgressDialog dialog = new ProgressDialog(mContext);
        dialog.setMessage("请稍等...");
        dialog.setCanceledOnTouchOutside(false);
        SplashActivity activity = this;

        // The observer is registered before login() is called so it receives that call's response;
        // it is tied to mContext's lifecycle.
        viewModel.getLoginObservable().observe(mContext, response -> {
            activity.parseResource(response, new OnResourceParseCallback<User>() {
                @Override
                public void onSuccess(User data) {

                    // Runs skipToTarget again so the route is chosen anew once the login has
                    // succeeded.
                    activity.skipToTarget();
                }

                @Override
                public void onLoading() {
                    super.onLoading();
                    dialog.show();
                }

                @Override
                public void hideLoading() {
                    super.hideLoading();
                    dialog.dismiss();
                }
            });
        });
        viewModel.login();
    }


}
