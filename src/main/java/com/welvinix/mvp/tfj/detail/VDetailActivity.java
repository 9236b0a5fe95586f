/*
 * Shows one housing project's detail page. On start it reads the project id from the launching
 * intent, wires every list, button and the map, then asks the PDetailImpl presenter for the
 * detail, and callBackDetail fills the page from the returned bean while caching values other
 * handlers reuse. Most user actions either open another screen with the id and those cached
 * values, or call the presenter, whose answers come back through the callBack methods; these hide
 * the loading view and sometimes refetch the detail. A nearby-place search around the project's
 * coordinates runs through the map search API, and onPoiSearched turns its answer into a short
 * list and map markers. The MapView gets this activity's lifecycle calls forwarded, and the
 * activity is on the default EventBus from initView until onDestroy.
 */
package com.welvinix.mvp.tfj.detail;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.tfj.R;
import com.hyphenate.tfj.live.data.model.LiveRoom;
import com.hyphenate.tfj.live.ui.live.LiveAudienceActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.welvinix.comm.activity.WebViewActivity;
import com.welvinix.comm.bean.Result;
import com.welvinix.comm.event.WxShareEvent;
import com.welvinix.comm.fragment.DaoHangDialog;
import com.welvinix.comm.fragment.ShareWebDialog;
import com.welvinix.comm.fragment.listener.IShareListener;
import com.welvinix.mvp.base.BaseActivity;
import com.welvinix.mvp.tfj.detail.adapter.QuickAdapter_Addr;
import com.welvinix.mvp.tfj.detail.adapter.QuickAdapter_Advisor;
import com.welvinix.mvp.tfj.detail.adapter.QuickAdapter_Comment;
import com.welvinix.mvp.tfj.detail.adapter.QuickAdapter_DongTai;
import com.welvinix.mvp.tfj.detail.adapter.YongJinAdapter;
import com.welvinix.mvp.tfj.detail.advisor.VAdvisorActivity;
import com.welvinix.mvp.tfj.detail.bean.CommentBean;
import com.welvinix.mvp.tfj.detail.bean.HouseDetailBean;
import com.welvinix.mvp.tfj.detail.bean.HouseImageBean;
import com.welvinix.mvp.tfj.detail.bean.ShareConfigBean;
import com.welvinix.mvp.tfj.detail.buildinfo.VBuildInfoActivity;
import com.welvinix.mvp.tfj.detail.comment.VCommentActivity;
import com.welvinix.mvp.tfj.detail.dongtai.VDongTaiActivity;
import com.welvinix.mvp.tfj.detail.huxing.VHuXingActivity;
import com.welvinix.mvp.tfj.detail.huxing.bean.HuXingBean;
import com.welvinix.mvp.tfj.detail.image.VImageDetailActivity;
import com.welvinix.mvp.tfj.detail.listener.ICallAdvisor;
import com.welvinix.mvp.tfj.detail.sign.VSignActivity;
import com.welvinix.mvp.tfj.detail.surround.VSurroundActivity;
import com.welvinix.mvp.tfj.detail.video.VVideoDetailActivity;
import com.welvinix.mvp.tfj.home.adapter.HouseDataAdapter;
import com.welvinix.mvp.tfj.home.adapter.LabelAdapter;
import com.welvinix.mvp.tfj.home.bean.HouseDataBean;
import com.welvinix.mvp.tfj.home.bean.LabelBean;
import com.welvinix.mvp.tfj.live.bean.LiveBean;
import com.welvinix.mvp.tfj.per.edit.almumn.bean.BuildVideoInfoBean;
import com.welvinix.utils.AntiShakeUtils;
import com.welvinix.utils.AuthPreferences;
import com.welvinix.utils.NoScrollViewManager;
import com.welvinix.utils.SysUtils;
import com.welvinix.widget.RoundAngleImageView;
import com.welvinix.widget.TrangleBubble;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view for the detail callbacks, as the map search listener for
 * nearby-place answers, as the share listener that records the chosen share way, and as the
 * ICallAdvisor handed to the advisor list adapter.
 */
