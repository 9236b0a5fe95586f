/*
 * Drives the logged-in user's personal-center screen. It shows profile counters, a fixed list of
 * ordinary menu items and a role-dependent menu inside a sliding panel, and it turns menu taps
 * into activity launches or presenter requests. On start it draws the user detail cached in
 * AuthPreferences, then asks the presenter for fresh data; callBackUserInfo passes the result to
 * dealInfo, which sets the shared fields (type, audit, apply_status, signStatus, store_id,
 * manager), and dealType uses them to choose the role menu. Click handlers read those fields when
 * they run, and some requests store a selector first (typePremise, token_qrcode) that the matching
 * callback reads. QR scanning goes from a permission check to toScan, then onActivityResult, then
 * dealQocde, then a presenter call and its callback.
 */
package com.welvinix.mvp.tfj.per;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.tfj.R;
import com.renny.zxing.Activity.CaptureActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.welvinix.comm.activity.WebViewActivity;
import com.welvinix.comm.bean.Result;
import com.welvinix.comm.event.LogEvent;
import com.welvinix.comm.fragment.AuthLoginDialog;
import com.welvinix.mvp.base.BaseFragment;
import com.welvinix.mvp.bean.MenuConstant;
import com.welvinix.mvp.tfj.center.advice.VAdviceActivity;
import com.welvinix.mvp.tfj.center.bonus.VBonusActivity;
import com.welvinix.mvp.tfj.center.bonus.charge.VChargeActivity;
import com.welvinix.mvp.tfj.center.bonus.tixian.VWithDrawActivity;
import com.welvinix.mvp.tfj.center.coupon.VCouponHeadActivity;
import com.welvinix.mvp.tfj.center.coupon.list.VMyCouponActivity;
import com.welvinix.mvp.tfj.center.info.VPerInfoActivity;
import com.welvinix.mvp.tfj.center.mark.VMarkActivity;
import com.welvinix.mvp.tfj.center.recommend.VRecommendActivity;
import com.welvinix.mvp.tfj.center.share.VShareSettingActivity;
import com.welvinix.mvp.tfj.center.share.bean.TiXianRecordBean;
import com.welvinix.mvp.tfj.center.share.tixian.VTiXianRecordActivity;
import com.welvinix.mvp.tfj.center.verify.VConfirmVerify;
import com.welvinix.mvp.tfj.center.verify.VStatusVerify;
import com.welvinix.mvp.tfj.detail.dongtai.list.VMyDongTaiActivity;
import com.welvinix.mvp.tfj.detail.sign.list.VSignListActivity;
import com.welvinix.mvp.tfj.home.houselist.VHouseListActivity;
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
import com.welvinix.mvp.tfj.per.about.VAboutAppActivity;
import com.welvinix.mvp.tfj.per.activity.EditBuildingActivity;
import com.welvinix.mvp.tfj.per.bean.AuthMenuBean;
import com.welvinix.mvp.tfj.per.bean.EditBuildingBean;
import com.welvinix.mvp.tfj.per.bean.QrcodeBean;
import com.welvinix.mvp.tfj.per.bean.QrcodeShareBean;
import com.welvinix.mvp.tfj.per.bean.UserInfoBean;
import com.welvinix.mvp.tfj.per.edit.ID.VUploadIdActivity;
import com.welvinix.mvp.tfj.per.edit.baobei.VBaoBeiListActivity;
import com.welvinix.mvp.tfj.per.edit.baobei.detail.VBaoBeiDetailActivity;
import com.welvinix.mvp.tfj.per.edit.caipan.VApplyCaiPanActivity;
import com.welvinix.mvp.tfj.per.edit.checknewhouse.VCheckNewHouseActivity;
import com.welvinix.mvp.tfj.per.edit.checkstaff.VCheckStaffActivity;
import com.welvinix.mvp.tfj.per.edit.clientmanage.VClientListActivity;
import com.welvinix.mvp.tfj.per.edit.contact.VContactListActivity;
import com.welvinix.mvp.tfj.per.edit.dealdata.VDealDataListActivity;
import com.welvinix.mvp.tfj.per.edit.jobpositon.VJobPositionListActivity;
import com.welvinix.mvp.tfj.per.edit.salecontrol.list.VSaleControlListActivity;
import com.welvinix.mvp.tfj.per.edit.visitrecord.VisitRecordActivity;
import com.welvinix.mvp.tfj.per.edit.yajin.VYaJinVerifyActivity;
import com.welvinix.mvp.tfj.per.edit.yongjin.VYongJInChargeActivity;
import com.welvinix.mvp.tfj.per.edit.yongjin.manage.VYongJinManageActivity;
import com.welvinix.mvp.tfj.per.shopmanage.VShopManageActivity;
import com.welvinix.mvp.tfj.per.shopmanage.detail.VMyShopDetailActivity;
import com.welvinix.mvp.tfj.shop.order.list.VShopOrderActivity;
import com.welvinix.utils.AntiShakeUtils;
import com.welvinix.utils.AuthPreferences;
import com.welvinix.utils.NoScrollViewManager;
import com.welvinix.utils.PermissionUtils;
import com.welvinix.utils.PopupWindowFactory;
import com.welvinix.utils.SysUtils;
import com.welvinix.widget.CircleImageView;
import com.welvinix.widget.PerMenuItem;
import com.yinglan.scrolllayout.ScrollLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the CPer.IVPer view for PPerImpl, so each callBack method here is the end of one
 * presenter request started from this class.
 */
