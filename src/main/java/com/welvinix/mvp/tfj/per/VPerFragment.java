/*
 * Drives a personal-center screen. It shows the user's profile, counters and sign-in state, plus a
 * grid of shortcut menus chosen by the user's role, and it routes taps to other screens or to
 * presenter requests. initView first draws the cached user JSON from AuthPreferences, then asks
 * the PPerImpl presenter for fresh data. Results come back through the CPer.IVPer callbacks, where
 * dealInfo caches the data again and sets audit, apply_status and type. Those fields gate the
 * verification and bonus buttons and pick the AuthMenuBean array shown by QuickAdapter_Auth.
 * Scanned QR codes are parsed and sent by type to presenter calls, and EventBus login events
 * either refresh the screen or reset it.
 */
package com.welvinix.mvp.tfj.per;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.tfj.R;
import com.jakewharton.rxbinding2.view.RxView;
import com.renny.zxing.Activity.CaptureActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.welvinix.comm.activity.WebViewActivity;
import com.welvinix.comm.bean.Result;
import com.welvinix.comm.event.LogEvent;
import com.welvinix.comm.fragment.AuthLoginDialog;
import com.welvinix.mvp.base.BaseFragment;
import com.welvinix.mvp.tfj.center.advice.VAdviceActivity;
import com.welvinix.mvp.tfj.center.bonus.VBonusActivity;
import com.welvinix.mvp.tfj.center.bonus.charge.VChargeActivity;
import com.welvinix.mvp.tfj.center.coupon.VCouponHeadActivity;
import com.welvinix.mvp.tfj.center.coupon.list.VMyCouponActivity;
import com.welvinix.mvp.tfj.center.info.VPerInfoActivity;
import com.welvinix.mvp.tfj.center.mark.VMarkActivity;
import com.welvinix.mvp.tfj.center.order.VOrderActivity;
import com.welvinix.mvp.tfj.center.recommend.VRecommendActivity;
import com.welvinix.mvp.tfj.center.share.bean.TiXianRecordBean;
import com.welvinix.mvp.tfj.center.verify.VChooseVerify;
import com.welvinix.mvp.tfj.detail.dongtai.list.VMyDongTaiActivity;
import com.welvinix.mvp.tfj.detail.sign.list.VSignListActivity;
import com.welvinix.mvp.tfj.live.create.VStartLiveActivity;
import com.welvinix.mvp.tfj.live.invite.company.VLiveSelectCompanyActivity;
import com.welvinix.mvp.tfj.oa.agentorconsultant.askleave.VAskLeaveActivity;
import com.welvinix.mvp.tfj.oa.agentorconsultant.askleave.record.VAskLeaveRecordActivity;
import com.welvinix.mvp.tfj.oa.agentorconsultant.check.VCheckOnActivity;
import com.welvinix.mvp.tfj.oa.agentorconsultant.msg.VSendMsgActivity;
import com.welvinix.mvp.tfj.oa.agentorconsultant.msg.list.VMsgRemindListActivity;
import com.welvinix.mvp.tfj.oa.agentorconsultant.summary.VSummaryListActivity;
import com.welvinix.mvp.tfj.oa.head.check.VCheckOtherRecordActivity;
import com.welvinix.mvp.tfj.oa.head.summary.VSummaryCheckOtherActivity;
import com.welvinix.mvp.tfj.per.activity.EditBuildingActivity;
import com.welvinix.mvp.tfj.per.bean.AuthMenuBean;
import com.welvinix.mvp.tfj.per.bean.EditBuildingBean;
import com.welvinix.mvp.tfj.per.bean.QrcodeBean;
import com.welvinix.mvp.tfj.per.bean.QrcodeShareBean;
import com.welvinix.mvp.tfj.per.bean.UserInfoBean;
import com.welvinix.mvp.tfj.per.edit.ID.VUploadIdActivity;
import com.welvinix.mvp.tfj.per.edit.baobei.VBaoBeiListActivity;
import com.welvinix.mvp.tfj.per.edit.baobei.detail.VBaoBeiDetailActivity;
import com.welvinix.mvp.tfj.per.edit.checknewhouse.VCheckNewHouseActivity;
import com.welvinix.mvp.tfj.per.edit.clientmanage.VClientListActivity;
import com.welvinix.mvp.tfj.per.edit.contact.VContactListActivity;
import com.welvinix.mvp.tfj.per.edit.dealdata.VDealDataListActivity;
import com.welvinix.mvp.tfj.per.edit.salecontrol.list.VSaleControlListActivity;
import com.welvinix.utils.AntiShakeUtils;
import com.welvinix.utils.AuthPreferences;
import com.welvinix.utils.MyGridLayoutManager;
import com.welvinix.utils.PermissionUtils;
import com.welvinix.utils.SysUtils;
import com.welvinix.widget.CircleImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VPerFragment extends BaseFragment<PPerImpl> implements CPer.IVPer {
    @BindView(R.id.imagebtn_scan)
    ImageButton imagebtnScan;
    @BindView(R.id.image_setting)
    ImageButton imageSetting;
    @BindView(R.id.imageView_avator)
    CircleImageView imageViewAvator;
    @BindView(R.id.txt_username)
    TextView txtUsername;
    @BindView(R.id.txt_tip)
    TextView txtTip;
    @BindView(R.id.rl_log)
    RelativeLayout rlLog;
    @BindView(R.id.txt_bonus)
    TextView txtBonus;
    @BindView(R.id.btn_qiandao)
    Button btnQiandao;
    @BindView(R.id.txt_recomemd)
    TextView txtRecomemd;
    @BindView(R.id.btn_cal)
    Button btnCal;
    @BindView(R.id.btn_coupon)
    Button btnCoupon;
    @BindView(R.id.btn_high_level)
    Button btnHighLevel;
    @BindView(R.id.btn_renzheng)
    Button btnRenzheng;
    @BindView(R.id.txt_mark_count)
    TextView txtMarkCount;
    @BindView(R.id.txt_order_count)
    TextView txtOrderCount;
    @BindView(R.id.txt_record_count)
    TextView txtRecordCount;
    @BindView(R.id.txt_sign_count)
    TextView txtSignCount;
    @BindView(R.id.ll_btn_mark)
    LinearLayout llBtnMark;
    @BindView(R.id.ll_btn_order)
    LinearLayout llBtnOrder;
    @BindView(R.id.ll_btn_recrod)
    LinearLayout llBtnRecrod;
    @BindView(R.id.ll_btn_sign)
    LinearLayout llBtnSign;
    @BindView(R.id.auth_card)
    CardView authCard;
    @BindView(R.id.textView_auth_name)
    TextView textViewAuthName;
    @BindView(R.id.btn_toggle)
    Button btnToggle;
    @BindView(R.id.recyclerView_auth)
    RecyclerView recyclerViewAuth;
    @BindView(R.id.rl_about_us)
    RelativeLayout rlAboutUs;
    @BindView(R.id.rl_recom)
    RelativeLayout rlRecom;
    @BindView(R.id.rl_bonus)
    RelativeLayout rlBonus;
    @BindView(R.id.linearlayout_status)
    LinearLayout linearlayoutStatus;
    @BindView(R.id.rl_advice)
    RelativeLayout rlAdvice;
    @BindView(R.id.smartFresh)
    SmartRefreshLayout smartFresh;


    /**
     * Menu for type 2 users (building head, per dealType). Each AuthMenuBean pairs the number the
     * adapter's click switch uses with a label and icon. The array has 15 entries, so the
     * collapsed grid shows only ids 1 to 8.
     */
    private final AuthMenuBean[] buildAuth = {new AuthMenuBean(1, "报备管理", R.mipmap.menu_baobei), new AuthMenuBean(2, "成交数据", R.mipmap.menu_deal)
            , new AuthMenuBean(3, "扫一扫", R.mipmap.menu_scan), new AuthMenuBean(4, "项目销控", R.mipmap.menu_xiaokong)
            , new AuthMenuBean(5, "客户管理", R.mipmap.menu_manage), new AuthMenuBean(6, "分销", R.mipmap.menu_fenxiao)
            , new AuthMenuBean(7, "刷新置顶", R.mipmap.menu_top), new AuthMenuBean(8, "编辑楼盘", R.mipmap.menu_edit)
            , new AuthMenuBean(13, "工作总结", R.mipmap.menu_zongjie), new AuthMenuBean(14, "请假申请", R.mipmap.menu_qingjia)
            , new AuthMenuBean(15, "考勤打卡", R.mipmap.menu_kaoqing), new AuthMenuBean(16, "通讯录", R.mipmap.menu_contact)
            , new AuthMenuBean(17, "工作提醒", R.mipmap.menu_bell), new AuthMenuBean(18, "优惠券", R.mipmap.menu_coupon)
            , new AuthMenuBean(19, "发布动态", R.mipmap.release_dongtai)};
    /**
     * Menu for type 1 users, with 11 entries. Collapsing hides the last three, ids 15, 16 and 17,
     * and a number shared with another array leads to the same action.
     */
    private final AuthMenuBean[] adverAuth = {new AuthMenuBean(1, "报备管理", R.mipmap.menu_baobei), new AuthMenuBean(2, "成交数据", R.mipmap.menu_deal)
            , new AuthMenuBean(3, "扫一扫", R.mipmap.menu_scan), new AuthMenuBean(4, "项目销控", R.mipmap.menu_xiaokong)
            , new AuthMenuBean(5, "客户管理", R.mipmap.menu_manage), new AuthMenuBean(10, "离职", R.mipmap.menu_live)
            , new AuthMenuBean(13, "工作总结", R.mipmap.menu_zongjie), new AuthMenuBean(14, "请假申请", R.mipmap.menu_qingjia)
            , new AuthMenuBean(15, "考勤打卡", R.mipmap.menu_kaoqing), new AuthMenuBean(16, "通讯录", R.mipmap.menu_contact)
            , new AuthMenuBean(17, "工作提醒", R.mipmap.menu_bell)};
    /**
     * Menu for type 3 users, with 12 entries in its own order. The collapsed grid shows ids 11, 1,
     * 2, 12, 3, 5, 10 and 13 and hides 14 to 17.
     */
    private final AuthMenuBean[] jinAuth = {new AuthMenuBean(11, "新房收藏", R.mipmap.menu_star), new AuthMenuBean(1, "报备管理", R.mipmap.menu_baobei)
            , new AuthMenuBean(2, "成交数据", R.mipmap.menu_deal), new AuthMenuBean(12, "查看新房", R.mipmap.menu_check)
            , new AuthMenuBean(3, "扫一扫", R.mipmap.menu_scan), new AuthMenuBean(5, "客户管理", R.mipmap.menu_manage)
            , new AuthMenuBean(10, "离职", R.mipmap.menu_live), new AuthMenuBean(13, "工作总结", R.mipmap.menu_zongjie)
            , new AuthMenuBean(14, "请假申请", R.mipmap.menu_qingjia), new AuthMenuBean(15, "考勤打卡", R.mipmap.menu_kaoqing)
            , new AuthMenuBean(16, "通讯录", R.mipmap.menu_contact), new AuthMenuBean(17, "工作提醒", R.mipmap.menu_bell)};
    /**
     * Menu for type 4 users. With two entries it is never cut to eight, so the toggle changes only
     * the button label and arrow.
     */
    private final AuthMenuBean[] company = {new AuthMenuBean(1, "报备管理", R.mipmap.menu_baobei), new AuthMenuBean(16, "通讯录", R.mipmap.menu_contact)};

    private final int REQUEST_CODE_PERMISSIONS_PHOTO = 2;
    private static String[] PERMISSIONS_PHOTO = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
    };
    /**
     * Matched in onActivityResult to pick out the scanner's result.
     */
    private static final int REQUEST_SCAN = 2;                      //扫一扫相关
    /**
     * Full menu for the current type, set by dealType. The grid shows either all of it or its
     * first eight items, depending on ifExpannd.
     */
    List<AuthMenuBean> authMenuBeans = new ArrayList<>();
    /**
     * Set from the profile. 0 hides the menu card, 1 to 4 choose a menu array, and 2 also switches
     * the summary, leave, attendance and reminder items to their overview screens.
     */
    private int type = 0;            //用户身份
    /**
     * False means collapsed; in that state dealType and the toggle both cut the list to eight
     * items.
     */
    private boolean ifExpannd = false;                //是否需要展开
    /**
     * Set in dealQocde for scan types 3 and 4 before the presenter call. It is read back in
     * callBackChangeStatus and callBackChangeStatus4 to open the auth-login dialog.
     */
    private String token_qrcode = "";             //二维码的token，做后续请求使用
    private String report_id = "";
    /**
     * Set by dealInfo. onViewClicked treats 1 as verified, while the bonus row treats only 0 as
     * unverified.
     */
    private int audit = 0;
    /**
     * Set by dealInfo. 1 shows the under-review toast, and 2 means advanced verification is done;
     * 2 is also the only value that makes the menu card visible.
     */
    private int apply_status = 0;

    /**
     * Attaches an empty Bundle, so the fragment reads no arguments.
     */
    public static VPerFragment newInstance() {
        VPerFragment fragment = new VPerFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_per;
    }

    @Override
    protected void initView() {
        // Unregistered in onDestroy; dealLog receives LogEvent posts on the main thread.
        EventBus.getDefault().register(this);
        // Four columns with scrolling turned off, so the grid takes its full height instead of
        // scrolling by itself.
        MyGridLayoutManager gridLayoutManager = new MyGridLayoutManager(getActivity(), 4);
        gridLayoutManager.setScrollEnabled(false);
        recyclerViewAuth.setLayoutManager(gridLayoutManager);
        recyclerViewAuth.setAdapter(quickAdapter_auth);
        //点击重定向
        addDisposable(RxView.clicks(rlLog).throttleFirst(2, TimeUnit.SECONDS).subscribe(o -> {
            if (SysUtils.ifLogin())
                startActivity(VPerInfoActivity.class);
            else
                toLogin();
        }));
        //展开或收回
        addDisposable(RxView.clicks(btnToggle).throttleFirst(0, TimeUnit.SECONDS).subscribe(o -> {
            // Label, arrow and list come from the state before the flip. If the grid is expanded,
            // the tap collapses it: the label becomes the expand text and a 15-item buildAuth list
            // is cut to 8. ifExpannd flips last.
            btnToggle.setText(ifExpannd ? "展开" : "收回");
            Drawable drawable = getResources().getDrawable(ifExpannd ? R.mipmap.arrow_up : R.mipmap.arrow_down1);
            // setCompoundDrawables needs explicit bounds, so they are taken from the drawable's
            // minimum size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            btnToggle.setCompoundDrawables(null, null, drawable, null);
            quickAdapter_auth.replaceData(ifExpannd && authMenuBeans.size() > 8 ? authMenuBeans.subList(0, 8) : authMenuBeans);
            quickAdapter_auth.notifyDataSetChanged();
            ifExpannd = !ifExpannd;
        }));
        //关于我们
        addDisposable(RxView.clicks(rlAboutUs).throttleFirst(2, TimeUnit.SECONDS).subscribe(o -> toAboutUs()));
        //下拉刷新
        smartFresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A logged-in refresh ends in callBackUserInfo, which finishes it. The logged-out
                // branch must finish it here, or the header keeps spinning.
                if (SysUtils.ifLogin()) {
                    getUserInfo();
                } else {
                    showToast("请先登录");
                    logoutStatus();
                    refreshLayout.finishRefresh();
                }

            }
        });

        // The cached profile fills the screen without waiting for the network; getUserInfo then
        // replaces it with fresh data.
        initDataLocal();
        getUserInfo();
    }

    /**
     * 通过SP加载用户数据
     */
    private void initDataLocal() {
        // dealInfo writes this cache on every successful load. An empty cache gives the logged-out
        // view, and a parse failure only logs and keeps the layout defaults.
        String userDetail = AuthPreferences.getUserDetail();
        if (!TextUtils.isEmpty(userDetail)) {
            try {
                UserInfoBean.UserInfo userInfo = JSON.parseObject(userDetail, UserInfoBean.UserInfo.class);
                dealInfo(userInfo);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            logoutStatus();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dealLog(final LogEvent event) {
        // A login goes through autoRefresh, so the onRefresh path fetches user info and
        // callBackUserInfo stops the header.
        if (event.isIfLogin()) {
            smartFresh.autoRefresh();
        } else {
            logoutStatus();
        }
    }


    @Override
    public void createPresenter() {
        mPresenter = new PPerImpl(mContext, this);
    }

    @OnClick({R.id.btn_high_level,R.id.btn_renzheng, R.id.rl_bonus, R.id.btn_cal, R.id.btn_coupon, R.id.ll_btn_order
            , R.id.ll_btn_sign, R.id.ll_btn_recrod, R.id.ll_btn_mark, R.id.imagebtn_scan, R.id.image_setting
            , R.id.btn_qiandao, R.id.rl_recom, R.id.rl_advice})
    public void onViewClicked(View view) {
        // Repeat taps and a missing token end here, so every case below can count on a stored
        // token.
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        if (TextUtils.isEmpty(SysUtils.getToken())) {
            toLogin();
            return;
        }
        switch (view.getId()) {
            case R.id.btn_qiandao:
                // The loading view stays until callBackSign closes it.
                loadingView(true, "");
                mPresenter.signIn(SysUtils.getToken(), "normal");
                break;
            case R.id.btn_high_level:
                // Advanced verification needs audit 1 first. After that, apply_status 1 means
                // still under review, 2 means already done, and any other value opens the choice
                // screen.
                if (audit == 1) {
                    if (apply_status == 1) {
                        //正在申请中
                        showToast("正在审核中，请稍后");
                    } else if (apply_status == 2) {
                        showToast("您已高级认证");
                    } else {
                        startActivity(VChooseVerify.class);
                    }
                } else {
                    toAudit();
                    showToast("请先实名认证");
                    return;
                }
                break;
            case R.id.btn_renzheng:
                if (audit == 1) {
                    showToast("您已实名认证");
                    return;
                } else {
                    startActivity(VUploadIdActivity.class);
                }
                break;
            case R.id.rl_bonus:
                // Only audit 0 leads to verification here; any other value opens the bonus screen.
                if (audit == 0) {
                    toAudit();
                } else {
                    startActivity(VBonusActivity.class);
                }
                break;
            case R.id.btn_cal:
                startActivity(new Intent(getActivity(), WebViewActivity.class).putExtra("url", "https://m.house-calc.example/calculator?type=1").putExtra("title", "房贷计算器"));
                break;
            case R.id.btn_coupon:
                startActivity(VMyCouponActivity.class);
                break;
            case R.id.ll_btn_order:                                 //我的订单
                startActivity(VOrderActivity.class);
                break;
            case R.id.ll_btn_sign:
                //我的签约
                startActivity(VSignListActivity.class);
                break;
            case R.id.ll_btn_recrod:                            //我的浏览
                // VMarkActivity shows either browsing history or favourites; the ifMark extra
                // picks which, false meaning history.
                Intent intent1 = new Intent(getActivity(), VMarkActivity.class);
                intent1.putExtra("ifMark", false);
                startActivity(intent1);
                break;
            case R.id.ll_btn_mark:
                Intent intent2 = new Intent(getActivity(), VMarkActivity.class);
                intent2.putExtra("ifMark", true);
                startActivity(intent2);
                break;
            case R.id.imagebtn_scan:
                // The scanner opens only through the permission check, which calls toScan once
                // camera and storage access are held.
                getPermions_PHOTO(PERMISSIONS_PHOTO);
                break;
            case R.id.image_setting:
                if (SysUtils.ifLogin()) {
                    startActivity(VPerInfoActivity.class);
                } else {
                    toLogin();
                }
                break;
            case R.id.rl_recom:
                loadingView(true, "");
                // callBackQrcodeShare handles the result and closes the loading view.
                mPresenter.getShareQrcode(SysUtils.getToken());
                break;
            case R.id.rl_advice:
                startActivity(VAdviceActivity.class);
                break;
        }
    }

    /**
     * With no stored token the view falls back to the logged-out state. Otherwise the presenter's
     * answer arrives in callBackUserInfo.
     */
    public void getUserInfo() {
        String token = SysUtils.getToken();
        if (TextUtils.isEmpty(token)) {
            logoutStatus();
        } else {
            mPresenter.getUserInfo(token);
        }
    }

    /**
     * Resets each profile widget to its logged-out look and hides the menu card. deleteAlias uses
     * sequence 0, the same number setJpushAlias passes.
     */
    public void logoutStatus() {
        txtUsername.setText("请登陆/注册");
        txtTip.setVisibility(View.VISIBLE);
        imageViewAvator.setImageResource(R.mipmap.avator);
        txtBonus.setText("");
        txtRecomemd.setText("");
        btnQiandao.setBackgroundResource(R.drawable.shape_main_solid_2);
        btnQiandao.setTextColor(getResources().getColor(R.color.mainColor));
        btnQiandao.setText("签到");

        txtMarkCount.setText("0");
        txtOrderCount.setText("0");
        txtRecordCount.setText("0");
        txtSignCount.setText("0");
        authCard.setVisibility(View.GONE);
        JPushInterface.deleteAlias(getActivity(), 0);
    }

    @Override
    public void callBackList(Result<List<TiXianRecordBean>> result) {

    }

    @Override
    public void callBackUserInfo(Result<UserInfoBean> result) {
        Log.i(TAG, "---" + JSONObject.toJSONString(result));
        // Only code 1 updates the counters and profile. finishRefresh below runs for every result,
        // so the pull header stops even on failure.
        if (result.getCode() == 1) {
            Log.i(TAG, JSONObject.toJSONString(result));
            UserInfoBean.UserInfo userInfo = result.getData().getUserinfo();
            // String concatenation turns each count into text for setText, whatever its type.
            String collectNums = result.getData().getCollectionNum() + "";
            String orderNums = result.getData().getOrderNum() + "";
            String signNums = result.getData().getRegInfoNum() + "";
            String recordNums = result.getData().getViewNum() + "";
            txtMarkCount.setText(collectNums);
            txtOrderCount.setText(orderNums);
            txtSignCount.setText(signNums);
            txtRecordCount.setText(recordNums);
            dealInfo(userInfo);
        }
        smartFresh.finishRefresh();
    }

    /**
     * 设置极光推送别名
     *
     * @param sequence 别名字符串
     */
    public void setJpushAlias(String sequence) {
        // The id arrives as a string built in dealInfo; an empty value skips registration.
        if (!TextUtils.isEmpty(sequence)) {
            Log.i(TAG, "注册别名了");
            JPushInterface.setAlias(getActivity(), 0, sequence);
        }
    }

    @Override
    public void callBackSign(Result result) {
        loadingView(false, "");
        showToast(result.getMsg());
        // On success the profile is fetched again, so dealInfo redraws the button in its signed-in
        // state.
        if (result.getCode() == 1) {
            mPresenter.getUserInfo(SysUtils.getToken());
        }
    }

    @Override
    public void callBackTop(Result result) {
        loadingView(false, "");
        showToast(result.getMsg());
        // Code 0 counts as insufficient balance: a second toast follows the server message, and
        // the recharge screen opens.
        if (result.getCode() == 0) {
            showToast("余额不足");
            startActivity(VChargeActivity.class);
        }
    }

    @Override
    public void callBackquitJob(Result result) {
        loadingView(false, "");
        showToast(result.getMsg());
        // autoRefresh reloads user info, so dealType can swap the menu for the user's new type.
        if (result.getCode() == 1) {
            smartFresh.autoRefresh();
        }
    }

    @Override
    public void callBackPromise(Result<EditBuildingBean> result) {
        loadingView(false, "");
        if (result.getCode() == 1) {
            int pid = result.getData().getPid();
            // A pid of 0 means no building is linked yet, so the user is asked to edit one.
            // Otherwise the id goes to sale control as a string extra.
            if (pid == 0) {
                showToast("请先编辑楼盘");
            } else {
                startActivity(new Intent(getActivity(), VSaleControlListActivity.class).putExtra("id", pid + ""));
            }
        }
    }

    @Override
    public void callBackChangeStatus(Result result) {
        loadingView(false, "");
        if (result.getCode() == 1) {
            // Uses the token that dealQocde saved for scan type 3 and opens the dialog with status
            // "3".
            toAuthLogin(token_qrcode, "3");
        } else {
            showToast(result.getMsg());
        }
    }

    @Override
    public void callBackChangeStatus4(Result result) {
        loadingView(false, "");
        if (result.getCode() == 1) {
            // Same as callBackChangeStatus, but for scan type 4 and status "4".
            toAuthLogin(token_qrcode, "4");
        } else {
            showToast(result.getMsg());
        }
    }

    @Override
    public void callBackDealQrocde(Result result, String state, String pid) {
        loadingView(false, "");
        showToast(result.getMsg());
        // Only a successful result whose state is "1" opens the report detail, passing pid with
        // fixed audit and state extras. Other states only show the server message.
        if (result.getCode() == 1 && state.equals("1")) {
            startActivity(new Intent(getActivity(), VBaoBeiDetailActivity.class).putExtra("id", pid).putExtra("audit", "3").putExtra("state", "0"));
        }
    }

    @Override
    public void callBackQrcodeShare(Result<QrcodeShareBean> result) {
        loadingView(false, "");
        if (result.getCode() == 1) {
            String image = result.getData().getImage();
            // An empty image field means no share link is set up. Otherwise the value is passed as
            // the url extra.
            if (TextUtils.isEmpty(image)) {
                showToast("未配置分享链接");
            } else {
                startActivity(new Intent(getActivity(), VRecommendActivity.class).putExtra("url", image));
            }
        }
    }

    /**
     * Caches the profile as JSON first, so initDataLocal can restore it on the next start. The
     * sign-in status is compared as text: "0" shows the active sign-in look, and any other value,
     * such as 1, shows the gray signed-in look. A blank nickname falls back to the phone number,
     * and an empty avatar keeps the current image.
     */
    public void dealInfo(UserInfoBean.UserInfo userInfo) {
        AuthPreferences.saveUserDetail(JSONObject.toJSONString(userInfo));
        String username = userInfo.getNickname();
        String avator = userInfo.getAvatar();
        String phone = userInfo.getMobile();
        audit = userInfo.getAudit();
        apply_status = userInfo.getApply_status();
        String qianDao = userInfo.getSignInStatus().getNormalStatus() + "";
        btnQiandao.setBackgroundResource(qianDao.equals("0") ? R.drawable.shape_main_solid_2 : R.drawable.shape_background_qiandao);
        btnQiandao.setTextColor(getResources().getColor(qianDao.equals("0") ? R.color.mainColor : R.color.gray));
        btnQiandao.setText(qianDao.equals("0") ? "签到" : "已签到");
        type = userInfo.getType();
        String money = userInfo.getMoney();
        txtBonus.setText(money);
        txtTip.setVisibility(View.GONE);
        txtUsername.setText(TextUtils.isEmpty(username) ? phone : username);
        if (!TextUtils.isEmpty(avator)) {
            LoadImageUrl(imageViewAvator, avator);
        }
        dealType(type, apply_status);
        setJpushAlias(userInfo.getUser_id() + "");
    }

    public void dealType(int type, int apply_status) {
        // The card shows only when type is nonzero and apply_status is 2. For example, type 2 with
        // apply_status 1 still loads buildAuth but keeps the card hidden.
        authCard.setVisibility(type == 0 ? View.GONE : (apply_status == 2 ? View.VISIBLE : View.GONE));
        if (type != 0) {
            switch (type) {
                case 1://顾问
                    authMenuBeans = Arrays.asList(adverAuth);
                    textViewAuthName.setText("顾问权限");
                    break;
                case 2:                  //楼盘负责人
                    authMenuBeans = Arrays.asList(buildAuth);
                    textViewAuthName.setText("楼盘负责人权限");
                    break;
                case 3:                     //经纪人
                    authMenuBeans = Arrays.asList(jinAuth);
                    textViewAuthName.setText("经纪人权限");
                    break;
                case 4:                 //中介公司
                    authMenuBeans = Arrays.asList(company);
                    textViewAuthName.setText("中介公司权限权限");
                    break;
            }
            // A type outside 1 to 4 leaves authMenuBeans as it was. With ifExpannd false,
            // subList(0, 8) turns buildAuth's 15 items into 8, while the company menu's 2 items
            // are shown whole.
            quickAdapter_auth.replaceData(!ifExpannd && authMenuBeans.size() > 8 ? authMenuBeans.subList(0, 8) : authMenuBeans);
        }
    }

    //扫码
    public void toScan() {
        // The result returns to onActivityResult under REQUEST_SCAN.
        startActivityForResult(new Intent(getActivity(), CaptureActivity.class), REQUEST_SCAN);
    }

    public void toAuthLogin(String token, String status) {
        // Looking the dialog up by tag, and returning when it is already added, keeps a second
        // dialog from stacking. A dialog that is found keeps its first token and status.
        AuthLoginDialog mDialog = (AuthLoginDialog) getChildFragmentManager().findFragmentByTag("Login");
        if (mDialog == null) {
            mDialog = AuthLoginDialog.getNewInstance(token, status);
        }
        if (mDialog.isAdded()) {
            return;
        }
        mDialog.show(getChildFragmentManager(), "Login");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful scan is handled; its barCode text must be JSON for QrcodeBean. A parse
        // failure, or any exception while dispatching, shows the invalid-code toast.
        if (requestCode == REQUEST_SCAN && resultCode == Activity.RESULT_OK) {
            String res = data.getStringExtra("barCode");
            Log.i(TAG, "result--->" + res);
            try {
                QrcodeBean qrcodeBean = JSON.parseObject(res, QrcodeBean.class);
                dealQocde(qrcodeBean);
            } catch (Exception e) {
                showToast("异常二维码");
            }
        }
    }

    public void dealQocde(QrcodeBean qrcodeBean) {
        // This local type is the QR code's type and hides the user-type field. Codes whose type
        // falls outside 1 to 5 are ignored without a message.
        int type = qrcodeBean.getType();
        switch (type) {
            case 1:                         //到场
                // Arrival needs confirmation: the request goes out only on the positive button,
                // and cancel does nothing.
                new AlertDialog.Builder(getActivity()).setTitle("提示").setMessage("是否确认到场").setNegativeButton("取消", null).setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            loadingView(true, "");
                            mPresenter.dealQrocde(SysUtils.getToken(), "1", qrcodeBean.getId() + "");
                        }
                    }
                }).show();
                break;
            case 2:
                loadingView(true, "");
                mPresenter.dealQrocde(SysUtils.getToken(), "2", qrcodeBean.getId() + "");
                break;
            case 3:
                // Types 3 and 4 keep the token for the change-status callbacks. No loading view is
                // shown for these requests.
                token_qrcode = qrcodeBean.getToken();
                mPresenter.changeStatus(SysUtils.getToken(), token_qrcode);
                break;
            case 4:
                token_qrcode = qrcodeBean.getToken();
                mPresenter.changeStatus4(SysUtils.getToken(), token_qrcode);
                break;
            case 5:
                loadingView(true, "");
                mPresenter.dealQrocde(SysUtils.getToken(), "5", qrcodeBean.getId() + "");
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so the destroyed fragment gets no more
        // LogEvent posts.
        EventBus.getDefault().unregister(this);         //解绑eventbus
    }

    public void getPermions_PHOTO(final String[] permissions) {
        // Only the already-granted path opens the scanner directly. After an earlier refusal, the
        // explanation dialog's button asks again; after a refusal with do-not-ask, the request is
        // made again at once.
        PermissionUtils.checkMorePermissions(getActivity(), permissions, new
                PermissionUtils.PermissionCheckCallBack() {
                    @Override
                    public void onHasPermission() {
                        Log.i(TAG, "有权限");
                        toScan();
                    }

                    @Override
                    public void onUserHasAlreadyTurnedDown(String... permission) {
                        Log.i(TAG, "onUserHasAlreadyTurnedDown");
                        showExplainDialog(permission, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                PermissionUtils.requestMorePermissions(getActivity(), permissions, REQUEST_CODE_PERMISSIONS_PHOTO);
                            }
                        });
                    }

                    @Override
                    public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                        Log.i(TAG, "onUserHasAlreadyTurnedDownAndDontAsk");
                        PermissionUtils.requestMorePermissions(getActivity(), permissions, REQUEST_CODE_PERMISSIONS_PHOTO);

                    }
                });
    }

    private void showExplainDialog(final String[] permissions, DialogInterface.OnClickListener okListener) {
        // Only a confirm button is offered, and its listener makes the permission request.
        new android.app.AlertDialog.Builder(getActivity()).setTitle("申请权限")
                .setMessage("我们需要摄像头和获取相册的权限来识别二维码").setPositiveButton("确定", okListener)
                .show();

    }

    /**
     * Left empty because this screen shows progress through loadingView around each request.
     */
    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

    /**
     * 权限菜单Adapter
     */
    public class QuickAdapter_Auth extends BaseQuickAdapter<AuthMenuBean, BaseViewHolder> {

        /**
         * Every cell uses item_authmenu; dealType and the toggle supply data through replaceData.
         */
        public QuickAdapter_Auth() {
            super(R.layout.item_authmenu);
        }

        @Override
        protected void convert(BaseViewHolder helper, AuthMenuBean item) {
            Button btn_menu = helper.getView(R.id.btn_menu);
            // Puts the icon above the label; bounds are set for the same reason as in the toggle
            // handler.
            Drawable drawable = getResources().getDrawable(item.getResourceId());
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            btn_menu.setCompoundDrawables(null, drawable, null, null);
            btn_menu.setText(item.getAuthName());
            // A new listener is set on each bind, so a recycled cell always acts on the item it
            // now shows.
            btn_menu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same guards as onViewClicked: repeat taps are dropped, and users without a
                    // token go to login.
                    if (AntiShakeUtils.isInvalidClick(view)) {
                        return;
                    }
                    if (TextUtils.isEmpty(SysUtils.getToken())) {
                        toLogin();
                        return;
                    }
                    // Dispatches on the bean's number, not its position, so an item acts the same
                    // in every role's array.
                    switch (item.getAuthNum()) {
                        case 1:                         //报备管理
                            startActivity(VBaoBeiListActivity.class);
                            break;
                        case 2:                           //成交数据
                            startActivity(VDealDataListActivity.class);
                            break;
                        case 3:                           //扫一扫
                            getPermions_PHOTO(PERMISSIONS_PHOTO);
                            break;
                        case 4:                             //销控
                            loadingView(true, "");
                            // The loading view stays until callBackPromise, which opens sale
                            // control only when a building id exists.
                            mPresenter.getPromise(SysUtils.getToken());
                            break;
                        case 5:                         //客户管理
                            startActivity(VClientListActivity.class);
                            break;
                        case 6:                          //分销
                            startActivity(new Intent(getActivity(), VLiveSelectCompanyActivity.class).putExtra("select", false));
                            break;
                        case 7:                              //刷新置顶
                            loadingView(true, "");
                            // callBackTop handles the result and opens recharge on code 0.
                            mPresenter.top(SysUtils.getToken());
                            break;
                        case 8:                               //编辑楼盘
                            startActivity(EditBuildingActivity.class);
                            break;
                        case 9:                         //添加直播
                            startActivity(VStartLiveActivity.class);
                            break;
                        case 10:                            //离职
                            // Quitting needs confirmation; callBackquitJob refreshes the profile
                            // afterwards.
                            new AlertDialog.Builder(getActivity()).setTitle("提示").setMessage("是否离职").setNegativeButton("取消", null).setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (which == DialogInterface.BUTTON_POSITIVE) {
                                        loadingView(true, "");
                                        mPresenter.quitJob(SysUtils.getToken());
                                    }
                                }
                            }).show();
                            break;
                        case 11:                           //新房收藏
                            startActivity(VMarkActivity.class);
                            break;
                        case 12:
                            startActivity(VCheckNewHouseActivity.class);
                            break;
                        // Type 2 users get the overview of others' summaries. Other types get
                        // their own list, with their type passed as the authType extra.
                        case 13:                           //工作总结
                            //判断用户身份
                            if(type==2){
                                startActivity(VSummaryCheckOtherActivity.class);
                            }else {
                                Intent intent = new Intent(getActivity(), VSummaryListActivity.class);
                                intent.putExtra("authType", type);
                                startActivity(intent);
                            }
                            break;
                        case 14:                        //请假申请
                            //判断用户身份
                            Log.i(TAG, "type-->" + type);
                            // Type 2 opens the leave records; every other type opens the
                            // application form.
                            if(type==2){
                                startActivity(VAskLeaveRecordActivity.class);
                            }else {
                                startActivity(VAskLeaveActivity.class);
                            }
                            break;

                        case 15:                      //考勤
                            // Type 2 opens others' attendance records; other types open their own
                            // check-in screen.
                            if(type==2){
                                startActivity(VCheckOtherRecordActivity.class);
                            }else {
                                startActivity(VCheckOnActivity.class);
                            }
                            break;
                        case 16:                    //通讯录
                            startActivity(VContactListActivity.class);
                            break;
                        // Type 2 opens the send-reminder screen; other types open their reminder
                        // list.
                        case 17:                     //工作提醒
                            //判断用户身份
                            if(type==2){
                                startActivity(VSendMsgActivity.class);
                            }else {
                                startActivity(VMsgRemindListActivity.class);
                            }
                            break;
                        case 18:                     //优惠券
                            startActivity(VCouponHeadActivity.class);
                            break;
                        case 19:                         //我的动态
                            startActivity(VMyDongTaiActivity.class);
                            break;
                    }
                }
            });
        }
    }

    //工具Adapater
    private QuickAdapter_Auth quickAdapter_auth = new QuickAdapter_Auth();
}
