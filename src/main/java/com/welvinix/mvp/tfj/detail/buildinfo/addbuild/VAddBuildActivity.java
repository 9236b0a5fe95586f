/*
 * Lets the user add or edit one building in a development: it shows a sand-table image, and the
 * user taps it to place a marker, fills in counts, picks a status and two dates, checks house
 * types, then submits. initView reads the id and pid extras and asks the presenter for building
 * info. callBackBuildInfo loads the image, fills the form and marks checked house types. A tap on
 * targetView records the marker margins, and the gesture binder places the marker on ACTION_UP.
 * Submit checks the form, turns the margins back into dp coordinates and sends them;
 * callBackAddEdit ends with RESULT_OK. leftMargin/topMargin, house_type_ids and ifAddHuxingSuccess
 * are shared between these paths.
 */
package com.welvinix.mvp.tfj.detail.buildinfo.addbuild;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.tfj.R;
import com.jarvislau.destureviewbinder.GestureViewBinder;
import com.jarvislau.destureviewbinder.OnScrollTargetListener;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseActivity;
import com.welvinix.mvp.tfj.detail.buildinfo.bean.BuildHuXingBean;
import com.welvinix.mvp.tfj.detail.buildinfo.bean.BuildInfoBean;
import com.welvinix.mvp.tfj.detail.buildinfo.bean.BuildListBean;
import com.welvinix.mvp.tfj.per.activity.AddFamilyActivity;
import com.welvinix.utils.NoScrollViewManager;
import com.welvinix.utils.SysUtils;
import com.welvinix.widget.BuildAddView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 功能描述:楼盘新增/修改
 **/
