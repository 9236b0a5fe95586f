/*
 * Building-information screen for one project. It shows a horizontal tag list of buildings, a
 * pannable and zoomable sand-table image with a marker for the selected building, that building's
 * sale facts and house-type list, and chat and call buttons. initView reads the project id, image
 * URL and service phone from the intent and asks only for the tag list. callBackTagList then
 * requests details for the first tag, and each later tag tap requests details for that tag. Each
 * details reply fills the text views and the adapter, then places the marker. scroolByXY shifts
 * the image so the marker is near the middle of the view, using getX and getY to keep the offset
 * within the measured image size.
 */
package com.welvinix.mvp.tfj.detail.buildinfo;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.welvinix.mvp.tfj.detail.buildinfo.adapter.BuildInfoAdapter;
import com.welvinix.mvp.tfj.detail.buildinfo.bean.BuildHuXingBean;
import com.welvinix.mvp.tfj.detail.buildinfo.bean.BuildItemBean;
import com.welvinix.mvp.tfj.detail.buildinfo.bean.BuildTagListBean;
import com.welvinix.mvp.tfj.detail.sign.VSignActivity;
import com.welvinix.utils.AntiShakeUtils;
import com.welvinix.utils.NoScrollViewManager;
import com.welvinix.utils.SysUtils;
import com.welvinix.widget.BuildItemView;

import java.util.List;

public class VBuildInfoActivity extends BaseActivity<PBuildInfoImpl> implements CBuildInfo.IVBuildInfo {

    /**
     * The view fields below are assigned by VBuildInfoActivity_ViewBinding when ButterKnife.bind
     * runs in onCreate, and set back to null by its unbind.
     */
    @BindView(R.id.targetView)
    RelativeLayout targetView;

    @BindView(R.id.groupView)
    LinearLayout groupView;

    @BindView(R.id.recyclerView_tag)
    RecyclerView recyclerViewTag;

    @BindView(R.id.textView_starttime)
    TextView textViewStarttime;

    @BindView(R.id.textView_intime)
    TextView textViewIntime;

    @BindView(R.id.textView_level)
    TextView textViewLevel;

    @BindView(R.id.textView_source)
    TextView textViewSource;

    @BindView(R.id.textView_unit)
    TextView textViewUnit;

    @BindView(R.id.textView_count)
    TextView textViewCount;

    @BindView(R.id.recycleView_content)
    RecyclerView recycleViewContent;

    @BindView(R.id.btn_chat)
    Button btnChat;

    @BindView(R.id.btn_tel)
    Button btnTel;

    @BindView(R.id.nestView)
    NestedScrollView nestView;

    @BindView(R.id.imageView_build)
    ImageView imageViewBuild;


    //自定义控件
    BuildItemView buildItemView;

    //标签栏的适配器
    private QuickAdapter_Tag quickAdapter_tag = new QuickAdapter_Tag();
    //基本信息的适配器
    BuildInfoAdapter quickAdapter_buildInfo;

    //当前选中的标签下标!
    private int checkIndex = 0;

    //定义View的宽度
    private int imageWidth = 0;

    /**
     * Size in px of the sand-table bitmap after dip2px scaling. Both stay 0 until the image
     * arrives, and getX and getY clamp against them.
     */
    private int widthImageReal = 0;
    private int heightImageReal = 0;


    /**
     * The intent values replace these "" defaults. getStringExtra returns null for a missing
     * extra, so any of them can end up null.
     */
    private String sand_table = "";
    //获取id
    private String id = "";
    //设置客服电话
    private String service_phone = "";