public class VDetailActivity extends BaseActivity<PDetailImpl> implements CDetail.IVDetail,
        PoiSearch.OnPoiSearchListener, IShareListener, ICallAdvisor {
    @BindView(R.id.edt_comment)
    EditText edtComment;
    @BindView(R.id.recyclew_View_addr)
    RecyclerView recyclewViewAddr;
    @BindView(R.id.txt_addr)
    TextView txtAddr;
    @BindView(R.id.btn_picture)
    Button btnPicture;
    @BindView(R.id.btn_mark)
    Button btnMark;
    @BindView(R.id.hospital)
    Button hospital;
    @BindView(R.id.btn_bus)
    Button btnBus;
    @BindView(R.id.btn_shop)
    Button btnShop;
    @BindView(R.id.btn_bank)
    Button btnBank;
    @BindView(R.id.imgbtn_cou)
    ImageButton imgbtnCou;
    @BindView(R.id.textView_page)
    TextView textViewPage;
    @BindView(R.id.recycle_yongjin)
    RecyclerView recycleYongjin;
    @BindView(R.id.btn_toggle)
    Button btnToggle;
    @BindView(R.id.rl_toggle)
    RelativeLayout rlToggle;
    @BindView(R.id.rl_build)
    RelativeLayout rlBuild;
    @BindView(R.id.txt_shoufu)
    TextView txtShoufu;
    @BindView(R.id.txt_yongjin)
    TextView txtYongjin;
    @BindView(R.id.txt_live_name)
    TextView txtLiveName;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.nestView)
    NestedScrollView nestView;
    @BindView(R.id.rl_top)
    RelativeLayout rl_top;
    @BindView(R.id.btn_live)
    Button btnLive;
    @BindView(R.id.btn_tel)
    Button btnTel;
    @BindView(R.id.textView_wuye)
    TextView textViewWuye;
    @BindView(R.id.textView_kaifa)
    TextView textViewKaifa;
    @BindView(R.id.textView_property_)
    TextView textViewProperty;
    @BindView(R.id.recycle_label)
    RecyclerView recycleLabel;
    @BindView(R.id.imagebtn_play)
    ImageButton imagebtnPlay;
    @BindView(R.id.btn_baoming)
    Button btnBaoming;
    @BindView(R.id.txt_advisor_count)
    TextView txtAdvisorCount;
    /**
     * Both come from mapView in initMap; aMap stays null if the map view was not bound, and the
     * search callback and removeAllMarker read it.
     */
    private UiSettings mUiSettings;
    private AMap aMap = null;
    @BindView(R.id.rl_location)
    RelativeLayout rlLocation;
    @BindView(R.id.ll_yongjin)
    LinearLayout llYongjin;
    /**
     * False while the toggle area is collapsed; each toggle click reads it to choose the new label
     * and arrow, then flips it.
     */
    private boolean ifExpand = false;
    @BindView(R.id.textView_type)
    TextView textViewType;
    @BindView(R.id.textView_fee)
    TextView textViewFee;
    /**
     * Latest nearby-search query; poiSearch replaces it on every call, and onPoiSearched compares
     * the answer's query to it so an answer for an older keyword is dropped.
     */
    private PoiSearch.Query query = null;
    private PoiSearch poiSearch = null;
    private String videoUrl = "";
    /**
     * Project id from the launching intent's "id" extra; sent with every presenter request and
     * passed to each screen opened from here.
     */
    private String id = "";
    private List<HuXingBean> huXingBeans = new ArrayList<>();
    @BindView(R.id.map_view)
    MapView mapView;
    /**
     * Project coordinates, 0.0 until callBackDetail parses both values; they centre the nearby
     * search and go to the surroundings screen and the navigation dialog.
     */
    private double lng = 0.0;
    private double lat = 0.0;
    private LabelAdapter labelAdapter;
    @BindView(R.id.textView_deco)
    TextView textViewDeco;
    /**
     * Filled from the detail; dialled by the phone button and passed on to several child screens.
     */
    private String service_phone = "";
    @BindView(R.id.recycleView_advisor)
    RecyclerView recycleViewAdvisor;
    @BindView(R.id.txt_comment_count)
    TextView txtCommentCount;
    @BindView(R.id.textView_price)
    TextView textViewPrice;
    @BindView(R.id.textView_recom)
    TextView textViewRecom;
    @BindView(R.id.textView_starttime)
    TextView textViewStarttime;
    @BindView(R.id.textView_finishtime)
    TextView textViewFinishtime;
    @BindView(R.id.textView_count)
    TextView textViewCount;
    @BindView(R.id.txt_huxing_count)
    TextView txtHuxingCount;
    @BindView(R.id.recyclewView_intro)
    RecyclerView recyclewViewIntro;
    @BindView(R.id.textView_green_rate_)
    TextView textViewGreenRate;
    @BindView(R.id.textView_green)
    TextView textViewGreen;
    @BindView(R.id.recyclew_dongtai)
    RecyclerView recyclewDongtai;
    @BindView(R.id.txt_dongtai_count)
    TextView txtDongtaiCount;
    @BindView(R.id.imgbtn_share)
    ImageButton imgbtnShare;
    @BindView(R.id.textView_unit)
    TextView textViewUnit;
    @BindView(R.id.textView_right)
    TextView textViewRight;
    @BindView(R.id.rl_dongtai)
    RelativeLayout rlDongtai;
    @BindView(R.id.txt_intro)
    TextView txtIntro;
    @BindView(R.id.txt_name)
    TextView txtName;
    @BindView(R.id.imageView_buildinfo)
    RoundAngleImageView imageViewBuildinfo;
    @BindView(R.id.recyclew_recomm)
    RecyclerView recyclewRecomm;
    @BindView(R.id.imagebtn_guide)
    ImageButton imagebtnGuide;
    @BindView(R.id.txt_company)
    TextView txtCompany;
    @BindView(R.id.ll_map)
    LinearLayout llMap;
    @BindView(R.id.btn_back)
    ImageButton btnBack;
    @BindView(R.id.recyclewView_comment)
    RecyclerView recyclewViewComment;
    @BindView(R.id.rl_comment)
    RelativeLayout rlComment;
    @BindView(R.id.btn_video)
    Button btnVideo;
    @BindView(R.id.ll_vr)
    LinearLayout llVr;
    @BindView(R.id.imageView_top)
    ImageView imageViewTop;
    @BindView(R.id.rl_huxing_intro)
    RelativeLayout rlHuxingIntro;
    @BindView(R.id.rl_advisor)
    RelativeLayout rlAdvisor;
    private YongJinAdapter yongJinAdapter;
    private QuickAdapter_Comment quickAdapter_comment;
    private QuickAdapter_Advisor quickAdapter_advisor;
    private HouseDetailBean houseDetailBean;
    private String imgs = "";
    private String imageUrl = "";
    private String imageVideoUrl = "";
    /**
     * True while the banner shows the video cover; switchBanner sets it, and a tap on the top
     * image opens the image viewer only when it is false.
     */
    private boolean ifVideo = true;
    @BindView(R.id.rl_live)
    RelativeLayout rlLive;
    @BindView(R.id.imageView_live)
    ImageView imageViewLive;
    private String sand_table = "";
    private String name = "";
    private HouseDataAdapter houseDataAdapter;
    @BindView(R.id.iv_share_bg)
    ImageView ivShareBg;
    private QuickAdapter_DongTai quickAdapter_dongTai;
    private String desc = "";
    private String shareImageUrl = "";
    private String shareValue = "";
    private ShareConfigBean shareConfigBean = null;
    /**
     * Last value given to checkShareWay, 0 until then; sent with the share report in dealShare.
     */
    private int shareType = 0;
    private HouseImageBean houseImageBean;
    private BuildVideoInfoBean videoInfoBean;
    /**
     * Parts of the share title, rebuilt on each successful detail load (name, main layout, unit
     * price, total price) and joined by showShare.
     */
    List<String> momentDescArray = new ArrayList<>();
    private String vr = "";
    /**
     * Marker options gathered by addMarker for one search answer and added to the map in a single
     * batch; removeAllMarker empties it.
     */
    private ArrayList<MarkerOptions> markerOptionlst = new ArrayList<>();
    private List<Marker> mList = new ArrayList<>();
    private QuickAdapter_Addr quickAdapter_addr;
    private boolean isPrepared;

    @Override
    public int setContentViewId() {
        return R.layout.activity_detail;
    }

    /**
     * The map SDK needs the saved state forwarded so it can restore itself; onCreate hands the
     * same bundle back to mapView.onCreate.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * The persistable variant also forwards only the ordinary bundle to the map.
     */
    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * Sets up the screen before any data arrives and then starts the first detail request; the
     * adapters created here are the ones callBackDetail later fills, so they must exist before the
     * answer returns.
     */
    @Override
    protected void initView() {
        super.initView();
        // Paired with the unregister in onDestroy; dealShare receives share events only while
        // registered.
        EventBus.getDefault().register(this);
        if (getIntent() != null) {
            // getStringExtra returns null when the extra is missing, which replaces the empty
            // default.
            id = getIntent().getStringExtra("id");
        }

        // The share hint overlay shows while the stored share preference is empty; tapping it
        // stores "1" in onViewClicked, so it stays hidden on later visits.
        ivShareBg.setVisibility(TextUtils.isEmpty(AuthPreferences.getShare()) ? View.VISIBLE : View.GONE);
        setNestBar();
        yongJinAdapter = new YongJinAdapter();

        // The reward section is shown only when the user is logged in, the user type is 3 and the
        // apply check passes; its adapter is filled either way.
        llYongjin.setVisibility(SysUtils.ifLogin() && SysUtils.getType() == 3 && SysUtils.ifApply() ? View.VISIBLE
                : View.GONE);
        recycleYongjin.setLayoutManager(new LinearLayoutManager(this));
        recycleYongjin.setAdapter(yongJinAdapter);

        // Sends a comment from the keyboard: the send action or an Enter key-down both trigger it;
        // returning true marks the event handled, false leaves other keys alone.
        edtComment.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || (event != null && event.getKeyCode()
                        == KeyEvent.KEYCODE_ENTER && event.getAction()
                        == KeyEvent.ACTION_DOWN)) {
                    // IMM为输入法管理器
                    InputMethodManager imm = (InputMethodManager) edtComment
                            .getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    // The keyboard is hidden before the login checks, so it closes even when the
                    // user is sent to login or audit.
                    imm.hideSoftInputFromWindow(edtComment.getWindowToken(), 2);

                    // A comment needs a logged-in and audited user; otherwise the matching screen
                    // opens and the typed text stays in the field.
                    if (SysUtils.ifLogin()) {
                        if (SysUtils.ifAudit()) {
                            String value =
                                    edtComment.getText().toString().trim();
                            // Blank or whitespace-only input is rejected with a toast before any
                            // loading view is shown.
                            if (TextUtils.isEmpty(value)) {
                                showToast("请输入评论内容");
                                return true;
                            }
                            loadingView(true, "");
                            mPresenter.commentPremise(SysUtils.getToken(), id,
                                    value);

                            // The field is cleared as soon as the request is sent, not when
                            // callBackComment reports success.
                            edtComment.setText("");
                        } else {
                            toAudit();
                        }
                    } else {
                        toLogin();
                    }
                    return true;
                }
                return false;
            }
        });

        // Each of the four nearby-place buttons searches its own keyword and restyles all four, so
        // only the tapped one has the checked colour and background.
        addDisposable(RxView.clicks(hospital).throttleFirst(0, TimeUnit.SECONDS)
                .subscribe(o -> {
                    poiSearch("医院");
                    hospital.setTextColor(getResources().getColor(R.color.mainColor));
                    hospital.setBackgroundResource(R.drawable.shape_background_map_check_16);
                    btnBus.setTextColor(getResources().getColor(R.color.gray));
                    btnBus.setBackgroundResource(R.drawable.shape_background_map_uncheck_16);
                    btnShop.setTextColor(getResources().getColor(R.color.gray));
                    btnShop.setBackgroundResource(R.drawable.shape_background_map_uncheck_16);
                    btnBank.setTextColor(getResources().getColor(R.color.gray));
                    btnBank.setBackgroundResource(R.drawable.shape_background_map_uncheck_16);
                }));
        addDisposable(RxView.clicks(btnBus).throttleFirst(0, TimeUnit.SECONDS)
                .subscribe(o -> {
                    poiSearch("公交");
                    hospital.setTextColor(getResources().getColor(R.color.gray));
                    hospital.setBackgroundResource(R.drawable.shape_background_map_uncheck_16);
                    btnBus.setTextColor(getResources().getColor(R.color.mainColor));
                    btnBus.setBackgroundResource(R.drawable.shape_background_map_check_16);
                    btnShop.setTextColor(getResources().getColor(R.color.gray));
                    btnShop.setBackgroundResource(R.drawable.shape_background_map_uncheck_16);
                    btnBank.setTextColor(getResources().getColor(R.color.gray));
                    btnBank.setBackgroundResource(R.drawable.shape_background_map_uncheck_16);
                }));
        addDisposable(RxView.clicks(btnShop).throttleFirst(0, TimeUnit.SECONDS)
                .subscribe(o -> {
                    poiSearch("购物");
                    hospital.setTextColor(getResources().getColor(R.color.gray));
                    hospital.setBackgroundResource(R.drawable.shape_background_map_uncheck_16);
                    btnBus.setTextColor(getResources().getColor(R.color.gray));
                    btnBus.setBackgroundResource(R.drawable.shape_background_map_uncheck_16);
                    btnShop.setTextColor(getResources().getColor(R.color.mainColor));
                    btnShop.setBackgroundResource(R.drawable.shape_background_map_check_16);
                    btnBank.setTextColor(getResources().getColor(R.color.gray));
                    btnBank.setBackgroundResource(R.drawable.shape_background_map_uncheck_16);
                }));
        addDisposable(RxView.clicks(btnBank).throttleFirst(0, TimeUnit.SECONDS)
                .subscribe(o -> {
                    poiSearch("银行");
                    hospital.setTextColor(getResources().getColor(R.color.gray));
                    hospital.setBackgroundResource(R.drawable.shape_background_map_uncheck_16);
                    btnBus.setTextColor(getResources().getColor(R.color.gray));
                    btnBus.setBackgroundResource(R.drawable.shape_background_map_uncheck_16);
                    btnShop.setTextColor(getResources().getColor(R.color.gray));
                    btnShop.setBackgroundResource(R.drawable.shape_background_map_uncheck_16);
                    btnBank.setTextColor(getResources().getColor(R.color.mainColor));
                    btnBank.setBackgroundResource(R.drawable.shape_background_map_check_16);
                }));
        // Navigation rows use a two-second throttleFirst, so further taps within two seconds of
        // the first are dropped; the advisor screen gets the id and the whole cached detail bean
        // as fastjson text.
        addDisposable(RxView.clicks(rlAdvisor).throttleFirst(2, TimeUnit
                .SECONDS)
                .subscribe(o -> {
                    Intent intent = new Intent(this, VAdvisorActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("data", JSONObject.toJSONString(houseDetailBean));
                    startActivity(intent);
                }));

        // The sand-table image and the build row open the same info screen with identical extras.
        addDisposable(RxView.clicks(imageViewBuildinfo).throttleFirst(2, TimeUnit
                .SECONDS)
                .subscribe(o -> {
                    Intent intent = new Intent(this, VBuildInfoActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("sand_table", sand_table);
                    intent.putExtra("service_phone", service_phone);
                    startActivity(intent);
                }));
        addDisposable(RxView.clicks(rlBuild).throttleFirst(2, TimeUnit
                .SECONDS)
                .subscribe(o -> {
                    Intent intent = new Intent(this, VBuildInfoActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("sand_table", sand_table);
                    intent.putExtra("service_phone", service_phone);
                    startActivity(intent);
                }));
        // Passes the layout list cached by callBackDetail as JSON, with the phone and id.
        addDisposable(RxView.clicks(rlHuxingIntro).throttleFirst(2, TimeUnit
                .SECONDS)
                .subscribe(o -> {
                    Intent intent = new Intent(this, VHuXingActivity.class);
                    intent.putExtra("data", JSONObject.toJSONString(huXingBeans));
                    intent.putExtra("service_phone", service_phone);
                    intent.putExtra("id", id);
                    startActivity(intent);
                }));
        // The same id is sent both as the project id and as the chat id.
        addDisposable(RxView.clicks(rlDongtai).throttleFirst(2, TimeUnit
                .SECONDS)
                .subscribe(o -> {
                    Intent intent = new Intent(this, VDongTaiActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("chatid", id);
                    intent.putExtra("tel", service_phone);
                    startActivity(intent);
                }));
        addDisposable(RxView.clicks(rlComment).throttleFirst(2, TimeUnit
                .SECONDS)
                .subscribe(o -> {
                    Intent intent = new Intent(this, VCommentActivity.class);
                    intent.putExtra("pid", id);
                    startActivity(intent);
                }));
        // Video and picture buttons switch the banner through switchBanner; false selects the
        // video cover.
        addDisposable(RxView.clicks(btnVideo).throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(o ->
                        switchBanner(false)
                ));

        addDisposable(RxView.clicks(btnBack).throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(o ->
                        finish()
                ));
        addDisposable(RxView.clicks(btnPicture).throttleFirst(0, TimeUnit.SECONDS)
                .subscribe(o -> switchBanner(true)
                ));

        // Label, visibility and arrow are chosen from the state before the flip: while collapsed
        // (ifExpand false) a click shows rlToggle, labels the button 收回 with arrow_down1, then
        // sets ifExpand to true.
        addDisposable(RxView.clicks(btnToggle).throttleFirst(0, TimeUnit.SECONDS)
                .subscribe(o -> {
                    btnToggle.setText(ifExpand ? "展开" : "收回");
                    rlToggle.setVisibility(ifExpand ? View.GONE : View.VISIBLE);
                    Drawable drawable = getResources().getDrawable(ifExpand ? R
                            .mipmap.arrow_up : R.mipmap.arrow_down1);
                    // setCompoundDrawables draws with the drawable's own bounds, which start
                    // empty, so they are set to its minimum size first.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable
                            .getMinimumHeight());
                    btnToggle.setCompoundDrawables(null, null, drawable, null);
                    ifExpand = !ifExpand;
                }));

        // Labels and layout cards scroll sideways; the lists further down use NoScrollViewManager
        // with scrolling off, leaving scrolling to the outer NestedScrollView.
        LinearLayoutManager linearLayoutManager_label = new
                LinearLayoutManager(this);
        linearLayoutManager_label.setOrientation(LinearLayoutManager
                .HORIZONTAL);
        recycleLabel.setLayoutManager(linearLayoutManager_label);
        labelAdapter = new LabelAdapter(this);
        recycleLabel.setAdapter(labelAdapter);

        LinearLayoutManager linearLayoutManager_Intro = new
                LinearLayoutManager(this);
        linearLayoutManager_Intro.setOrientation(LinearLayoutManager
                .HORIZONTAL);
        recyclewViewIntro.setLayoutManager(linearLayoutManager_Intro);
        // quickAdapter_intro is a field initialiser, so it already exists when this line runs.
        recyclewViewIntro.setAdapter(quickAdapter_intro);

        NoScrollViewManager noScrollViewManager = new NoScrollViewManager(this);
        noScrollViewManager.setScrollEnabled(false);
        recyclewDongtai.setLayoutManager(noScrollViewManager);
        quickAdapter_dongTai = new QuickAdapter_DongTai(this);
        recyclewDongtai.setAdapter(quickAdapter_dongTai);

        houseDataAdapter = new HouseDataAdapter(this);
        NoScrollViewManager noScrollViewManager_h = new NoScrollViewManager
                (this);
        noScrollViewManager_h.setScrollEnabled(false);
        recyclewRecomm.setLayoutManager(noScrollViewManager_h);
        recyclewRecomm.setAdapter(houseDataAdapter);

        NoScrollViewManager noScrollViewManager_comment = new
                NoScrollViewManager(this);
        noScrollViewManager_comment.setScrollEnabled(false);
        recyclewViewComment.setLayoutManager(noScrollViewManager_comment);
        quickAdapter_comment = new QuickAdapter_Comment(R.layout.item_comment);
        recyclewViewComment.setAdapter(quickAdapter_comment);

        NoScrollViewManager noScrollViewManager_advisor = new
                NoScrollViewManager(this);
        noScrollViewManager_advisor.setScrollEnabled(false);
        recycleViewAdvisor.setLayoutManager(noScrollViewManager_advisor);
        // The activity is passed twice; it implements ICallAdvisor, whose callBackCall sends an
        // action message.
        quickAdapter_advisor = new QuickAdapter_Advisor(this, this);
        recycleViewAdvisor.setAdapter(quickAdapter_advisor);

        NoScrollViewManager noScrollViewManager_addr = new NoScrollViewManager
                (this);
        noScrollViewManager_addr.setScrollEnabled(false);
        recyclewViewAddr.setLayoutManager(noScrollViewManager_addr);
        quickAdapter_addr = new QuickAdapter_Addr(R.layout.item_addr);
        recyclewViewAddr.setAdapter(quickAdapter_addr);

        // The map is set up before the request so that the search started from callBackDetail
        // finds aMap ready for its markers.
        initMap();

        // getDetail turns the loading view on as well; callBackDetail turns it off.
        loadingView(true, "");
        getDetail();
        // A logged-in visit is reported as action type 1 with an empty position; the phone button
        // and callBackCall use type 2.
        if (SysUtils.ifLogin()) sendMsg(1, "");
    }


    /**
     * Reports a user action on this project to the presenter; callBackSendAction does nothing with
     * the answer.
     */
    public void sendMsg(int type, String position) {
        mPresenter.sendActionMsg(SysUtils.getToken(), type, id, position);
    }

    /**
     * Shows the loading view and requests the detail with the current token; used on open and
     * after a successful comment, with the answer arriving in callBackDetail.
     */
    public void getDetail() {
        loadingView(true, "");
        Log.i(TAG, "id-->" + id);
        mPresenter.getHouseDetail(SysUtils.getToken(), id);
    }

    /**
     * Turns the map into a fixed preview: gestures and on-map controls are off, a tap anywhere
     * opens the surroundings screen with coordinates, id and phone, and a marker tap calls the
     * base startActivity with only the class. Does nothing when mapView is null.
     */
    private void initMap() {
        //初始化地图控制器对象
        if (mapView != null) {
            aMap = mapView.getMap();
            mUiSettings = aMap.getUiSettings();
            mUiSettings.setScaleControlsEnabled(false);
            mUiSettings.setZoomControlsEnabled(false); // 不显示缩放按钮
            mUiSettings.setCompassEnabled(false);

            mUiSettings.setRotateGesturesEnabled(false);   //关闭地图旋转手势
            mUiSettings.setAllGesturesEnabled(false);
            mUiSettings.setMyLocationButtonEnabled(false);
            aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
                @Override
                public void onMapClick(LatLng latLng) {
                    startActivity(new Intent(VDetailActivity.this, VSurroundActivity.class)
                            .putExtra("lng", lng).putExtra("lat", lat).putExtra("id", id)
                            .putExtra("phone", service_phone));
                }
            });
            // Returning true marks the marker click as handled.
            aMap.setOnMarkerClickListener(marker -> {
                startActivity(VSurroundActivity.class);
                return true;
            });
        }
    }

    /**
     * Starts an asynchronous keyword search for up to three places, page 1, inside a 3000 m circle
     * around (lat, lng). The new query replaces the field, so if bank is tapped after bus, a late
     * bus answer fails the equality check in onPoiSearched and is ignored.
     */
    private void poiSearch(String type) {
        // 以关键字检索周边POI，不限类型和城市
        query = new PoiSearch.Query(type, "", "");
        query.setPageSize(3);// 设置每页最多返回多少条poiitem
        query.setPageNum(1);// 设置查第一页
        poiSearch = new PoiSearch(this, query);
        // LatLonPoint takes latitude first, then longitude.
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(lat, lng), 3000));
        poiSearch.searchPOIAsyn();// 异步搜索
        poiSearch.setOnPoiSearchListener(this);
    }


    /**
     * Fades the white top bar in as the page scrolls: up to the bar's layout height alpha grows
     * linearly, e.g. a 200 px bar at scrollY 50 gives scale 0.25 and alpha 63; beyond it the bar
     * is opaque and llBack is shown.
     */
    private void setNestBar() {
        // Read from the layout parameters, so it is a pixel size only when the layout gives the
        // bar a fixed height.
        int height = rl_top.getLayoutParams().height;
        Log.i(TAG, "height-->" + height);
        nestView.setOnScrollChangeListener(new NestedScrollView
                .OnScrollChangeListener() {
            // Kept in the listener so it lasts between callbacks; past the height it lets the
            // opaque colour be set only once instead of on every scroll event.
            int alpha = 0;
            float scale = (float) 0.0;

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX,
                                       int scrollY, int oldScrollX,
                                       int oldScrollY) {
                //滚动的距离
                Log.i(TAG, "scrollY--->" + scrollY);
                if (scrollY <= height) {
                    //设置渐变
                    scale = (float) scrollY / height;
                    alpha = (int) (255 * scale);
                    rl_top.setBackgroundColor(Color.argb(alpha, 255, 255,
                            255));
                    llBack.setVisibility(View.GONE);
                } else {
                    if (alpha < 255) {
                        alpha = 255;
                        rl_top.setBackgroundColor(Color.argb(alpha, 255, 255,
                                255));
                    }
                    llBack.setVisibility(View.VISIBLE);
                }
                Log.i(TAG, "llBack.getVisibility()--->" + llBack
                        .getVisibility());
            }
        });
    }

    /**
     * true shows the picture (imageUrl), hides the play button and highlights the picture button;
     * false shows the video cover (imageVideoUrl) with the play button; ifVideo records which one
     * is showing for the top-image click.
     */
    public void switchBanner(boolean ifPicture) {
        ifVideo = !ifPicture;
        imagebtnPlay.setVisibility(ifPicture ? View.GONE : View.VISIBLE);
        btnPicture.setTextColor(ifPicture ? getResources().getColor(R
                .color.white) : getResources()
                .getColor(R.color.black));
        btnPicture.setBackgroundResource(ifPicture ? R.drawable
                .shape_background_main_12 : R.drawable
                .shape_background_white_12);

        btnVideo.setTextColor(ifPicture ? getResources().getColor(R.color.black)
                : getResources().getColor(R.color.white));
        btnVideo.setBackgroundResource(ifPicture ? R.drawable
                .shape_background_white_12 : R.drawable
                .shape_background_main_12);

        LoadImageUrl(imageViewTop, ifPicture ? imageUrl : imageVideoUrl);
    }


    /**
     * The presenter gets this activity as its view, so its answers arrive in the callBack methods.
     */
    @Override
    public void createPresenter() {
        mPresenter = new PDetailImpl(mContext, this);
    }

    /**
     * ButterKnife.bind runs before mapView.onCreate because mapView is a bound field that is null
     * until then; the bundle is the one written by onSaveInstanceState.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        mapView.onCreate(savedInstanceState);
    }


    /**
     * Pause and resume are forwarded to the MapView, as the map SDK expects.
     */
    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    /**
     * Only when the activity is finishing, not merely hidden, is the video flag reset.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (isFinishing()) {
            stopVideo();
        }
    }

    private void stopVideo() {
        isPrepared = false;
    }

    /**
     * Destroys the MapView after the base class and removes the EventBus registration from
     * initView, so no share event reaches a finished activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
        if (mapView != null) {
            mapView.onDestroy();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Acts only on code 1000 and only when the answer's query equals the latest one. At most three
     * places go to the list, old markers and overlays are cleared, one marker per place is queued
     * by addMarker and all are added together, then the camera centres on the search bound at zoom
     * 13.5. An empty answer still empties the list and the markers.
     */
    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        if (i == 1000) {
            if (poiResult != null && poiResult.getQuery() != null) {// 搜索poi的结果
                if (poiResult.getQuery().equals(query)) {// 是否是同一条
                    List<PoiItem> poiItems = poiResult.getPois();// 取得第一页的poiitem数据
                    Log.i(TAG, JSONObject.toJSONString(poiItems));
                    if (poiItems != null && poiItems.size() > 0) {
                        // subList keeps the first three entries if more come back.
                        quickAdapter_addr.replaceData(poiItems.size() > 3 ?
                                poiItems.subList(0, 3) : poiItems);
                    } else {
                        // A null or empty list becomes a new empty list, so the loop below runs
                        // zero times and the adapter is emptied.
                        poiItems = new ArrayList<>();
                        quickAdapter_addr.replaceData(poiItems);
                    }
                    // Clearing first matters: markerOptionlst would otherwise still hold the
                    // previous keyword's options and addMarkers would draw them again.
                    removeAllMarker();
                    for (PoiItem poiItem : poiItems) {
                        LatLonPoint latLonPoint = poiItem.getLatLonPoint();
                        double lng_p = latLonPoint.getLongitude();
                        double lat_p = latLonPoint.getLatitude();
                        String title = poiItem.getTitle();
                        int distance = poiItem.getDistance();

                        addMarker(new LatLng(lat_p, lng_p), title);
                        Log.i(TAG, "title-->" + title);
                        Log.i(TAG, "distance-->" + distance + "m");   //与中心点的距离
                    }
                    // All queued markers are added in one call; the returned markers are kept in
                    // mList.
                    mList = aMap.addMarkers(markerOptionlst, false);
                    Log.i(TAG, JSONObject.toJSONString(mList));
                    // The bound's centre is the project point given to SearchBound in poiSearch.
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(poiResult.getBound().getCenter().getLatitude(),
                            poiResult.getBound().getCenter().getLongitude()), 13.5f));
                }
            }
        }
    }

    /**
     * No single-place lookup is started in this class, so this callback has nothing to do.
     */
    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }


    /**
     * Queues a marker at the given point whose icon is a TrangleBubble labelled with the place
     * title, rendered to a bitmap by BitmapDescriptorFactory.fromView; it is drawn only when
     * onPoiSearched hands the queue to addMarkers.
     */
    public void addMarker(LatLng latLng, String title) {
        //draggable(false)表示不可拖拽
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);//Marker的位置
        TrangleBubble trangleBubble = new TrangleBubble(this);
        trangleBubble.setClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(VSurroundActivity.class);
            }
        });
        trangleBubble.setText(title);
        markerOptions.icon(BitmapDescriptorFactory.fromView(trangleBubble))//Marker的图标，用BitmapDescriptorFactory的静态方法构造
                .draggable(false);//Marker是否可以拖拽。
        markerOptions.visible(true);
        markerOptions.setFlat(false);//不平贴地图
        markerOptionlst.add(markerOptions);
    }

    /**
     * Hides each marker now on screen, then clear() removes all markers and overlays from the map,
     * and the pending options list is emptied so the next batch starts fresh.
     */
    public void removeAllMarker() {
        if (aMap.getMapScreenMarkers().size() > 0) {
            for (int j = 0; j < aMap.getMapScreenMarkers().size(); j++) {
                aMap.getMapScreenMarkers().get(j).setVisible(false);
            }
        }
        aMap.clear();
        markerOptionlst.clear();
    }

    /**
     * One ButterKnife handler for the listed views; actions that change data or reach staff need
     * login and send the user to login otherwise.
     */
    @OnClick({R.id.imagebtn_play,
            R.id.imagebtn_guide, R.id.imgbtn_cou, R.id.btn_baoming, R.id.btn_tel,
            R.id.iv_share_bg, R.id.rl_location, R.id.btn_mark, R.id
            .textView_right, R.id.imgbtn_share, R.id
            .imageView_top, R.id.ll_vr})
    public void onViewClicked(View view) {
        // The repeated-click check runs before the switch, so it guards every case.
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.imagebtn_play:
                // The video screen gets the video info bean from the detail as JSON.
                Intent intent = new Intent(this, VVideoDetailActivity.class);
                intent.putExtra("data", JSONObject.toJSONString(videoInfoBean));
                startActivity(intent);
                break;
            case R.id.imagebtn_guide:
                // Coordinates go to the navigation dialog as strings, "0.0" when the detail had no
                // location.
                toGudie(String.valueOf(lng), String.valueOf(lat), name);
                break;
            case R.id.btn_baoming:
                if (SysUtils.ifLogin()) {
                    Intent intent1 = new Intent(this, VSignActivity.class);
                    intent1.putExtra("id", id);
                    startActivity(intent1);
                } else {
                    toLogin();
                }
                break;
            case R.id.btn_mark:
                if (SysUtils.ifLogin()) {
                    loadingView(true, "");
                    // callBackMark shows the message and, on success, refetches the detail so the
                    // mark button reflects the new state.
                    mPresenter.mark(SysUtils.getToken(), id);
                } else {
                    toLogin();
                }
                break;
            case R.id.btn_tel:
                if (SysUtils.ifLogin()) {
                    // The call is logged as action type 2 with an empty position before dialling.
                    sendMsg(2, "");
                    call(service_phone);
                } else {
                    toLogin();
                }
                break;
            case R.id.rl_location:
                startActivity(new Intent(this, VSurroundActivity.class)
                        .putExtra("lng", lng).putExtra("lat", lat).putExtra("id", id).putExtra("phone", service_phone));
                break;
            case R.id.imgbtn_cou:
                if (SysUtils.ifLogin()) {
                    loadingView(true, "");
                    // callBackGetCou shows the server message and refreshes the user whatever the
                    // code.
                    mPresenter.getCoupon(SysUtils.getToken(), id);
                } else {
                    toLogin();
                }
                break;
            case R.id.textView_right:
                // Opens the mortgage calculator page in the in-app web view.
                startActivity(new Intent(this, WebViewActivity.class)
                        .putExtra("url", "https://m.house-app.example/calculator?type=1")
                        .putExtra("title", "房贷计算器"));
                break;
            case R.id.imgbtn_share:
                // Sharing needs both login and audit, like commenting.
                if (SysUtils.ifLogin()) {
                    if (SysUtils.ifAudit()) {
                        showShare();
                    } else {
                        toAudit();
                    }
                } else {
                    toLogin();
                }
                break;
            case R.id.iv_share_bg:
                // Storing "1" makes the check in initView hide the hint on later visits too.
                ivShareBg.setVisibility(View.GONE);
                AuthPreferences.setShare("1");
                break;
            case R.id.imageView_top:     //看大图
                // Only the picture banner opens the full image viewer; in video mode the tap does
                // nothing, and the play button opens the video screen instead.
                if (!ifVideo) {
                    Intent intent1 = new Intent(this, VImageDetailActivity.class);
                    intent1.putExtra("data", JSONObject.toJSONString(houseImageBean));
                    startActivity(intent1);
                }
                break;
            case R.id.ll_vr:
                // ll_vr is visible only when callBackDetail found a non-empty VR address.
                startActivity(new Intent(this, WebViewActivity.class)
                        .putExtra("title", "VR看房").putExtra("url", vr));
                break;
        }
    }

    /**
     * Fills the page from a successful answer (code 1) and caches the values other handlers need;
     * code 401 sends the user to login and any other code shows the server message. Lists are
     * replaced only when the answer has entries, so an empty list leaves whatever the adapter
     * already held.
     */
    @Override
    public void callBackDetail(Result<HouseDetailBean> result) {
        Log.i(TAG, JSONObject.toJSONString(result));
        loadingView(false, "");
        if (result.getCode() == 1) {
            // The local shadows the field and is copied into it right away, so later handlers see
            // the same bean.
            HouseDetailBean houseDetailBean = result.getData();
            this.houseDetailBean = houseDetailBean;
            shareConfigBean = houseDetailBean.getShare_config();
            service_phone = houseDetailBean.getService_phone();
            txtName.setText(houseDetailBean.getProject_name());
            name = houseDetailBean.getProject_name();
            // An average price of 0 means no price yet: the unit is hidden and 待定 shown; otherwise
            // replaceDouble formats the number.
            textViewUnit.setVisibility(houseDetailBean.getAvg_price() == 0? View.GONE : View.VISIBLE);
            String unitPrice = houseDetailBean.getAvg_price() == 0 ? "待定" :
                    SysUtils.replaceDouble(houseDetailBean.getAvg_price() + "");
            textViewPrice.setText(unitPrice);

            txtAddr.setText(houseDetailBean.getAddress());
            textViewType.setText(houseDetailBean.getProperty_type_name());
            textViewDeco.setText(houseDetailBean.getFit_up_type_name());
            textViewRecom.setText(houseDetailBean.getMain_force());
            textViewStarttime.setText(houseDetailBean.getOpening_time());
            textViewFinishtime.setText(houseDetailBean.getDelivery_date());
            textViewFee.setText(houseDetailBean.getProperty_fee() + "元/平");
            textViewProperty.setText(houseDetailBean.getYear_limit() + "年");
            textViewGreen.setText(houseDetailBean.getPlot_ratio());
            textViewGreenRate.setText(houseDetailBean.getGreen_rate());
            textViewWuye.setText(houseDetailBean.getProperty_company());
            textViewKaifa.setText(houseDetailBean.getDevelopers());

            videoUrl = houseDetailBean.getVideo();
            imageUrl = houseDetailBean.getImage();   //详情图片
            imageVideoUrl = houseDetailBean.getVideo_img();
            // The banner starts in video mode (ifVideo true), so the video cover is loaded first.
            LoadImageUrl(imageViewTop, imageVideoUrl);

            // Sets the mark button to the saved state given in the answer.
            switchIfMart(houseDetailBean.isIs_collection());
            txtCommentCount.setText("用户点评(" + houseDetailBean.getComment_total() + "）");
            textViewCount.setText(""+houseDetailBean.getBuilding_num());


            //顾问
            List advisorBeans = houseDetailBean.getGu_wen();
            // The adapter gets the whole bean as well as the advisor list; the count label changes
            // only when there are advisors.
            if (advisorBeans != null && advisorBeans.size() > 0) {
                quickAdapter_advisor.setData(houseDetailBean);
                quickAdapter_advisor.replaceData(advisorBeans);
                txtAdvisorCount.setText("置业顾问("+advisorBeans.size()+")");
            }
            //标签
            List<LabelBean> labels = houseDetailBean.getLabel_obj();
            if (labels != null && labels.size() > 0) {
                labelAdapter.replaceData(labels);
            }
            LiveBean liveBean = houseDetailBean.getLive();
            if (liveBean != null) {
                rlLive.setVisibility(View.VISIBLE);
                // status is copied into a final local so the click listener keeps the value from
                // this answer.
                final int status = liveBean.getLive_status();  //1为直播中
                String imgUrl = liveBean.getImg();
                String liveName = liveBean.getTitle();
                txtLiveName.setText(liveName);
                LoadImageUrl(imageViewLive, imgUrl);
                btnLive.setBackgroundResource(liveBean.getLive_status() == 1 ? R.drawable
                        .shape_background_main_2 : R.drawable
                        .shape_background_red_2);
                btnLive.setText(liveBean.getLive_status() == 1 ? "正在直播" : "直播回放");
                // Clicks act only when status is 1; a logged-in user then joins the live room
                // built from the live id, which serves as both room id and chat-room id.
                rlLive.setOnClickListener(v -> {
                    if (status == 1) {
                        if (SysUtils.ifLogin()) {
                            LiveRoom liveRoom = new LiveRoom();
                            liveRoom.setId(liveBean.getHx_live_id());
                            liveRoom.setCover(liveBean.getImg());
                            liveRoom.setChatroomId(liveBean.getHx_live_id());
                            LiveAudienceActivity.actionStart(VDetailActivity.this, liveRoom, "", id, liveBean.getMoney(),
                                    liveBean.getHead_img(), liveBean.getNickname(),""+liveBean.getLive_sum_people());
                        } else {
                            toLogin();
                        }
                    }
                });
            } else {
                rlLive.setVisibility(View.GONE);
            }

            //banner数据
            houseImageBean = houseDetailBean.getImages();
            List<String> imageList = houseDetailBean.getImages_obj();
            if (imageList != null && imageList.size() > 0) {
                // The first image is kept as the share image, the list is joined into imgs and its
                // size shown as the page count.
                shareImageUrl = imageList.get(0);
                imgs = SysUtils.splitArray(imageList);
                textViewPage.setText(imageList.size() + "");
            }
            videoInfoBean = houseDetailBean.getVideos();
            //楼盘vr
            vr = houseDetailBean.getVr();
            llVr.setVisibility(TextUtils.isEmpty(vr) ? View.GONE : View.VISIBLE);

            //地址
            if (!TextUtils.isEmpty(houseDetailBean.getLng()) &&
                    !TextUtils.isEmpty(houseDetailBean.getLat())) {
                lng = Double.parseDouble(houseDetailBean.getLng());
                lat = Double.parseDouble(houseDetailBean.getLat());
                poiSearch("公交");
            }
            //户型
            huXingBeans = houseDetailBean.getHouse_type_list();
            Log.i(TAG, JSONObject.toJSONString(huXingBeans));
            if (huXingBeans != null && huXingBeans.size() > 0) {
                quickAdapter_intro.replaceData(huXingBeans);
                txtHuxingCount.setText("户型简介" + "(" + huXingBeans.size() + ")");
                yongJinAdapter.replaceData(huXingBeans);
            } else {
                txtHuxingCount.setVisibility(View.GONE);
                yongJinAdapter.replaceData(new ArrayList<>());
                quickAdapter_intro.replaceData(new ArrayList<>());
            }
            //简介
            txtIntro.setText(houseDetailBean.getProject_info());
            desc = houseDetailBean.getProject_info();
            //楼盘动态
            List news = houseDetailBean.getNews_list();
            Log.i(TAG, JSONObject.toJSONString(news));
            if (news != null && news.size() > 0) {
                quickAdapter_dongTai.replaceData(news);
                txtDongtaiCount.setText("楼盘动态" + "(" + news.size() + ")");
            }
            //沙盘图
            sand_table = houseDetailBean.getImages().getSand_table();
            // The sand-table image is loaded only when an address is present; the value is also
            // passed to the info screen.
            if (!TextUtils.isEmpty(sand_table))
                LoadImageUrl(imageViewBuildinfo, sand_table);
            //评论
            List<CommentBean> comments = houseDetailBean.getComment_list();
            Log.i(TAG, JSONObject.toJSONString(comments));
            if (comments != null && comments.size() > 0) {
                quickAdapter_comment.replaceData(comments);
            }
            //推荐楼盘
            List<HouseDataBean> houseDataBeans_ = houseDetailBean.getRecommend_list();
            Log.i(TAG, JSONObject.toJSONString(houseDataBeans_));
            if (houseDataBeans_ != null && houseDataBeans_.size() > 0) {
                houseDataAdapter.replaceData(houseDataBeans_);
            }
            // Reward, down-payment ratio and agency fill the section that initView shows only to
            // qualifying users.
            String yongjin = houseDetailBean.getRewards();
            double shoufu = houseDetailBean.getDown_payments();
            txtYongjin.setText("带看奖励方案：" + yongjin + "元");
            txtShoufu.setText("首付比例：" + SysUtils.replaceDouble(shoufu + "") + "%");
            txtCompany.setText("代理公司：" + houseDetailBean.getAgency_company());
            //分享文案：名称、主力户型、均价、总价
            momentDescArray.clear();
            momentDescArray.add(name);
            momentDescArray.add(houseDetailBean.getMain_force());
            momentDescArray.add(unitPrice + "/平");
            Log.i(TAG, "total_price-->" + houseDetailBean.getTotal_price());
            momentDescArray.add(houseDetailBean.getTotal_price() + "万元");

        } else if (result.getCode() == 401) {
            toLogin();
        } else {
            showToast(result.getMsg());
        }
    }

    /**
     * On success reloads the detail so the new comment and count appear; other codes only hide the
     * loading view.
     */
    @Override
    public void callBackComment(Result result) {
        loadingView(false, "");
        if (result.getCode() == 1) {
            showToast("评论成功");
            getDetail();
        }
    }

    /**
     * Refetches without the loading view that getDetail would show, and refreshes the user data.
     */
    @Override
    public void callBackMark(Result result) {
        loadingView(false, "");
        showToast(result.getMsg());
        if (result.getCode() == 1) {
            mPresenter.getHouseDetail(SysUtils.getToken(), id);
            refreshUser();
        }
    }

    /**
     * Action reports need no follow-up, so the answer is not used.
     */
    @Override
    public void callBackSendAction(Result result) {
    }

    @Override
    public void callBackGetCou(Result result) {
        loadingView(false, "");
        refreshUser();
        showToast(result.getMsg());
    }

    /**
     * Runs on the main thread for each share event posted on the default bus and reports a share
     * of this project with the last shareType.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dealShare(WxShareEvent event) {
        loadingView(true, "");
        mPresenter.sendShareAction(SysUtils.getToken(), id, shareType);
    }

    @Override
    public void callBackSendShareAction(Result result) {
        loadingView(false, "");
    }

    /**
     * IShareListener callback; showShare passes this activity to ShareWebDialog as the listener,
     * and the stored value is used by the next dealShare.
     */
    @Override
    public void checkShareWay(int type) {
        shareType = type;
    }

    /**
     * Logs a call as action type 2; type 2 sends an empty position, any other type sends value as
     * the position, e.g. value 5 with type 1 sends "5".
     */
    @Override
    public void callBackCall(int value, int type) {
        sendMsg(2, type == 2 ? "" : value + "");
    }

    /**
     * Dials directly with ACTION_CALL only when CALL_PHONE is already granted; otherwise
     * checkReadPermission asks for it under request code 2 and nothing is dialled, so the user
     * taps again after granting.
     */
    public void call(String phone) {
        if (checkReadPermission(android.Manifest.permission.CALL_PHONE, 2)) {
            startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" +
                    phone)));
        }
    }

    /**
     * Returns true when the permission is held; otherwise starts the system request with the given
     * code and returns false, the answer arriving in onRequestPermissionsResult.
     */
    public boolean checkReadPermission(String permission, int requestCode) {
        boolean flag = true;
        //判断是否开启了权限
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            //ActivityCompat.requestPermissions:请求权限
            ActivityCompat.requestPermissions(this, new String[]{permission},
                    requestCode);
            flag = false;
        }
        return flag;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Only request code 2, the call permission, is handled: a denial shows a toast, a grant
        // does nothing more.
        if (requestCode == 2 && permissions.length != 0
                && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            showToast("请允许拨号权限后再试");
        }
    }

    /**
     * Builds the share dialog from values cached by callBackDetail: a title from the joined share
     * parts, the project page address with the id, plus the user id and a share action when logged
     * in; shareValue falls back to 0.00 without a share config.
     */
    public void showShare() {
        String titleShare = "分享房源:" + SysUtils.splitArray(momentDescArray);
        shareValue =
                shareConfigBean == null ? "0.00" : shareConfigBean.getUser_share_value();
        String url = "https://m.house-app.example/loupan/" + id + "?id=" + id;
        if (SysUtils.ifLogin())
            url = url + "&uid=" + SysUtils.getUserId() + "&action=share";
        // The dialog is looked up by tag and reused; if it is already added the method returns, so
        // rapid taps cannot show two copies.
        ShareWebDialog sectionFragment = (ShareWebDialog) getSupportFragmentManager()
                .findFragmentByTag("webShare");
        if (sectionFragment == null) {
            // This activity is passed as the share listener that receives checkShareWay.
            sectionFragment = ShareWebDialog
                    .getNewInstanceDetail("share", url, name, desc, imageUrl,
                            shareValue, this, titleShare);
        }
        if (sectionFragment.isAdded()) {
            return;
        }
        sectionFragment.show(getSupportFragmentManager(), "webShare");
    }

    /**
     * true shows 已收藏 with the red mark icon above the text, false the plain label with the star;
     * bounds are set because setCompoundDrawables uses them as given.
     */
    public void switchIfMart(boolean ifMarked) {
        btnMark.setText(ifMarked ? "已收藏" : "  收藏  ");
        Drawable drawable = getResources().getDrawable(ifMarked ? R
                .mipmap.mark_red : R.mipmap.detail_star);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable
                .getMinimumHeight());
        btnMark.setCompoundDrawables(null, drawable, null, null);
    }


    /**
     * Shows the navigation dialog for the given coordinates and name, reusing one found under the
     * guide tag and returning if it is already shown.
     */
    public void toGudie(String longitute, String latitude, String name) {
        DaoHangDialog sectionFragment = (DaoHangDialog)
                getSupportFragmentManager().findFragmentByTag("guide");
        if (sectionFragment == null) {
            sectionFragment = DaoHangDialog.getNewInstance(longitute,
                    latitude, name);
        }
        if (sectionFragment.isAdded()) {
            return;
        }
        sectionFragment.show(getSupportFragmentManager(), "guide");
    }


    /**
     * Created with the activity instance, before initView attaches it to the layout list.
     */
    private QuickAdapter_Intro quickAdapter_intro = new QuickAdapter_Intro();


    /**
     * Inner adapter for the layout cards, so it can use LoadImageUrl, getString and the activity
     * for sizing.
     */
    public class QuickAdapter_Intro extends BaseQuickAdapter<HuXingBean,
            BaseViewHolder> {

        public QuickAdapter_Intro() {
            super(R.layout.item_intro);
        }

        @Override
        protected void convert(BaseViewHolder helper, HuXingBean item) {
            RoundAngleImageView imageView = (RoundAngleImageView) helper
                    .getView(R.id.imageView);
            LoadImageUrl(imageView, item.getImg());
            // The name reads rooms, halls and baths, e.g. 3, 2, 1 gives 3室2厅1卫; a price of 0 shows
            // 待定, otherwise the formatted price per unit.
            helper.setText(R.id.txtname, item.getChamber() + "室" + item.getHall() +
                    "厅" + item.getToilet() + "卫")
                    .setText(R.id.txt_area, item.getAcreage() + getString(R.string.unit))
                    .setText(R.id.txt_price, item.getPrice() == 0 ? "待定" :
                            SysUtils.replaceDouble(item.getPrice() + "") + "万/套");
            LinearLayout ll = helper.getView(R.id.ll_out);
            ViewGroup.LayoutParams linearParams = ll.getLayoutParams();
            // Each card is half the screen width minus half of 48 dp; e.g. a 1080 px screen at
            // density 3 gives 540 - 144/2 = 468 px, so two cards take 936 px and leave 144 px (48
            // dp).
            linearParams.width = SysUtils.getWidth(VDetailActivity.this) / 2 - SysUtils
                    .dip2px(VDetailActivity.this, 48) / 2;
            ll.setLayoutParams(linearParams);
        }
    }
}