public class VAddBuildActivity extends BaseActivity<PAddBuildImpl> implements CAddBuild.IVAddBuild {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.btn_back)
    ImageButton btnBack;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.edt_houseSource)
    EditText edtHouseSource;
    @BindView(R.id.imageView_1)
    ImageView imageView1;
    @BindView(R.id.imageView_2)
    ImageView imageView2;
    @BindView(R.id.imageView_3)
    ImageView imageView3;
    @BindView(R.id.txt_starttime)
    TextView txtStarttime;
    @BindView(R.id.txt_timein)
    TextView txtTimein;
    @BindView(R.id.edt_unitCount)
    EditText edtUnitCount;
    @BindView(R.id.edt_levelCount)
    EditText edtLevelCount;
    @BindView(R.id.edt_eleCount)
    EditText edtEleCount;

    @BindView(R.id.imageView_nodata)
    ImageView imageViewNodata;
    @BindView(R.id.ll_nodata_build)
    LinearLayout llNodataBuild;


    @BindView(R.id.imageView_build)
    ImageView imageViewBuild;
    @BindView(R.id.targetView)
    RelativeLayout targetView;
    @BindView(R.id.groupView)
    LinearLayout groupView;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.imageBtn_add)
    ImageButton imageBtnAdd;
    @BindView(R.id.recycle_huxing)
    RecyclerView recycleHuxing;
    @BindView(R.id.nestView)
    NestedScrollView nestView;
    /**
     * The marker view now inside targetView; addMaker removes the old one before adding a new one,
     * so at most one marker is shown.
     */
    private BuildAddView buildAddView;
    /**
     * Width in px given to each house-type row image: half the screen width minus 32dp. For
     * example, a 1080px screen at density 3 gives 540 - 96 = 444px.
     */
    private int imageWidth = 0;
    /**
     * The sand-table bitmap's pixel size run through dip2px, so each bitmap pixel is taken as one
     * dp; set in loadImage and used to size targetView.
     */
    private int widthImageReal = 0;
    private int heightImageReal = 0;

    private int checkHuXingIndex = -1;

    /**
     * Picks which field the shared time picker writes to: true for the opening time, false for the
     * entry time.
     */
    private boolean timeFlagStart = true;
    /**
     * Status chosen with setCheck ("1" to "3") and sent as the status on submit.
     */
    private String checkStatusIndex = "1";
    private TimePickerView pvTime;
    /**
     * Stays empty until the picker sets it or loaded data fills it; submit refuses an empty value.
     */
    private String opening_time = "";
    private String entry_time = "";
    /**
     * Marker position in px inside targetView. -1 means no marker has been placed, and submit
     * checks for that.
     */
    private int leftMargin = -1;
    private int topMargin = -1;

    String pid = "";
    String id = "";
    /**
     * True when no id extra was given. It only chooses between the "added" and "edited" success
     * toasts.
     */
    private boolean ifAdd = true;

    /**
     * Sets up touch handling, row image width, the toolbar fade, the date picker and the
     * house-type list, then requests the building data. An empty id is sent as "", which asks for
     * add mode.
     */
    @Override
    protected void initView() {
        super.initView();
        if (getIntent() != null) {
            id = getIntent().getStringExtra("id");
            ifAdd = TextUtils.isEmpty(id);
            pid = getIntent().getStringExtra("pid");
        }

        bindTouch();


        imageWidth = SysUtils.getWidth(this) / 2 - SysUtils.dip2px(this, 64) / 2;

        setNestBar();

        initTimePicker();

        // Scrolling is turned off on the list's layout manager, so dragging moves the enclosing
        // NestedScrollView and not the list.
        NoScrollViewManager manager = new NoScrollViewManager(this);
        manager.setScrollEnabled(false);
        recycleHuxing.setLayoutManager(manager);
        recycleHuxing.setAdapter(huXingSelectAdapter);
        // TextUtils.isEmpty also covers a null extra, so a missing id is sent as "".
        mPresenter.getBuildInfo(SysUtils.getToken(), "11", pid, TextUtils.isEmpty(id) ? "" : id);
    }

    /**
     * On ACTION_DOWN on either view, the NestedScrollView is told not to intercept, so drags go to
     * the gesture binder and don't scroll the page. Both listeners return false, so the event
     * still reaches the other handlers.
     */
    private void bindTouch() {
        groupView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v.getId() == R.id.groupView) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        nestView.requestDisallowInterceptTouchEvent(true);
                    }
                }
                return false;
            }
        });
        targetView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.i(TAG, "X-->" + event.getX());
                Log.i(TAG, "Y-->" + event.getY());
                if (v.getId() == R.id.targetView) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        nestView.requestDisallowInterceptTouchEvent(true);
                        // The marker is drawn 45dp left and 12dp above the touch point. At density
                        // 3, a tap at x=300px gives 300 - 135 = 165px.
                        leftMargin = ((int) event.getX() - SysUtils.dip2px(VAddBuildActivity.this, 45));
                        topMargin = ((int) event.getY() - SysUtils.dip2px(VAddBuildActivity.this, 12));
                    }
                }
                return false;
            }
        });

        // When a gesture on targetView ends (ACTION_UP), the marker is placed at the margins saved
        // on the last ACTION_DOWN. The marker appears only after the finger lifts, at the point
        // where the touch began.
        GestureViewBinder.bind(this, groupView, targetView, new OnScrollTargetListener() {
            @Override
            public void onScroll(MotionEvent e) {
                Log.i(TAG, "e-->" + e.getAction());
                if (e.getAction() == MotionEvent.ACTION_UP) {
                    addMaker(leftMargin, topMargin);
                }
            }
        }).setFullGroup(true);
    }

    private void loadImage(String url) {
        // Both listener methods return false, so Glide still hands the bitmap to the SimpleTarget
        // below.
        Glide.with(this).asBitmap().load(url).listener(new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }
        }).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // For example, a 400px-wide bitmap at density 3 makes targetView 1200px wide. The
                // container takes the scaled size, so marker margins are measured over the scaled
                // image.
                widthImageReal = SysUtils.dip2px(VAddBuildActivity.this, resource.getWidth());
                heightImageReal = SysUtils.dip2px(VAddBuildActivity.this, resource.getHeight());

                ViewGroup.LayoutParams layoutParams = targetView.getLayoutParams();
                layoutParams.width = widthImageReal;
                layoutParams.height = heightImageReal;
                targetView.setLayoutParams(layoutParams);
                imageViewBuild.setImageBitmap(resource);


                Log.i(TAG, "resource.getWidth()--->" + resource.getWidth() + "PX");
                Log.i(TAG, "resource.getHeight()--->" + resource.getHeight() + "PX");
                Log.i(TAG, "widthImageReal--->" + widthImageReal + "PX");
                Log.i(TAG, "heightImageReal--->" + heightImageReal + "PX");

            }
        });
    }


    /**
     * The bar height is read once here from the layout params. Each scroll event then sets the top
     * bar's white background alpha from how far the page has scrolled compared with that height.
     */
    private void setNestBar() {
        int height = rlTop.getLayoutParams().height;
        Log.i(TAG, "height-->" + height);
        nestView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            int alpha = 0;
            float scale = 0f;

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                Log.i(TAG, "scrollY--->" + (scrollY));
                //按滚动高度与顶部栏高度的比例设置顶部栏透明度
                if (scrollY <= height) {
                    // For example, height 150 and scrollY 75 give scale 0.5 and alpha 127. While
                    // the page is scrolled no further than the bar height, the back layout stays
                    // hidden.
                    scale = (float) scrollY / height;
                    alpha = (int) (255 * scale);
                    rlTop.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                    llBack.setVisibility(View.GONE);

                } else {
                    // alpha is kept between events in the listener, so past the bar height the
                    // colour is set only once, the first time it crosses.
                    if (alpha < 255) {
                        alpha = 255;
                        rlTop.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                    }
                    llBack.setVisibility(View.VISIBLE);
                }
                Log.i(TAG, "llBack.getVisibility()--->" + llBack.getVisibility());

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_addbuild;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void createPresenter() {
        mPresenter = new PAddBuildImpl(mContext, this);
    }

    @OnClick({R.id.btn_back, R.id.btn_submit, R.id.imageView_1, R.id.imageView_2, R.id.imageView_3,
            R.id.imageBtn_add,R.id.txt_timein,R.id.txt_starttime})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_submit:
                // Marker placement is checked before any form field. Without a marker, only the
                // "set the building position" toast appears.
                if (leftMargin != -1 && topMargin != -1) {
                    String lou_name = edtName.getText().toString().trim();
                    String online = edtHouseSource.getText().toString().trim();
                    String household = edtEleCount.getText().toString().trim();
                    String levelCount = edtLevelCount.getText().toString().trim();
                    String unitCount = edtUnitCount.getText().toString().trim();

                    if(TextUtils.isEmpty(lou_name)){
                        showToast("请输入栋名称");
                        return;
                    }
                    if(TextUtils.isEmpty(opening_time)){
                        showToast("请选择开盘时间");
                        return;
                    }
                    if(TextUtils.isEmpty(entry_time)){
                        showToast("请选择预计入驻时间");
                        return;
                    }
                    if(TextUtils.isEmpty(unitCount)){
                        showToast("请输入单元数");
                        return;
                    }
                    if(TextUtils.isEmpty(household)){
                        showToast("请输入电梯户数");
                        return;
                    }
                    if(TextUtils.isEmpty(online)){
                        showToast("请输入在售房源");
                        return;
                    }
                    if(TextUtils.isEmpty(levelCount)){
                        showToast("请输入总层数");
                        return;
                    }

                    // Ids of the rows checked right now in the adapter; "" when none are checked.
                    String house_type_ids = getIds();

                    if(TextUtils.isEmpty(house_type_ids)){
                        showToast("请至少选择一个户型");
                        return;
                    }
                    loadingView(true, "");
                    // The +50dp and +8dp offsets undo the -50dp and -8dp in callBackBuildInfo, so
                    // a saved point loads back onto the same spot. A new tap set 45dp/12dp back,
                    // so the sent point is about 5dp right of and 4dp above the touch.
                    mPresenter.addEditBuild(SysUtils.getToken(), id, pid, lou_name, online, checkStatusIndex,
                            "1", opening_time, entry_time, household, levelCount, unitCount,
                            (SysUtils.px2dip(this, leftMargin) + 50) + "",
                            (SysUtils.px2dip(this, topMargin) + 8) + "", house_type_ids);

                } else {
                    showToast("请设置楼栋位置");
                }

                break;
            case R.id.imageView_1:
                setCheck("1");
                break;
            case R.id.imageView_2:
                setCheck("2");
                break;
            case R.id.imageView_3:
                setCheck("3");
                break;
            case R.id.imageBtn_add:
                // The checks made so far are saved before leaving, so callBackBuildInfo can check
                // the same rows again after the reload. Request code 2 is the one matched in
                // onActivityResult.
                house_type_ids = getIds();
                Intent intent = new Intent(this, AddFamilyActivity.class);
                intent.putExtra("pid", pid);
                startActivityForResult(intent,2);
                break;
            case R.id.txt_starttime:
                // One picker serves both date fields, and the flag set here decides which one
                // onTimeSelect fills.
                timeFlagStart = true;


                if (pvTime != null) {
                    pvTime.show();
                }

                break;
            case R.id.txt_timein:
                timeFlagStart = false;


                if (pvTime != null) {
                    pvTime.show();
                }

                break;

            default:
                break;
        }
    }
    private boolean ifAddHuxingSuccess = false;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(requestCode==2&&resultCode==RESULT_OK){
            ifAddHuxingSuccess = true;
            loadingView(true, "");
            mPresenter.getBuildInfo(SysUtils.getToken(), "11", pid, TextUtils.isEmpty(id) ? "" : id);
        }
    }

    @Override
    public void callBackAddEdit(Result result) {
        loadingView(false, "");
        if (result.getCode() == 1) {
            showToast(ifAdd ? "新增成功" : "编辑成功");
            setResult(RESULT_OK);
            finish();
        } else {
            showToast(result.getMsg());
        }
    }
    String house_type_ids = "";
    @Override
    public void callBackBuildInfo(Result<BuildInfoBean> result) {
        loadingView(false, "");
        if (result.getCode() == 1) {
            BuildListBean buildListBean = result.getData().getData();

            if(!ifAddHuxingSuccess) {
                String sand_table = result.getData().getSand_table();
                if (!TextUtils.isEmpty(sand_table)) {
                    loadImage(sand_table);
                }
            }
            if (buildListBean != null) {
                // After AddFamilyActivity the rows are re-checked from the ids kept when it was
                // opened, so unsaved checks survive the reload.
                if(!ifAddHuxingSuccess) {
                    house_type_ids = buildListBean.getHouse_type_ids();

                    if (!TextUtils.isEmpty(buildListBean.getSpx()) && !TextUtils.isEmpty(buildListBean.getSpy())) {

                        // Coordinates arrive as dp strings; fractions are cut off by the int cast.
                        int x = (int) Float.parseFloat(buildListBean.getSpx());
                        int y = (int) Float.parseFloat(buildListBean.getSpy());


                        Log.i(TAG, "x--->" + x);
                        Log.i(TAG, "y--->" + y);

                        // Inverse of the submit offsets. For example, spx "120.5" becomes 120dp,
                        // which at density 3 is 360 - 150 = 210px left margin.
                        leftMargin = SysUtils.dip2px(this, x) - SysUtils.dip2px(this, 50);
                        topMargin = SysUtils.dip2px(this, y) - SysUtils.dip2px(this, 8);

                        addMaker(leftMargin, topMargin);
                    }

                    edtName.setText(buildListBean.getBuilding() + "");
                    edtUnitCount.setText(buildListBean.getUnit_count() + "");
                    edtLevelCount.setText(buildListBean.getFloor() + "");
                    edtEleCount.setText(buildListBean.getHouseholds() + "");
                    edtHouseSource.setText(buildListBean.getOnsale() + "");
                    // The numeric status becomes a string for setCheck, which stores any value but
                    // redraws the images only for "1", "2" or "3".
                    setCheck(buildListBean.getStatus() + "");


                    opening_time = buildListBean.getOpening_time();
                    txtStarttime.setText(opening_time);
                    entry_time = buildListBean.getEntry_time();
                    txtTimein.setText(entry_time);
                }


            }


            // With a list, rows whose id appears in house_type_ids are checked. Rows already
            // flagged stay checked, because nothing here sets the flag to false.
            List<BuildHuXingBean> list = result.getData().getList();
            if (list != null && list.size() > 0) {
                llNodataBuild.setVisibility(View.GONE);
                if(!TextUtils.isEmpty(house_type_ids)){

                    List<String> names = SysUtils.joinArray(house_type_ids);
                    Log.i(TAG,"ids--->"+ JSONObject.toJSONString(names));

                    for (BuildHuXingBean huxingBean:list){
                        // Ids are compared as strings, so the numeric id is turned into text to
                        // match the parsed list.
                        if(names.contains(""+huxingBean.getId()))
                            huxingBean.setIfCheck(true);
                    }
                }
                huXingSelectAdapter.replaceData(list);


            } else {
                // With no house types, the placeholder shows and the adapter is cleared, so getIds
                // returns "" and submit asks for at least one type.
                llNodataBuild.setVisibility(View.VISIBLE);
                huXingSelectAdapter.replaceData(new ArrayList<>());

            }

        }

    }

    /**
     * Each call creates a new 200x30dp marker at the given px margins inside targetView, after
     * removing the previous one.
     */
    public void addMaker(int leftMargin, int topMargin) {

        if (buildAddView != null) {
            targetView.removeView(buildAddView);
        }

        buildAddView = new BuildAddView(this);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(SysUtils.dip2px(this, 200), SysUtils.dip2px(this, 30));
        layoutParams.leftMargin = leftMargin;
        layoutParams.topMargin = topMargin;
        targetView.addView(buildAddView, layoutParams);

    }


    /**
     * Builds one reusable picker that shows year, month and day only (the first three type flags).
     * It is a dialog pinned full-width to the bottom, with a slide animation and a light dim.
     */
    private void initTimePicker() {


        //时间选择器
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                if (timeFlagStart) {
                    opening_time = SysUtils.getTime(date);
                    txtStarttime.setText(SysUtils.getTime(date));
                } else {
                    entry_time = SysUtils.getTime(date);
                    txtTimein.setText(SysUtils.getTime(date));
                }

            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
                Log.i("pvTime", "onTimeSelectChanged");
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                })
                .build();

        // The container and window are styled only when the picker supplies a dialog and window;
        // otherwise its defaults stay.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.1f);
            }
        }


    }


    /**
     * Gathers the ids of checked rows in adapter order and joins them with SysUtils.splitArray.
     * callBackBuildInfo reads that string back with SysUtils.joinArray. An empty selection returns
     * "" and not an empty join.
     */
    public String getIds() {
        List<String> house_type_ids = new ArrayList<>();
        List<BuildHuXingBean> checkList = huXingSelectAdapter.getData();
        for (BuildHuXingBean bean : checkList) {
            if (bean.isIfCheck()) {
                house_type_ids.add("" + bean.getId());
            }
        }
        if (house_type_ids.size() == 0) {
            return "";
        }
        return SysUtils.splitArray(house_type_ids);
    }

    /**
     * The index is stored before the switch, so an unknown value is still what submit sends, while
     * all three images keep their last state.
     */
    public void setCheck(String index) {
        this.checkStatusIndex = index;
        switch (index) {
            case "1":
                imageView1.setImageResource(R.mipmap.check_main);
                imageView2.setImageResource(R.mipmap.uncheck);
                imageView3.setImageResource(R.mipmap.uncheck);
                break;

            case "2":
                imageView1.setImageResource(R.mipmap.uncheck);
                imageView2.setImageResource(R.mipmap.check_main);
                imageView3.setImageResource(R.mipmap.uncheck);
                break;

            case "3":
                imageView1.setImageResource(R.mipmap.uncheck);
                imageView2.setImageResource(R.mipmap.uncheck);
                imageView3.setImageResource(R.mipmap.check_main);
                break;
        }
    }


    /**
     * Created with the activity, so it already exists when initView gives it to the RecyclerView.
     */
    private HuXingSelectAdapter huXingSelectAdapter = new HuXingSelectAdapter();

    /**
     * Shows each house type as a row whose whole layout toggles its checked flag. The flag on the
     * item is the only record of selection, and getIds reads it.
     */
    public class HuXingSelectAdapter extends BaseQuickAdapter<BuildHuXingBean, BaseViewHolder> {

        public HuXingSelectAdapter() {
            super(R.layout.item_buildinfo);
        }

        @Override
        protected void convert(BaseViewHolder helper, BuildHuXingBean item) {
            ImageView imageView = helper.getView(R.id.imageView);
            ImageView checkImageView = helper.getView(R.id.imageView_check);
            checkImageView.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            // Every row image gets the imageWidth computed in initView.
            layoutParams.width = imageWidth;
            imageView.setLayoutParams(layoutParams);



            LoadImageUrl(imageView,item.getImg());

            helper.setText(R.id.textView_name, item.getChamber() + "室" + item.getHall() + "厅" + item.getToilet() + "卫")
                    .setText(R.id.textView_area, item.getAcreage() + "米")
                    .setText(R.id.textView_huxing, item.getName())
                    .setText(R.id.textView_price, SysUtils.replaceDouble(item.getPrice() + ""));

            RelativeLayout relativeLayout = helper.getView(R.id.rl_out);
            // The flag is read at bind time. A click writes its opposite and notifyItemChanged
            // rebinds the row, which reads the new value, so repeated taps alternate.
            boolean ifCheckIndex = item.isIfCheck();

            relativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is looked up when the click happens, so the listener acts on
                    // the item now at that spot and not the one at bind time.
                    BuildHuXingBean bean = huXingSelectAdapter.getItem(helper.getAdapterPosition());
                    bean.setIfCheck(!ifCheckIndex);
                    huXingSelectAdapter.notifyItemChanged(helper.getAdapterPosition());
                }
            });
            checkImageView.setImageResource(ifCheckIndex ? R.mipmap.check_main : R.mipmap.uncheck);
        }
    }
}