    @Override
    protected void initView() {
        super.initView();
        setTitleText("楼栋信息");
        Intent intent = this.getIntent();
        if (intent != null) {
            id = intent.getStringExtra("id");
            sand_table = intent.getStringExtra("sand_table");
            service_phone = intent.getStringExtra("service_phone");
            // Only the tag list is requested here. Building details follow from callBackTagList
            // once the first tag's id is known.
            mPresenter.getTagList(SysUtils.getToken(), id);
        }

        // Both listener methods return false, so Glide keeps its normal handling and the
        // SimpleTarget below still receives the bitmap.
        Glide.with(this).asBitmap().load(sand_table).listener(new RequestListener<Bitmap>() {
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

                // The bitmap's width and height are passed through dip2px and the container is
                // resized to match. This puts marker margins, which are also dip2px-scaled, and
                // the getX/getY clamps in the same coordinate space.
                widthImageReal = SysUtils.dip2px(VBuildInfoActivity.this,resource.getWidth());
                heightImageReal = SysUtils.dip2px(VBuildInfoActivity.this,resource.getHeight());

                ViewGroup.LayoutParams layoutParams = targetView.getLayoutParams();
                layoutParams.width = widthImageReal;
                layoutParams.height = heightImageReal;
                targetView.setLayoutParams(layoutParams);

                imageViewBuild.setImageBitmap(resource);

                // Re-place the view on a marker that was added before the image size was known.
                if (buildItemView != null) {
                    // The marker's margins still hold its position. Scrolling to them again
                    // recomputes the offset now that widthImageReal and heightImageReal are known;
                    // before this the clamps worked against 0.
                    RelativeLayout.LayoutParams markerParams = (RelativeLayout.LayoutParams) buildItemView.getLayoutParams();
                    scroolByXY(markerParams.leftMargin, markerParams.topMargin);
                }

                Log.i(TAG,"widthImageReal--->"+ widthImageReal +"PX");
                Log.i(TAG,"heightImageReal--->"+ heightImageReal +"PX");
            }
        });

        //宽度固定
        imageWidth = SysUtils.getWidth(this)/2 - SysUtils.dip2px(this,64)/2;