public class VPerFragment2 extends BaseFragment<PPerImpl> implements CPer.IVPer {

    @BindView(R.id.fl_oa)
    FrameLayout flOa;
    @BindView(R.id.smartFresh)
    SmartRefreshLayout smartFresh;
    @BindView(R.id.fl_auth)
    FrameLayout flAuth;
    @BindView(R.id.scroll_down_layout)
    ScrollLayout mScrollLayout;
    @BindView(R.id.btn_share)
    Button btnShare;
    @BindView(R.id.btn_tixian)
    Button btnTixian;
    @BindView(R.id.recyclew_normal_menu)
    RecyclerView recyclewNormalMenu;
    @BindView(R.id.imageView_avator)
    CircleImageView imageViewAvator;
    @BindView(R.id.txt_username)
    TextView txtUsername;
    @BindView(R.id.per_menu_discount)
    PerMenuItem perMenuDiscount;
    @BindView(R.id.per_menu_sign)
    PerMenuItem perMenuSign;
    @BindView(R.id.per_menu_order_mark)
    PerMenuItem perMenuOrderMark;
    @BindView(R.id.per_menu_bonus)
    PerMenuItem perMenuBonus;
    @BindView(R.id.sliding_layout)
    SlidingUpPanelLayout slidingLayout;
    @BindView(R.id.tv_sharevalue)
    TextView tvSharevalue;
    @BindView(R.id.tv_share_tixian)
    TextView tvShareTixian;
    @BindView(R.id.imgbtn_sharerecord)
    ImageButton imagebtnRecord;
    @BindView(R.id.view_fliper)
    ViewFlipper viewFliper;
    @BindView(R.id.tv_auth_oa)
    TextView tvAuthOa;
    @BindView(R.id.tv_name_auth)
    TextView tvNameAuth;
    @BindView(R.id.ll_above)
    LinearLayout llAbove;
    @BindView(R.id.recyclew_highlevel)
    RecyclerView recyclewHighlevel;
    @BindView(R.id.ll_belwo)
    LinearLayout llBelwo;
    @BindView(R.id.ll_highlevel)
    LinearLayout llHighlevel;
    @BindView(R.id.view_dot)
    RelativeLayout viewDot;
    @BindView(R.id.tv_authName)
    TextView tvAuthName;
    @BindView(R.id.rl_log)
    RelativeLayout rlLog;
    /**
     * User role copied from the server user info; 0 means no role, 1 to 4 select the role menus in
     * dealType, and 2 or 4 also switch several OA entries to their supervisor screens.
     */
    private int type = 0;
    /**
     * Balance text from the user info; it is shown on the bonus counter and sent to the withdraw
     * screen as the "bonus" extra.
     */
    private String bonus = "0.00";
    private boolean ifExpannd = false;
    /**
     * Token read from a scanned QR code of type 3 or 4, kept so the changeStatus callbacks can
     * hand the same token to toAuthLogin.
     */
    private String token_qrcode = "";
    private String report_id = "";
    /**
     * Role menu shown when the auth tab is selected; for type 3 it is a mutable copy because an
     * extra item may be appended, for other roles it is the fixed-size Arrays.asList view.
     */
    private List<AuthMenuBean> authMenuBeans = new ArrayList<>();
    private PopupWindowFactory mPopupWindow_center;
    /**
     * Real-name verification flag: 1 means verified (a toast replaces the upload screen), 0 means
     * not verified (red dot, audit popup, toAudit).
     */
    private int audit = 0;
    /**
     * Distributor application state: 1 shows "审核中", 3 shows "审核失败", 2 makes the lower block and
     * the role panel visible, 0 sends the user to the confirm screen.
     */
    private int apply_status = 0;
    private boolean ifShare = false;
    private QuickAdapter_Auth quickAdapter_auth;
    private QuickAdapter_Normal quickAdapter_normal;
    /**
     * Storage and camera permissions that are all checked together before the QR scanner opens.
     */
    private static String[] PERMISSIONS_PHOTO = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA};
    private final int REQUEST_CODE_PERMISSIONS_PHOTO = 2;
    private static final int REQUEST_SCAN = 2;
    /**
     * Tells callBackPromise which screen to open after getPromise returns: 1 sale control list, 2
     * share settings, 3 commission settings, 4 my posts. It is set just before each request, so a
     * later tap overwrites it before an earlier reply arrives.
     */
    private int typePremise = 0;
    /**
     * Normal sign-in status from the user info; 0 labels the sign-in row "未签到", any other value
     * "已签到".
     */
    private int signStatus = 0;
    /**
     * Agent manager value and store id, set only when the user info has an agent; store_id other
     * than 0 adds the "我的门店" (27) entry for type 3 users.
     */
    private int manager = 0;
    private int store_id = 0;

    /**
     * Creates the fragment with an empty argument bundle; no argument is read back anywhere here.
     */
    public static VPerFragment2 newInstance() {
        Bundle args = new Bundle();
        VPerFragment2 fragment = new VPerFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Both adapters are built in the constructor so they exist before initView attaches them and
     * before dealType or the callbacks call replaceData or notifyDataSetChanged.
     */
    public VPerFragment2() {
        quickAdapter_auth = new QuickAdapter_Auth();
        quickAdapter_normal = new QuickAdapter_Normal();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initView() {
        // Registers for LogEvent delivery to dealLog; onDestroy unregisters, so the pair must stay
        // balanced.
        EventBus.getDefault().register(this);
        View view = getLayoutInflater().inflate(R.layout.pop_audit, null);
        // Centered audit popup sized to the screen width minus 32dp and 283dp tall; on a
        // 1080px-wide screen at density 3 the width is 1080 - 96 = 984px.
        mPopupWindow_center = new PopupWindowFactory(
                getActivity(),
                view,
                SysUtils.getScreenWidth(getActivity()) - SysUtils.dip2px(getActivity(), 32),
                SysUtils.dip2px(getActivity(), 283),
                false,
                5);
        Button btnConfirm = view.findViewById(R.id.btn_confirm);
        Button btnAudit = view.findViewById(R.id.btn_aduti);
        // "Confirm" only closes the popup, while the audit button opens the audit flow through
        // toAudit and then closes it.
        btnConfirm.setOnClickListener(v -> {
            mPopupWindow_center.dismiss();
        });
        btnAudit.setOnClickListener(v -> {
            toAudit();
            mPopupWindow_center.dismiss();
        });

        // With a login, getUserInfo sends a request whose callback ends the refresh; without one
        // there is no callback, so the refresh is ended here after the screen is reset to its
        // logged-out state.
        smartFresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (SysUtils.ifLogin()) {
                    getUserInfo();
                } else {
                    showToast("请先登录");
                    logoutStatus();
                    refreshLayout.finishRefresh();
                }
            }
        });
        // 滑动视图
        mScrollLayout.setDraggable(true);
        mScrollLayout.setOnScrollChangedListener(mOnScrollChangedListener);
        // Clears the drag layer's background, sets its offset limits and starts it in the exit
        // state; with a 1920px screen and a 60px status bar the max offset is 1920 - 700 - 60 =
        // 1160px.
        mScrollLayout.getBackground().setAlpha(0);
        mScrollLayout.setMinOffset(height_statusbar);
        mScrollLayout.setMaxOffset(SysUtils.getScreenHeight(getActivity()) - 700 - height_statusbar);
        // Exit offset is the screen height minus 440dp; at density 3 on a 1920px screen that is
        // 1920 - 1320 = 600px.
        mScrollLayout.setExitOffset(SysUtils.getScreenHeight(getActivity()) - SysUtils.dip2px(getActivity(), 440f));
        mScrollLayout.setToExit();
        mScrollLayout.setOnScrollChangedListener(new ScrollLayout.OnScrollChangedListener() {
            @Override
            public void onScrollProgressChanged(float progress) {
            }

            @Override
            public void onScrollFinished(ScrollLayout.Status currentStatus) {
            }

            @Override
            public void onChildScroll(int top) {
            }
        });

        //普通菜单
        recyclewNormalMenu.setHasFixedSize(true);
        NoScrollViewManager manager = new NoScrollViewManager(getActivity());
        manager.setScrollEnabled(true);
        recyclewNormalMenu.setLayoutManager(manager);
        recyclewNormalMenu.setAdapter(quickAdapter_normal);
        quickAdapter_normal.replaceData(Arrays.asList(MenuConstant.normal));
        //高级权限菜单
        recyclewHighlevel.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclewHighlevel.setAdapter(quickAdapter_auth);

        //init Data
        initDataLocal();
        getUserInfo();
        // Tapping the dot toggles the scroll layout: from OPENED or CLOSED it goes to the exit
        // state, and from EXIT it scrolls back to closed.
        viewDot.setOnClickListener(v -> {
            ScrollLayout.Status status = mScrollLayout.getCurrentStatus();
            switch (status) {
                case OPENED:
                    mScrollLayout.scrollToExit();
                    break;
                case CLOSED:
                    mScrollLayout.scrollToExit();
                    break;
                case EXIT:
                    mScrollLayout.scrollToClose();
                    break;
            }
        });

        // The log row works like the dot only when logged in; otherwise it leads to login.
        rlLog.setOnClickListener(v -> {
            if (SysUtils.ifLogin()) {
                viewDot.performClick();
            } else {
                toLogin();
            }
        });
        // Withdrawal records are requested once per view setup; callBackList turns each one into a
        // line in the flipper ticker.
        mPresenter.getTiXianRecord(SysUtils.getToken(), 1, 1);
    }

    /**
     * The ticker only flips while the fragment is visible; hiding it stops the animation and
     * showing it starts the animation again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            viewFliper.stopFlipping();
        } else {
            viewFliper.startFlipping();
        }
    }

    private ScrollLayout.OnScrollChangedListener mOnScrollChangedListener = new ScrollLayout.OnScrollChangedListener() {
        @Override
        public void onScrollProgressChanged(float progress) {
            if (progress >= 0) {
                float precent = 255 * progress;
                if (precent > 255) {
                    precent = 255;
                } else if (precent < 0) {
                    precent = 0;
                }
            }
        }

        @Override
        public void onScrollFinished(ScrollLayout.Status currentStatus) {
            if (currentStatus.equals(ScrollLayout.Status.EXIT)) {
                showToast("finish");

            }
        }

        @Override
        public void onChildScroll(int top) {
        }
    };

    /**
     * Binds the role or OA menu items; the red dot appears only on the item with authNum 20, and
     * every tap checks anti-shake and login before dispatching on authNum.
     */
    public class QuickAdapter_Auth extends BaseQuickAdapter<AuthMenuBean, BaseViewHolder> {
        public QuickAdapter_Auth() {
            super(R.layout.item_menu_per2);
        }

        @Override
        protected void convert(BaseViewHolder helper, AuthMenuBean item) {
            helper.getView(R.id.view_red).setVisibility(item.getAuthNum() == 20 ? View.VISIBLE : View.GONE);
            helper.setText(R.id.tv_menuname, item.getAuthName());
            helper.getView(R.id.rl_out).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (AntiShakeUtils.isInvalidClick(v))
                        return;
                    if (TextUtils.isEmpty(SysUtils.getToken())) {
                        toLogin();
                        return;
                    }
                    // Cases 4, 19, 20 and 23 set typePremise before getPromise so callBackPromise
                    // knows which screen to open; case 7 is answered in callBackTop and case 10 in
                    // callBackquitJob.
                    switch (item.getAuthNum()) {
                        case 1:
                            startActivity(VBaoBeiListActivity.class);
                            break;
                        case 2:
                            startActivity(VDealDataListActivity.class);
                            break;
                        case 3:
                            // Opens the QR scanner only after the storage and camera permissions
                            // pass, through getPermions_PHOTO.
                            getPermions_PHOTO(PERMISSIONS_PHOTO);
                            break;
                        case 4:
                            typePremise = 1;
                            loadingView(true, "");
                            mPresenter.getPromise(SysUtils.getToken());
                            break;
                        case 5:
                            startActivity(VClientListActivity.class);
                            break;
                        case 6:
                            startActivity(new Intent(getActivity(), VLiveSelectCompanyActivity.class).putExtra("select",false));
                            break;
                        case 7:
                            loadingView(true, "");
                            mPresenter.top(SysUtils.getToken());
                            break;
                        case 8:
                            startActivity(EditBuildingActivity.class);
                            break;
                        case 9:
                            startActivity(VStartLiveActivity.class);
                            break;
                        case 10:
                            // Asks before quitting the job; only the positive button starts
                            // quitJob, and a successful reply refreshes the screen so the role
                            // menu can change.
                            new androidx.appcompat.app.AlertDialog.Builder(getActivity())
                                    .setTitle("提示")
                                    .setMessage("是否离职")
                                    .setNegativeButton("取消", null)
                                    .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                                loadingView(true, "");
                                                mPresenter.quitJob(SysUtils.getToken());
                                            }
                                        }
                                    }).show();
                            break;
                        case 11:
                            startActivity(VMarkActivity.class);
                            break;
                        case 12:
                            startActivity(VCheckNewHouseActivity.class);
                            break;
                        case 13:
                            // For types 2 and 4 (the roles dealType labels 楼盘负责人 and 中介公司), the
                            // summary, leave, attendance and message entries open the screens that
                            // review others; every other type gets its own screens.
                            if (type == 2 || type == 4) {
                                startActivity(VSummaryCheckOtherActivity.class);
                            } else {
                                Intent intent = new Intent(getActivity(), VSummaryListActivity.class);
                                intent.putExtra("authType", type);
                                startActivity(intent);
                            }
                            break;
                        case 14:
                            Log.i(TAG, "type-->" + type);
                            if (type == 2 || type == 4) {
                                startActivity(VAskLeaveRecordActivity.class);
                            } else {
                                startActivity(VAskLeaveActivity.class);
                            }
                            break;
                        case 15:
                            if (type == 2 || type == 4) {
                                startActivity(VCheckOtherRecordActivity.class);
                            } else {
                                startActivity(VCheckOnActivity.class);
                            }
                            break;
                        case 16:
                            startActivity(VContactListActivity.class);
                            break;
                        case 17:
                            if (type == 2 || type == 4) {
                                startActivity(VSendMsgActivity.class);
                            } else {
                                startActivity(VMsgRemindListActivity.class);
                            }
                            break;
                        case 18:
                            startActivity(VCouponHeadActivity.class);
                            break;
                        case 19:
                            typePremise = 4;
                            loadingView(true, "");
                            mPresenter.getPromise(SysUtils.getToken());
                            break;
                        case 20:
                            typePremise = 2;
                            loadingView(true, "");
                            mPresenter.getPromise(SysUtils.getToken());
                            break;
                        case 21:
                            startActivity(VYaJinVerifyActivity.class);
                            break;
                        case 22:
                            startActivity(VApplyCaiPanActivity.class);
                            break;
                        case 23:
                            typePremise = 3;
                            loadingView(true, "");
                            mPresenter.getPromise(SysUtils.getToken());
                            break;
                        case 24:
                            startActivity(new Intent(getActivity(), VYongJinManageActivity.class).putExtra("type", type));
                            break;
                        case 25:
                            startActivity(new Intent(getActivity(), VCheckStaffActivity.class).putExtra("type", type));
                            break;
                        case 26:
                            startActivity(new Intent(getActivity(), VShopManageActivity.class));
                            break;
                        case 27:
                            // Opens the user's own store page with store_id as a string, ifMine
                            // true and the manager value taken from the agent data.
                            startActivity(new Intent(getActivity(), VMyShopDetailActivity.class).putExtra("id", "" + store_id).putExtra("ifMine", true).putExtra("manager", manager));
                            break;
                        case 28:
                            startActivity(new Intent(getActivity(), VisitRecordActivity.class));
                            break;
                        case 29:
                            startActivity(new Intent(getActivity(), VJobPositionListActivity.class));
                            break;
                    }
                }
            });
        }
    }

    /**
     * Binds the fixed ordinary menu; the status texts and badges are read from audit, signStatus
     * and apply_status at bind time, so callBackUserInfo calls notifyDataSetChanged to refresh
     * them.
     */
    public class QuickAdapter_Normal extends BaseQuickAdapter<AuthMenuBean, BaseViewHolder> {
        public QuickAdapter_Normal() {
            super(R.layout.item_menu_per2);
        }

        @Override
        protected void convert(BaseViewHolder helper, AuthMenuBean item) {
            TextView tvStatus = (TextView) helper.getView(R.id.tv_status);
            TextView tvRight = (TextView) helper.getView(R.id.tv_right);
            //认证得好礼？
            if (item.getAuthNum() == 101)
                tvRight.setText("认证得好礼(" + (audit == 0 ? "未认证" : "已认证") + ")");
            //签到得好礼
            if (item.getAuthNum() == 102)
                tvRight.setText("签到得好礼(" + (signStatus == 0 ? "未签到" : "已签到") + ")");
            //分销商令牌认证状态
            if (item.getAuthNum() == 106 && (apply_status == 1 || apply_status == 3)) {
                tvStatus.setVisibility(View.VISIBLE);
                tvStatus.setBackgroundResource(apply_status == 1 ? R.drawable.shape_background_orange_8 : R.drawable.shape_background_red_8);
                tvStatus.setText(apply_status == 1 ? "审核中" : "审核失败");
            } else {
                tvStatus.setVisibility(View.GONE);
            }
            //红点
            helper.getView(R.id.view_red).setVisibility(helper.getAdapterPosition() == 0 && audit == 0 ? View.VISIBLE : View.GONE);
            helper.setText(R.id.tv_menuname, item.getAuthName());
            helper.getView(R.id.rl_out).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (AntiShakeUtils.isInvalidClick(v))
                        return;
                    // The agreement entry (110) is checked before the token test, so it opens even
                    // when logged out.
                    if (item.getAuthNum() == 110) {
                        showAgreement("9", "用户协议和隐私政策");
                        return;
                    }
                    if (TextUtils.isEmpty(SysUtils.getToken())) {
                        toLogin();
                        return;
                    }
                    switch (item.getAuthNum()) {
                        case 101:
                            if (audit == 1) {
                                showToast("您已实名认证");
                            } else {
                                startActivity(VUploadIdActivity.class);
                            }
                            break;
                        // Sign-in goes to callBackSign, which reloads the user info on success so
                        // the "已签到" label and the counters update.
                        case 102:
                            loadingView(true, "");
                            mPresenter.signIn(SysUtils.getToken(), "normal");
                            break;
                        case 103:
                            startActivity(new Intent(getActivity(), WebViewActivity.class)
                                    .putExtra("url", "https://m.housing.example/calculator?type=1")
                                    .putExtra("title", "房贷计算器"));
                            break;
                        case 104:
                            getPermions_PHOTO(PERMISSIONS_PHOTO);
                            break;
                        case 105:
                            Intent intent = new Intent(getActivity(), VMarkActivity.class);
                            intent.putExtra("ifMark", false);
                            startActivity(intent);
                            break;
                        // Item 106: a verified user with no application goes to the confirm
                        // screen, a verified user with an application sees its status screen, and
                        // an unverified user gets the audit popup.
                        case 106:
                            if (audit == 1) {
                                if (apply_status == 0) {
                                    startActivity(VConfirmVerify.class);
                                } else {
                                    startActivity(new Intent(getActivity(), VStatusVerify.class).putExtra("status", apply_status).putExtra("type", type));
                                }
                            } else {
                                mPopupWindow_center.showAtLocation(recyclewNormalMenu, Gravity.CENTER, 0, 0);
                            }
                            break;
                        case 107:
                            startActivity(VAboutAppActivity.class);
                            break;
                        case 108:
                            startActivity(VAdviceActivity.class);
                            break;
                        case 109:
                            startActivity(VPerInfoActivity.class);
                            break;

                        case 111:
                            startActivity(VShopOrderActivity.class);
                            break;
                    }
                }
            });
        }
    }

    /**
     * Fills the screen from the cached user JSON; an empty cache shows the logged-out state, while
     * a parse failure is only printed and leaves the views as they are.
     */
    private void initDataLocal() {
        String dataLocal = AuthPreferences.getUserDetail();
        if (!TextUtils.isEmpty(dataLocal)) {
            try {
                UserInfoBean.UserInfo userInfo = JSON.parseObject(dataLocal, UserInfoBean.UserInfo.class);
                dealInfo(userInfo);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            logoutStatus();
        }
    }

    /**
     * Without a token there is no request to make, so the logged-out state is applied directly.
     */
    public void getUserInfo() {
        String token = SysUtils.getToken();
        if (!TextUtils.isEmpty(token)) {
            mPresenter.getUserInfo(token);
        } else {
            logoutStatus();
        }
    }

    /**
     * Runs on the main thread because both branches change views; a login event reloads the user,
     * and a logout event resets the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dealLog(LogEvent event) {
        if (event.isIfLogin()) {
            getUserInfo();
        } else {
            logoutStatus();
        }
    }

    /**
     * Resets every counter to "0", hides the lower block and the role panel, removes the push
     * alias, and empties both saved user records so the next initDataLocal takes the logged-out
     * path.
     */
    public void logoutStatus() {
        llBelwo.setVisibility(View.GONE);
        txtUsername.setText("请登陆/注册");
        imageViewAvator.setImageResource(R.mipmap.avator);
        perMenuDiscount.setNumber("0");
        perMenuSign.setNumber("0");
        perMenuOrderMark.setNumber("0");
        perMenuBonus.setNumber("0");
        tvSharevalue.setText("0");
        tvShareTixian.setText("0");
        slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
        //取消极光推送
        JPushInterface.deleteAlias(getActivity(), 0);
        //取消用户信息
        AuthPreferences.saveUserInfo("");
        AuthPreferences.saveUserDetail("");
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void createPresenter() {
        mPresenter = new PPerImpl(mContext, this);
    }

    /**
     * Code 1 means success; notifyDataSetChanged and finishRefresh run for any code, so the
     * refresh indicator ends and the menu rebinds even when the request fails.
     */
    @Override
    public void callBackUserInfo(Result<UserInfoBean> result) {
        Log.i(TAG, "---" + JSONObject.toJSONString(result));
        if (result.getCode() == 1) {
            Log.i(TAG, JSONObject.toJSONString(result));
            UserInfoBean.UserInfo userInfo
                    = result.getData().getUserinfo();

            String collectionNum = result.getData().getCollectionNum() + "";
            String coupomNum = result.getData().getCouponNum() + "";
            String signinNum = result.getData().getRegInfoNum() + "";
            perMenuDiscount.setNumber(coupomNum);
            perMenuOrderMark.setNumber(collectionNum);
            perMenuSign.setNumber(signinNum);
            dealInfo(userInfo);
        }
        quickAdapter_normal.notifyDataSetChanged();
        smartFresh.finishRefresh();
    }

    /**
     * Stores the user detail in the cache first, so the next launch can draw it, then copies the
     * status fields that the click handlers read.
     */
    public void dealInfo(UserInfoBean.UserInfo userInfo) {
        Log.i(TAG, "刷新用户信息了");
        AuthPreferences.saveUserDetail(JSONObject.toJSONString(userInfo));
        String username = userInfo.getNickname();
        String avatar = userInfo.getAvatar();
        String phone = userInfo.getMobile();
        audit = userInfo.getAudit();
        apply_status = userInfo.getApply_status();
        // getSignInStatus is dereferenced without a check, so the user info is expected to carry a
        // sign-in status object.
        signStatus = userInfo.getSignInStatus().getNormalStatus();
        int userType = userInfo.getType();
        type = userType;
        bonus = userInfo.getMoney();
        UserInfoBean.UserInfo.Agent agent = userInfo.getAgent();
        // Without an agent, manager and store_id keep their previous values; they must be set
        // before dealType, which reads store_id for type 3.
        if (agent != null) {
            manager = agent.getManager();
            store_id = agent.getStore_id();
        }

        perMenuBonus.setNumber(bonus);
        tvShareTixian.setText(bonus);
        tvSharevalue.setText(userInfo.getShare_value_total());
        // The nickname is shown when present; otherwise the mobile number is shown instead.
        txtUsername.setText(TextUtils.isEmpty(username) ? phone : username);
        if (!TextUtils.isEmpty(avatar)) {
            LoadImageUrl(imageViewAvator, avatar);
        }
        dealType(userType, apply_status);
        //注册别名
        setJpushAlias(userInfo.getUser_id() + "");
    }

    /**
     * The lower block follows status 2 alone, while the panel is collapsed (visible) only when
     * there is also a role; for example userType 3 with status 1 gives a hidden panel.
     */
    public void dealType(int userType, int status) {
        int visibility = status == 2 ? View.VISIBLE : View.GONE;
        llBelwo.setVisibility(visibility);
        int visibility_auth = userType != 0 && status == 2 ? View.VISIBLE : View.GONE;
        slidingLayout.setPanelState(visibility_auth == View.VISIBLE ? SlidingUpPanelLayout.PanelState.COLLAPSED : SlidingUpPanelLayout.PanelState.HIDDEN);
        if (userType != 0) {
            switch (userType) {
                case 1:
                    // Roles 1, 2 and 4 reuse the constant arrays directly, and the resulting lists
                    // cannot grow.
                    authMenuBeans = Arrays.asList(MenuConstant.adverAuth);
                    tvAuthName.setText("顾问权限");
                    tvNameAuth.setText("已认证身份: 顾问");
                    break;
                case 2:
                    authMenuBeans = Arrays.asList(MenuConstant.buildAuth);
                    tvAuthName.setText("楼盘负责人权限");
                    tvNameAuth.setText("已认证身份: 楼盘负责人");
                    break;
                case 3:
                    // Copied into an ArrayList because the Arrays.asList view would throw on add;
                    // the store entry 27 is appended only when store_id is not 0.
                    authMenuBeans = new ArrayList<>(Arrays.asList(MenuConstant.jinAuth));
                    if (store_id != 0) {
                        authMenuBeans.add(new AuthMenuBean(27, "我的门店"));
                    }
                    tvAuthName.setText("经纪人权限");
                    tvNameAuth.setText("已认证身份: 经纪人");
                    break;
                case 4:
                    authMenuBeans = Arrays.asList(MenuConstant.company);
                    tvAuthName.setText("中介公司权限");
                    tvNameAuth.setText("已认证身份: 中介公司");
                    break;
            }
            // A role other than 0 but outside 1 to 4 matches no case and re-applies the previous
            // authMenuBeans.
            quickAdapter_auth.replaceData(authMenuBeans);
        } else {
            tvNameAuth.setText("");
        }
    }

    /**
     * Acts on the type field of a scanned code: 1 asks for arrival confirmation first, 2 and 5
     * submit the id at once, 3 and 4 store the token and change status, and any other type is
     * ignored.
     */
    public void dealQocde(QrcodeBean qrcodeBean) {
        switch (qrcodeBean.getType()) {
            case 1:
                new AlertDialog.Builder(getActivity())
                        .setTitle("提示")
                        .setMessage("是否确认到场")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                if (which == DialogInterface.BUTTON_POSITIVE) {
                                    loadingView(true, "");
                                    // The QR type travels to the presenter as a string and comes
                                    // back to callBackDealQrocde together with the id, which uses
                                    // it to decide what to open.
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
                token_qrcode = qrcodeBean.getToken();
                // Types 3 and 4 keep the token in token_qrcode, because the callbacks need it to
                // open the auth dialog after the status change succeeds.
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
    public void callBackSign(Result result) {
        loadingView(false, "");
        showToast(result.getMsg());
        if (result.getCode() == 1) mPresenter.getUserInfo(SysUtils.getToken());
    }

    /**
     * Code 0 from the top request is treated as a low balance, so the user is sent to the charge
     * screen after the server message is shown.
     */
    @Override
    public void callBackTop(Result result) {
        loadingView(false, "");
        showToast(result.getMsg());
        if (result.getCode() == 0) {
            showToast("余额不足");
            startActivity(VChargeActivity.class);
        }
    }

    @Override
    public void callBackquitJob(Result result) {
        loadingView(false, "");
        showToast(result.getMsg());
        // autoRefresh sends the pull-to-refresh through onRefresh and getUserInfo, so the role and
        // menus are rebuilt after quitting.
        if (result.getCode() == 1) smartFresh.autoRefresh();
    }

    /**
     * pid 0 means no building is linked yet and the user is told to edit one; otherwise
     * typePremise, set when the request was made, picks the screen, and pid goes along as the "id"
     * extra string.
     */
    @Override
    public void callBackPromise(Result<EditBuildingBean> result) {
        loadingView(false, "");
        if (result.getCode() == 1) {
            int pid = result.getData().getPid();
            if (pid == 0) {
                showToast("请先编辑楼盘");
            } else {
                Intent intent = new Intent();
                switch (typePremise) {
                    case 1:
                        intent.setClass(getActivity(), VSaleControlListActivity.class);//去售控列表
                        break;
                    case 2:
                        intent.setClass(getActivity(), VShareSettingActivity.class);//去分享设置
                        break;
                    case 3:
                        intent.setClass(getActivity(), VYongJInChargeActivity.class);//佣金设置
                        break;
                    case 4:
                        intent.setClass(getActivity(), VMyDongTaiActivity.class);//去我的动态
                        break;
                }
                intent.putExtra("id", pid + "");
                startActivity(intent);
            }
        }
    }

    /**
     * On success the stored QR token and status "3" open the auth login dialog; on failure only
     * the server message is shown.
     */
    @Override
    public void callBackChangeStatus(Result result) {
        loadingView(false, "");
        if (result.getCode() == 1) {
            toAuthLogin(token_qrcode, "3");
        } else {
            showToast(result.getMsg());
        }
    }

    @Override
    public void callBackChangeStatus4(Result result) {
        loadingView(false, "");
        if (result.getCode() == 1) {
            toAuthLogin(token_qrcode, "4");
        } else {
            showToast(result.getMsg());
        }
    }

    /**
     * Only a successful type "1" submission (arrival confirmed) opens the record detail, with
     * audit "3" and state "0"; other types only show the message.
     */
    @Override
    public void callBackDealQrocde(Result result, String qrType, String id) {
        loadingView(false, "");
        showToast(result.getMsg());
        if (result.getCode() == 1 && qrType.equals("1")) {
            startActivity(new Intent(getActivity(), VBaoBeiDetailActivity.class)
                    .putExtra("id", id)
                    .putExtra("audit", "3")
                    .putExtra("state", "0"));
        }
    }

    /**
     * Success with an empty image URL is reported as an unset share link; otherwise the URL is
     * passed to the recommend screen.
     */
    @Override
    public void callBackQrcodeShare(Result<QrcodeShareBean> result) {
        loadingView(false, "");
        if (result.getCode() == 1) {
            String url = result.getData().getImage();
            if (TextUtils.isEmpty(url)) {
                showToast("未配置分享链接");
            } else {
                startActivity(new Intent(getActivity(), VRecommendActivity.class).putExtra("url", url));
            }
        }
    }

    /**
     * Appends one ticker view per record, built from the phone, the channel (type 1 is one label,
     * any other value the other) and the price; a null or empty list adds nothing.
     */
    @Override
    public void callBackList(Result<List<TiXianRecordBean>> result) {
        if (result.getCode() == 1) {
            List<TiXianRecordBean> list = result.getData();
            if (list != null && list.size() > 0) {
                for (TiXianRecordBean bean : list) {
                    View view = View.inflate(getActivity(), R.layout.item_flipper_mine, null);
                    TextView tv = view.findViewById(R.id.tv_record);
                    String msg = "恭喜" + bean.getPhone() + "提现至" + (bean.getType() == 1 ? "微信" : "支付吧") + bean.getPrice();
                    tv.setText(msg);
                    viewFliper.addView(view);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView, so no event reaches this fragment after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    @OnClick({2131296555, 2131298126, 2131296886, 2131297320, 2131297323, 2131297321, 2131297322, 2131296816,
            2131296822, 2131296947, 2131298179, 2131296543})
    public void onViewClicked(View view) {
        // The token check comes before anti-shake, so a logged-out tap on any of these views goes
        // to login.
        if (TextUtils.isEmpty(SysUtils.getToken())) {
            toLogin();
            return;
        }
        if (AntiShakeUtils.isInvalidClick(view)) return;
        switch (view.getId()) {
            case R.id.per_menu_discount:
                startActivity(VMyCouponActivity.class);
                break;
            // The two tab headers choose which list the shared role adapter shows: the role menu
            // or the OA menu.
            case R.id.fl_auth:
                switchHighLevelMenu(true);
                break;
            case R.id.fl_oa:
                switchHighLevelMenu(false);
                break;
            case R.id.btn_share:
                startActivity(VHouseListActivity.class);
                break;
            case R.id.btn_tixian:
                startActivity(new Intent(getActivity(), VWithDrawActivity.class).putExtra("bonus", bonus));
                break;
            case R.id.per_menu_sign:
                startActivity(VSignListActivity.class);
                break;
            case R.id.per_menu_order_mark:
                Intent intent = new Intent(getActivity(), VMarkActivity.class);
                intent.putExtra("ifMark", true);
                startActivity(intent);
                break;
            case R.id.per_menu_bonus:
                // The bonus page needs verification; an unverified user is sent to the audit flow
                // instead.
                if (audit == 0) {
                    toAudit();
                } else {
                    startActivity(VBonusActivity.class);
                }
                break;
            case R.id.imgbtn_sharerecord:
                startActivity(VTiXianRecordActivity.class);
                break;
            case R.id.imageView_avator:
            case R.id.txt_username:
                startActivity(VPerInfoActivity.class);
                break;
        }
    }

    /**
     * With every permission granted the scanner opens at once; after an earlier refusal an
     * explanation dialog comes first; after a "don't ask again" refusal the request is repeated
     * directly.
     */
    public void getPermions_PHOTO(String[] PERMISSIONS) {
        PermissionUtils.checkMorePermissions(getActivity(), PERMISSIONS, new PermissionUtils.PermissionCheckCallBack() {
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
                    public void onClick(DialogInterface dialogInterface, int i) {
                        PermissionUtils.requestMorePermissions(getActivity(), PERMISSIONS, REQUEST_CODE_PERMISSIONS_PHOTO);
                    }
                });

            }

            @Override
            public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                Log.i(TAG, "onUserHasAlreadyTurnedDownAndDontAsk");
                PermissionUtils.requestMorePermissions(getActivity(), PERMISSIONS, REQUEST_CODE_PERMISSIONS_PHOTO);
            }
        });
    }

    /**
     * Only the positive button is set, and it runs the caller's listener, which requests the
     * permissions again.
     */
    private void showExplainDialog(String[] permissions, DialogInterface.OnClickListener listener) {
        new android.app.AlertDialog.Builder(getActivity()).setTitle("申请权限").
                setMessage("我们需要摄像头和获取相册的权限来识别二维码").
                setPositiveButton("确定", listener).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful scan with the scan request code is handled; the "barCode" text must be
        // JSON for a QrcodeBean, and any parse error shows a bad-code toast.
        if (requestCode == REQUEST_SCAN && resultCode == Activity.RESULT_OK) {
            String barCode = data.getStringExtra("barCode");
            Log.i(TAG, "result--->" + barCode);
            try {
                QrcodeBean qrcodeBean = JSON.parseObject(barCode, QrcodeBean.class);
                dealQocde(qrcodeBean);
            } catch (Exception e) {
                showToast("异常二维码");
            }
        }
    }

    /**
     * The result comes back in onActivityResult under REQUEST_SCAN.
     */
    public void toScan() {
        startActivityForResult(new Intent(getActivity(), CaptureActivity.class), REQUEST_SCAN);
    }

    /**
     * 设置极光推送别名id
     *
     * @param mAlias
     */
    public void setJpushAlias(String mAlias) {
        // An empty alias is skipped; dealInfo always passes the user id as a string.
        if (!TextUtils.isEmpty(mAlias)) {
            Log.i(TAG, "注册别名了");
            JPushInterface.setAlias(getActivity(), 0, mAlias);
        }
    }

    /**
     * The child dialog is looked up by the "Login" tag and not shown again if already added; token
     * and status only reach a newly created dialog.
     */
    public void toAuthLogin(String token, String status) {
        AuthLoginDialog authLoginDialog = (AuthLoginDialog) getChildFragmentManager().findFragmentByTag("Login");
        if (authLoginDialog == null)
            authLoginDialog = AuthLoginDialog.getNewInstance(token, status);
        if (authLoginDialog.isAdded())
            return;
        authLoginDialog.show(getChildFragmentManager(), "Login");
    }

    public void switchHighLevelMenu(boolean ifAuth) {
        // The selected tab gets mainColor at 18sp and the other tab gray at 14sp.
        tvAuthName.setTextColor(ifAuth ? getResources().getColor(R.color.mainColor) : getResources().getColor(R.color.gray));
        tvAuthOa.setTextColor(!ifAuth ? getResources().getColor(R.color.mainColor) : getResources().getColor(R.color.gray));
        tvAuthName.setTextSize(ifAuth ? 18 : 14);
        tvAuthOa.setTextSize(!ifAuth ? 18 : 14);
        List<AuthMenuBean> oaMenu = new ArrayList<>();
        // Types 2 and 4 get a mutable copy of the work menu plus the staff data entry (25); other
        // types get the fixed work menu as it is.
        if (type == 2 || type == 4) {
            oaMenu = new ArrayList<>(Arrays.asList(MenuConstant.workMenu));
            oaMenu.add(new AuthMenuBean(25,"员工数据"));
        } else {
            oaMenu = Arrays.asList(MenuConstant.workMenu);
        }
        quickAdapter_auth.replaceData(ifAuth ? authMenuBeans : oaMenu);
    }
}