        //触摸控件获取焦点传递
        groupView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (view.getId()){
                    case R.id.groupView:
                        switch (motionEvent.getAction()) {
                            case MotionEvent.ACTION_DOWN :
                                // On touch down the NestedScrollView is told not to intercept the
                                // gesture, so drags and pinches on the image reach
                                // GestureViewBinder instead of scrolling the page. Returning false
                                // lets the event carry on to other handlers.
                                nestView.requestDisallowInterceptTouchEvent(true) ;
                                break ;
                        }
                        break;
                }
                return false;
            }
        });

        // Same interception rule for the image container itself, which also logs each touch
        // position.
        targetView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                Log.i(TAG,"X-->"+motionEvent.getX());
                Log.i(TAG,"Y-->"+motionEvent.getY());
                switch (view.getId()){
                    case R.id.targetView:
                        switch (motionEvent.getAction()) {
                            case MotionEvent.ACTION_DOWN :
                                nestView.requestDisallowInterceptTouchEvent(true) ;
                                break ;
                        }
                        break;
                }
                return false;
            }
        });



        //图片放大支持
        GestureViewBinder binder = GestureViewBinder.bind(this, groupView, targetView, new OnScrollTargetListener() {
            @Override
            public void onScroll(MotionEvent event) {
            }
        });
        binder.setFullGroup(true);
        binder.setOnScaleListener(new GestureViewBinder.OnScaleListener() {
            @Override
            public void onScale(float scale) {
                Log.i("TAG", scale+"");
            }
        });

        //初始化RecyclerView
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // Tags scroll sideways in one row; QuickAdapter_Tag draws each one and handles its taps.
        manager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerViewTag.setAdapter(quickAdapter_tag);
        recyclerViewTag.setLayoutManager(manager);

        //初始化基本信息
        NoScrollViewManager msLayout = new NoScrollViewManager(this);
        // Scrolling is turned off on the content list and nested scrolling is disabled below, so
        // the page's NestedScrollView alone scrolls the house-type list.
        msLayout.setScrollEnabled(false);
        recycleViewContent.setLayoutManager(msLayout);
        // imageWidth, computed above as half the screen width minus half of dip2px(64), is handed
        // to the adapter. For example, a 1080 px screen with dip2px(64) = 192 gives 540 − 96 =
        // 444.
        quickAdapter_buildInfo = new BuildInfoAdapter(imageWidth, this);
        recycleViewContent.setAdapter(quickAdapter_buildInfo);
        //禁止嵌套滑动
        recycleViewContent.setNestedScrollingEnabled(false);
    }

    @Override
    public void createPresenter() {
        // The presenter keeps this activity as its view, so replies land in callBackTagList and
        // callBackBuildInfo.
        mPresenter = new PBuildInfoImpl(mContext, this);
    }

    /**
     * Removes any earlier marker so only one is ever shown. It then adds a new BuildItemView, 200
     * × 30 dp, at the given px margins inside the image container, with bid and status passed as
     * strings, and scrolls the image to that point.
     */
    public void addMaker(int xPX, int yPX, int bid, int status) {
        //移除旧的标记View
        if (buildItemView != null) {
            targetView.removeView(buildItemView);
        }

        //自定义标签View
        buildItemView = new BuildItemView(this, "" + bid, "" + status);

        //添加控件
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(SysUtils.dip2px(this,200), SysUtils.dip2px(this,30));
        layoutParams.leftMargin = xPX;
        layoutParams.topMargin = yPX;

        targetView.addView(buildItemView, layoutParams);
        // Called straight after adding. If the image has not loaded yet, the clamps use size 0,
        // and the image's onResourceReady scrolls again.
        scroolByXY(xPX, yPX);
    }

    //标签栏
    public class QuickAdapter_Tag extends BaseQuickAdapter<BuildTagListBean, BaseViewHolder> {

        public QuickAdapter_Tag() {
            super(R.layout.item_build_tag);
        }

        @Override
        protected void convert(BaseViewHolder viewHolder, BuildTagListBean item) {
            //获取控件
            TextView textView_Tag = viewHolder.getView(R.id.textView_Tag);
            RelativeLayout rl_out = viewHolder.getView(R.id.rl_out);

            // 判断颜色
            if (viewHolder.getAdapterPosition() == checkIndex){
                textView_Tag.setTextColor(getResources().getColor(R.color.color_check_log));
                textView_Tag.setTextSize(23);
            }else{
                textView_Tag.setTextColor(getResources().getColor(R.color.color_uncheck_log));
                textView_Tag.setTextSize(18);
            }

            //设置监听事件
            rl_out.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Rapid repeat taps are filtered by AntiShakeUtils. Tapping the tag that is
                    // already selected sends no request.
                    if (AntiShakeUtils.isInvalidClick(v))
                        return;
                    // 切换选中的标签并加载对应楼栋信息
                    if (checkIndex != viewHolder.getAdapterPosition()) {
                        // The loading view shown here is hidden in callBackBuildInfo. checkIndex
                        // changes at once, not when the reply arrives, so the highlight moves even
                        // if the request fails.
                        loadingView(true,"");
                        mPresenter.getBuildInfo(SysUtils.getToken(), "" + item.getId());
                        checkIndex = viewHolder.getAdapterPosition();
                        quickAdapter_tag.notifyDataSetChanged();
                    }
                }
            });

            //添加控件数据
            textView_Tag.setText(item.getBuilding() + "#");
        }


    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_buildinfo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind runs after super.onCreate and assigns the @BindView fields and the
        // onViewClicked handler.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btn_chat, R.id.btn_tel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_chat:
                // Both buttons need a logged-in user and call toLogin otherwise. Chat opens
                // VSignActivity with the project id from the intent.
                if (SysUtils.ifLogin()){
                    startActivity(new Intent(VBuildInfoActivity.this,VSignActivity.class).putExtra("id",id));
                }else{
                    toLogin();
                }
                break;
            case R.id.btn_tel:
                if (SysUtils.ifLogin()) {
                    call(service_phone);
                }else{
                    toLogin();
                }
                break;
        }
    }


    /**
     * 移动到固定值
     *
     * @param XRC
     * @param YRC
     */
    public void scroolByXY(int XRC, int YRC) {
        // Each translation is the negative of the clamped offset, so the container moves left and
        // up and the target point appears near the middle of the visible area.
        targetView.setTranslationX(-getX(XRC));
        targetView.setTranslationY(-getY(YRC));
    }

    /**
     * 获取修正后的X轴坐标
     */
    public int getX(int XRC) {
        //获取屏幕宽度
        int screenWidth = SysUtils.getScreenWidth(this);

        //获取最终值 x
        int x = 0;
        //获取屏幕的一半
        if (XRC < screenWidth / 2) x = 0;
        else if (XRC > screenWidth / 2 && widthImageReal -XRC > screenWidth / 2) {
            // Offset that puts XRC at mid-screen, unless that would pass an image edge. With a
            // 1080 px screen and widthImageReal 3000: XRC 300 gives 0 (left edge stays put), XRC
            // 1500 gives 960, and XRC 2800 gives 3000 − 1080 = 1920 (right edge pinned to the
            // screen edge).
            x =  XRC - screenWidth / 2;
        } else {
            // When the image is narrower than the screen, this is negative and the image shifts
            // right.
            x = widthImageReal - screenWidth;
        }
        return x;
    }

    /**
     * 获取修正后的Y轴坐标
     */
    public int getY(int YRC) {
        //获取最终值 y
        int y = 0;
        //获取显示区域高度的一半
        if (YRC < (SysUtils.dip2px(this,270) / 2)) y = 0;
        else if (YRC > (SysUtils.dip2px(this,270) / 2) && heightImageReal - YRC >(SysUtils.dip2px(this,270) / 2) ) {
            // The visible height is fixed at dip2px(270), with the same clamping as getX. If
            // dip2px(270) = 810 and heightImageReal is 2000: YRC 300 gives 0, YRC 1000 gives 1000
            // − 405 = 595, and YRC 1800 gives 2000 − 810 = 1190.
            y =  YRC - (SysUtils.dip2px(this,270) / 2);
        } else {
            y = heightImageReal - SysUtils.dip2px(this,270);
        }

        return y;
    }

    /**
     * Left empty; this screen shows and hides loading with loadingView instead.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void callBackBuildInfo(Result<BuildItemBean> result) {
        // Loading is hidden before the code check, so a failed reply also ends the loading state.
        loadingView(false,"");
        // Only code 1 updates the screen. Any other result, including the presenter's BadResult on
        // failure, leaves the previous building's data on screen.
        if (result.getCode() == 1) {
            BuildItemBean info = result.getData();
            if (info != null) {

                //获取户型信息,并添加到基本信息后面
                List<BuildHuXingBean> list = info.getHouse_type_list();
                // The house-type list replaces the adapter's data rather than adding to it.
                quickAdapter_buildInfo.replaceData(list);

                //开盘时间
                String opening_time = info.getOpening_time();
                textViewStarttime.setText(opening_time);
                //入伙时间
                String entry_time = info.getEntry_time();
                textViewIntime.setText(entry_time);
                //楼层
                String level = info.getFloor() + "";
                //在售
                String source = info.getOnsale() + "";
                textViewSource.setText(source);
                textViewLevel.setText(level +"层");
                //单元数
                String uint = info.getUnit_count() + "";
                textViewUnit.setText(uint +"个单元");
                //户数
                String count = info.getHouseholds();
                textViewCount.setText(count);

                //标点的X、Y坐标
                String xliat = info.getSpx();
                String xlong = info.getSpy();
                int status = info.getStatus();
                int bid = info.getBuilding();
                //添加marker
                if (!TextUtils.isEmpty(xliat)&& !TextUtils.isEmpty(xlong) ) {
                    // The server coordinates are parsed as floats, cut to ints and scaled with
                    // dip2px. The marker is then moved 50 dp left and 8 dp up from that point
                    // before it is placed. For example, spx "120.7" becomes 120, giving
                    // dip2px(120) − dip2px(50). If either coordinate is empty, the old marker
                    // stays where it was.
                    int xPX = (int) Float.parseFloat(info.getSpx());
                    int yPX = (int) Float.parseFloat(info.getSpy());
                    Log.i(TAG, "x--->" + xPX);
                    Log.i(TAG, "y--->" +yPX);
                    addMaker(SysUtils.dip2px(this,xPX) - SysUtils.dip2px(this,50), SysUtils.dip2px(this,yPX) - SysUtils.dip2px(this,8), bid, status);
                }
            }
        }
    }

    @Override
    public void callBackTagList(Result<List<BuildTagListBean>> result) {
        if (result.getCode() == 1) {
            List<BuildTagListBean> list = result.getData();
            // A null or empty list shows no tags and requests no details. Otherwise the first
            // tag's details are loaded, which matches checkIndex's starting value of 0.
            if (list != null && list.size() > 0) {
                quickAdapter_tag.replaceData(list);
                mPresenter.getBuildInfo(SysUtils.getToken(), "" + list.get(0).getId());
            }
        }
    }

    // 拨号
    public void call(String phone) {
        // Dials only if CALL_PHONE is already granted. Otherwise a permission request with code 2
        // starts and the method returns without calling, so the user must tap again after
        // granting.
        if (checkReadPermission(android.Manifest.permission.CALL_PHONE, 2)) {
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
            startActivity(intent);
        }
    }

    /**
     * Returns true when the permission is held. When it is not, the permission request is started
     * and the method returns false.
     */
    public boolean checkReadPermission(String permission, int requestCode) {
        boolean flag = true;
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
            flag = false;
        }
        return flag;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 2) {
            // Only a denial is handled, with a toast. Granting the permission does not start the
            // call.
            if (permissions.length != 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                showToast("请允许拨号权限后再试");
            }
        }
    }

}
