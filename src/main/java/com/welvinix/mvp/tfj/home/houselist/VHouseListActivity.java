/*
 * Shows a paged list of houses for the stored city, filtered by a search box and by a drop-down
 * panel with four sections: area, price and room type as single-choice lists, plus a "more"
 * section of grouped chip grids. Every selection writes a plain string field, and getData passes
 * all of those fields to the presenter's getHouseList. The result comes back through callBackList,
 * which either replaces the list or appends to it depending on page. Any change that should start
 * over calls smartFresh.autoRefresh, whose onRefresh sets page to 1 before loading. The location
 * button fetches nearby houses and hands them as JSON to HouseLocationActivity, and the area
 * options are extended from the server through getArea and callBackConditionDistinct.
 */
package com.welvinix.mvp.tfj.home.houselist;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.tfj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseActivity;
import com.welvinix.mvp.tfj.home.adapter.HouseDataAdapter;
import com.welvinix.mvp.tfj.home.bean.HouseDataBean;
import com.welvinix.mvp.tfj.home.houselist.bean.ConditionBean;
import com.welvinix.mvp.tfj.home.houselist.bean.ConditionDataBean;
import com.welvinix.mvp.tfj.home.houselist.bean.ConditionMoreBean;
import com.welvinix.mvp.tfj.home.houselist.bean.ConditionMoreItem;
import com.welvinix.utils.AnimationUtil;
import com.welvinix.utils.AntiShakeUtils;
import com.welvinix.utils.AuthPreferences;
import com.welvinix.utils.MyGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view for PHouseListImpl: it builds requests from its own filter fields and renders
 * the callbacks of CHouseList.IVHouseList.
 */
public class VHouseListActivity extends BaseActivity<PHouseListImpl> implements CHouseList.IVHouseList {
    @BindView(R.id.editText_search)
    EditText editTextSearch;
    @BindView(R.id.imageBtn_location)
    ImageButton imageBtnLocation;
    @BindView(R.id.btn_area)
    Button btnArea;
    @BindView(R.id.btn_price)
    Button btnPrice;
    @BindView(R.id.btn_huxing)
    Button btnHuxing;
    @BindView(R.id.btn_more)
    Button btnMore;
    @BindView(R.id.recycleView_content)
    RecyclerView recycleViewContent;
    @BindView(R.id.recyclerView_normal)
    RecyclerView recyclerViewNormal;
    @BindView(R.id.btn_reset)
    Button btnReset;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.ll_normal)
    LinearLayout llNormal;
    @BindView(R.id.ll_condition)
    LinearLayout llCondition;
    @BindView(R.id.ll_normal_empty)
    LinearLayout llNormalEmpty;
    @BindView(R.id.smartFresh)
    SmartRefreshLayout smartFresh;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.recyclerView_more)
    RecyclerView recyclerViewMore;
    @BindView(R.id.ll_more)
    LinearLayout llMore;

    /**
     * True while llCondition is shown. showNomal reads it together with checkIndexNormal so that
     * tapping the button of the panel already open closes it.
     */
    private boolean ifCondition=false;
    private boolean ifMoreShow = false;
    /**
     * Backing lists for the three single-choice panels. The area list starts with one local entry,
     * and callBackConditionDistinct appends server entries after it.
     */
    private List<ConditionBean> conditionBeans_area=new ArrayList<>();
    private List<ConditionBean> conditionBeans_price=new ArrayList<>();
    private List<ConditionBean> conditionBeans_huxing=new ArrayList<>();

    /**
     * Adapter positions of the chosen row in the area, price and room lists, with -1 meaning none
     * chosen. checkIndexNormal holds which panel was last opened (1 area, 2 price, 3 room, 4
     * more), and QuickAdapter_Normal uses it to pick which index to highlight and which field to
     * write.
     */
    private int checkIndexArea=-1;
    private int checkIndexPrice=-1;
    private int checkIndexHuxing=-1;
    private int checkIndexNormal=-1;

    private List<HouseDataBean> houseDataBeans=new ArrayList<>();

    /**
     * One-based page number. Load-more increments it before the request, and callBackList steps it
     * back if that request fails.
     */
    private int page=1;
    private int pageSize=20;
    private String keyword="";

    /**
     * Filter values sent unchanged to getHouseList. An empty string means the filter is not set,
     * and every field starts out empty.
     */
    private String place="";
    private String house_type="";
    private String property_type="";
    private String hot="";
    private String price_order="";
    private String lat="";
    private String lng="";
    private boolean ifJump=false;
    private String avg_price="";
    private String acreage="";

    /**
     * Created with the activity because the inner adapters read and write this activity's fields
     * when they bind and when they are clicked.
     */
    private QuickAdapter_More quickAdapter_more = new QuickAdapter_More();
    private QuickAdapter_Normal quickAdapter_normal=new QuickAdapter_Normal();
    HouseDataAdapter  houseDataAdapter;

    @Override
    protected void initView() {
        super.initView();

        //附近区域
        conditionBeans_area.add(new ConditionBean("附近"));

        //价格
        conditionBeans_price.add(new ConditionBean("八千以下","8000以下"));
        // Each price entry pairs a label with the value that a click copies into avg_price.
        conditionBeans_price.add(new ConditionBean("1万-1.5万","10000-15000"));
        conditionBeans_price.add(new ConditionBean("1.5万-2万","15000-20000"));
        conditionBeans_price.add(new ConditionBean("2万-2.5万","20000-25000"));
        conditionBeans_price.add(new ConditionBean("2.5万以上","25000以上"));

        //户型
        conditionBeans_huxing.add(new ConditionBean("不限", ""));
        // Each room entry pairs a label with the value copied into house_type. The first entry
        // carries an empty value, which leaves the filter unset.
        conditionBeans_huxing.add(new ConditionBean("一室", "1"));
        conditionBeans_huxing.add(new ConditionBean("二室", "2"));
        conditionBeans_huxing.add(new ConditionBean("三室", "3"));
        conditionBeans_huxing.add(new ConditionBean("四室", "4"));
        conditionBeans_huxing.add(new ConditionBean("四室以上", "4以上"));

        //初始化普通筛选
        LinearLayoutManager manager=new LinearLayoutManager(this);
        recyclerViewNormal.setLayoutManager(manager);
        recyclerViewNormal.setAdapter(quickAdapter_normal);

      getIntentData();

        List<ConditionMoreBean> moreDatas=new ArrayList<>();

        List<ConditionMoreItem> moreBeans=new ArrayList<>();
        // The first argument is the group type that quickAdapter_item switches on (0 to 3), the
        // second is the chip label, and the third is the tag written into the matching filter
        // field.
        moreBeans.add(new ConditionMoreItem(0,"普通类型",""));
        moreBeans.add(new ConditionMoreItem(0,"住宅","1"));
        moreBeans.add(new ConditionMoreItem(0,"别墅","2"));
        moreBeans.add(new ConditionMoreItem(0,"公寓","3"));
        moreBeans.add(new ConditionMoreItem(0,"写字楼","4"));
        moreBeans.add(new ConditionMoreItem(0,"商铺","5"));
        // Groups a section title with its chips. Each group keeps its own checkIndex, which
        // quickAdapter_item reads to highlight the chosen chip.
        ConditionMoreBean conditionMoreBean1=new ConditionMoreBean("类型",0,moreBeans);

        List<ConditionMoreItem> moreBeans2=new ArrayList<>();
        moreBeans2.add(new ConditionMoreItem(1,"默认排序","0"));
        moreBeans2.add(new ConditionMoreItem(1,"人气排名","1"));
        ConditionMoreBean conditionMoreBean2=new ConditionMoreBean("人气",1,moreBeans2);

        List<ConditionMoreItem> moreBeans3=new ArrayList<>();
        moreBeans3.add(new ConditionMoreItem(2,"50以下","50以下"));
        moreBeans3.add(new ConditionMoreItem(2,"50-80","50-80"));
        moreBeans3.add(new ConditionMoreItem(2,"80-100","80-100"));
        moreBeans3.add(new ConditionMoreItem(2,"100-120","100-120"));
        moreBeans3.add(new ConditionMoreItem(2,"120-150","120-150"));
        moreBeans3.add(new ConditionMoreItem(2,"150以上","150以上"));
        ConditionMoreBean conditionMoreBean3=new ConditionMoreBean("面积(m²)",2,moreBeans3);

        List<ConditionMoreItem> moreBeans4=new ArrayList<>();
        moreBeans4.add(new ConditionMoreItem(3,"价格从高到低","1"));
        moreBeans4.add(new ConditionMoreItem(3,"价格从低到高","0"));
        ConditionMoreBean conditionMoreBean4=new ConditionMoreBean("价格",3,moreBeans4);

        moreDatas.add(conditionMoreBean1);
        moreDatas.add(conditionMoreBean2);
        moreDatas.add(conditionMoreBean3);
        moreDatas.add(conditionMoreBean4);

        recyclerViewMore.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewMore.setAdapter(quickAdapter_more);
        // Four group rows, and each row builds its own chip grid in QuickAdapter_More.convert.
        quickAdapter_more.replaceData(moreDatas);


        houseDataAdapter=new HouseDataAdapter(this);
        recycleViewContent.setAdapter(houseDataAdapter);
        recycleViewContent.setLayoutManager(new LinearLayoutManager(this));

        editTextSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Reacts both to the keyboard's search action and to a physical Enter key-down.
                // Both paths hide the keyboard and go through autoRefresh, so page is reset to 1
                // and getData picks up the new search text.
                if (actionId==EditorInfo.IME_ACTION_SEARCH
                        || (event != null&&event.getKeyCode()==KeyEvent.KEYCODE_ENTER  &&
                        event.getAction() == KeyEvent.ACTION_DOWN))
                { //处理事件
                    //隐藏输入法
                    InputMethodManager inputMethodManager = (InputMethodManager) editTextSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(editTextSearch.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    smartFresh.autoRefresh();
                    return true;
                }
                return false;
            }
        });

        // The response is handled by callBackConditionDistinct, which appends server areas after
        // the local first entry.
        mPresenter.getArea(AuthPreferences.getCityId());

        smartFresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request; if the request fails, callBackList
                // rolls it back.
                page++;
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page=1;
                getData();
            }
        });

        // The first load, with page 1, the search text as typed and every filter empty.
        getData();
    }

    /**
     * Every current filter field is read when the request is built; the trimmed search text only
     * when page 1 loads, so load-more pages keep the text of the shown list. A selection only
     * affects the next request.
     */
    public void getData(){
        if(page==1){
            keyword=editTextSearch.getText().toString().trim();
        }
        mPresenter.getHouseList(AuthPreferences.getCityId(),keyword
                ,place,lng,lat,avg_price,house_type,property_type,acreage,hot,price_order,page,pageSize);

    }

    public void getIntentData(){

    }

    @Override
    public void createPresenter() {
        mPresenter=new PHouseListImpl(mContext,this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_houselist;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @OnClick({R.id.btn_confirm,R.id.btn_area,R.id.btn_huxing
            ,R.id.btn_more,R.id.ll_normal_empty,R.id.btn_price,
            R.id.ll_more,R.id.btn_reset,R.id.imageBtn_location})
    public void onViewClicked(View view) {
        // Returns early for taps that AntiShakeUtils reports as invalid, so one rapid double tap
        // cannot open and then close a panel.
        if (AntiShakeUtils.isInvalidClick(view))
            return;
        switch (view.getId()){
            case R.id.ll_normal_empty:
                hideCondition();
            case R.id.ll_more://点击更多以外处
                hideCondition();
                break;
            case R.id.btn_area://点击区域
                showNomal(1);
                break;
            case R.id.btn_price://点击价格
                showNomal(2);
                break;
            case R.id.btn_huxing://点击户型
                showNomal(3);
                break;
            case R.id.btn_more://点击更多
                showNomal(4);
                break;
            case R.id.btn_reset://重置
                reset();
                break;
            // Chips in the "more" panel only set fields, so their choices reach the server through
            // this refresh.
            case R.id.btn_confirm://确认
                hideCondition();
                smartFresh.autoRefresh();
                break;
            case R.id.imageBtn_location://地图定位
                // The loading view is turned off in callBackListNearby when the response arrives.
                loadingView(true,"");
                mPresenter.getNearBy(AuthPreferences.getCityId());
                break;
        }
    }


    /**
     * 重置
     */
    private void reset() {
        // The "more" panel and the room choice are cleared here. Area and price selections and
        // their values are kept.
        hideCondition();
        // Clears the chosen chip in every "more" group, then replaceData redraws the groups so the
        // highlights disappear.
        List<ConditionMoreBean> data = quickAdapter_more.getData();
        for(ConditionMoreBean moreBean:data){
            moreBean.setCheckIndex(-1);
        }
        quickAdapter_more.replaceData(data);

        //value清空
        house_type="";
        checkIndexHuxing=-1;
        property_type="";
        acreage="";
        hot="";
        price_order="";
        // Reloads from page 1 with the cleared values.
        smartFresh.autoRefresh();;
    }

    /**
     * 显示普通筛选
     */
    private void showNomal(int type) {
        //判断是否需要隐藏
        switch (type){
            // A repeat tap on the same button while its panel is open acts as a toggle. Example:
            // tapping area opens the panel with checkIndexNormal 1; tapping area again finds
            // ifCondition true and index 1, so the panel is hidden.
            case 1:
                if(ifCondition&&checkIndexNormal==1){
                    hideCondition();
                    return;
                }
                // Rows are bound against checkIndexNormal, which is set to 1 further down, so the
                // area index is what gets highlighted.
                quickAdapter_normal.replaceData(conditionBeans_area);
                setBtnStatus(btnArea,true);
                setBtnStatus(btnPrice,false);
                setBtnStatus(btnHuxing,false);
                setBtnStatus(btnMore,false);
                break;
            case 2:
                if(ifCondition&&checkIndexNormal==2){
                    hideCondition();
                    return;
                }
                quickAdapter_normal.replaceData(conditionBeans_price);
                setBtnStatus(btnArea,false);
                setBtnStatus(btnPrice,true);
                setBtnStatus(btnHuxing,false);
                setBtnStatus(btnMore,false);
                break;
            case 3:
                if(ifCondition&&checkIndexNormal==3){
                    hideCondition();
                    return;
                }
                quickAdapter_normal.replaceData(conditionBeans_huxing);
                setBtnStatus(btnArea,false);
                setBtnStatus(btnPrice,false);
                setBtnStatus(btnHuxing,true);
                setBtnStatus(btnMore,false);
                break;
            // The "more" section keeps its own adapter, so only the button states change here.
            case 4:
                if(ifCondition&&checkIndexNormal==4){
                    hideCondition();
                    return;
                }
                setBtnStatus(btnArea,false);
                setBtnStatus(btnPrice,false);
                setBtnStatus(btnHuxing,false);
                setBtnStatus(btnMore,true);
                break;
        }
        // Sections 1 to 3 share the llNormal list, while section 4 shows llMore instead.
        llNormal.setVisibility(type==4?View.GONE:View.VISIBLE);
        llMore.setVisibility(type==4?View.VISIBLE:View.GONE);


        checkIndexNormal=type;

        // The show animation runs only when the panel was closed. Switching from one section to
        // another while the panel is open just swaps the content.
        if(!ifCondition){
            llCondition.setAnimation(AnimationUtil.show());
            llCondition.setVisibility(View.VISIBLE);
            ifCondition=true;
        }
    }

    /**
     * 隐藏筛选
     */
    private void hideCondition() {
        // Clears the highlight on all four buttons. checkIndexNormal is kept, but ifCondition
        // turning false means the next tap on any button opens its section again.
        llCondition.setAnimation(AnimationUtil.hide());
        llCondition.setVisibility(View.GONE);
        ifCondition=false;
        setBtnStatus(btnArea,false);
        setBtnStatus(btnPrice,false);
        setBtnStatus(btnHuxing,false);
        setBtnStatus(btnMore,false);
    }

    /**
     * A code of 1 counts as success. On page 1 an empty result shows llNodata, turns off load-more
     * and clears the list, while a non-empty result replaces the list. On later pages rows are
     * appended, and an empty page shows a toast and turns off load-more. On failure both spinners
     * stop and page steps back: page 2 failing returns it to 1, so the next load-more asks for
     * page 2 again.
     */
    @Override
    public void callBackList(Result<List<HouseDataBean>> result) {
        loadingView(false,"");
        if(result.getCode()==1){
            // Holds only the latest page of the response. The adapter is what keeps the
            // accumulated rows.
            houseDataBeans=result.getData();
            Log.i(TAG,"LISTS--->"+ JSONObject.toJSONString(houseDataBeans));
            if(page==1){
                if(houseDataBeans==null||houseDataBeans.size()==0){
                    llNodata.setVisibility(View.VISIBLE);
                    smartFresh.setEnableLoadMore(false);
                    houseDataAdapter.replaceData(new ArrayList<>());
                }else {
                    smartFresh.setEnableLoadMore(true);
                    llNodata.setVisibility(View.GONE);
                    houseDataAdapter.replaceData(houseDataBeans);
                }
                smartFresh.finishRefresh();
            }else {
                if(houseDataBeans!=null&&houseDataBeans.size()!=0){
                    houseDataAdapter.addData(houseDataBeans);
                    smartFresh.finishLoadMore();
                }else {
                    smartFresh.finishLoadMore();
                    showToast("没有更多的数据了");
                    smartFresh.setEnableLoadMore(false);
                }
            }
        }else {
            smartFresh.finishRefresh();
            smartFresh.finishLoadMore();
            if(page>1){
                page--;
            }
        }
    }

    @Override
    public void callBackListNearby(Result<List<HouseDataBean>> result) {
        loadingView(false,"");
        if(result.getCode()==1){
            List<HouseDataBean> data = result.getData();
            //跳到地图页面
            Intent intent=new Intent(this, HouseLocationActivity.class);
            intent.putExtra("data", JSONArray.toJSONString(data));
            startActivity(intent);
        }
    }

    @Override
    public void callBackConditionDistinct(Result<ConditionDataBean> result) {
        if(result.getCode()==1){
            ConditionDataBean data = result.getData();
            List<ConditionBean> list = data.getList();
            if(list!=null&&list.size()>0){
                conditionBeans_area.addAll(list);
            }
        }
    }

    /**
     * Marks a filter button as open or closed by swapping its right-hand arrow drawable and its
     * text colour.
     */
    public void setBtnStatus(Button button, Boolean status){

        Drawable drawable;
        // 如果选中，改变图片方向，颜色
        if(status){
            // setCompoundDrawables draws with the bounds already set on the drawable, so the
            // bounds are set to its minimum size before it is attached.
            drawable = getResources().getDrawable(R.mipmap.drop_up);
            // 这一步必须要做，否则不会显示
            drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                    drawable.getMinimumHeight());
            button.setCompoundDrawables(null, null, drawable, null);
            button.setTextColor(getResources().getColor(R.color.mainColor));
        }else {//没选中
            drawable = getResources().getDrawable(R.mipmap.drop_down);
            // 这一步必须要做，否则不会显示
            drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                    drawable.getMinimumHeight());
            button.setCompoundDrawables(null, null, drawable, null);
            button.setTextColor(getResources().getColor(R.color.black));
        }
    }

    public class QuickAdapter_Normal extends BaseQuickAdapter<ConditionBean,BaseViewHolder>{

        public QuickAdapter_Normal() {
            super(R.layout.item_condition);
        }

        @Override
        protected void convert(BaseViewHolder helper, ConditionBean item) {
            // A row is highlighted when its position equals the chosen index of the section open
            // now. Any checkIndexNormal other than 1 or 2 falls to the room index.
            RelativeLayout rl_out=helper.getView(R.id.rl_out);

            TextView textView=helper.getView(R.id.textView_name);
            textView.setText(item.getName());
            // Captured when the row is bound and reused by the click listener below as the new
            // chosen index.
            int position=helper.getAdapterPosition();

            boolean checkflag=false;

            if(checkIndexNormal==1){
                checkflag=checkIndexArea==position;
            }else if(checkIndexNormal==2){
                checkflag=checkIndexPrice==position;
            }else {
                checkflag=checkIndexHuxing==position;
            }

            if(checkflag){
                textView.setTextColor(getResources().getColor(R.color.mainColor));
            }else {
                textView.setTextColor(getResources().getColor(R.color.black));
            }

            rl_out.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (AntiShakeUtils.isInvalidClick(v))
                        return;
                    // Choosing the local first area entry sets place to "nearby" and copies the
                    // stored lat and lng. Any other area sends its id and clears the coordinates.
                    // Price writes avg_price from the entry's second value, and room writes
                    // house_type.
                    switch (checkIndexNormal){
                        case 1:
                            String name=item.getName();
                            checkIndexArea=position;
                            place=name.equals("附近")?"nearby":item.getId()+"";
                            if(name.equals("附近")){
                                place="nearby";
                                lat=AuthPreferences.getLat();
                                lng=AuthPreferences.getLng();
                            }else {
                                place=item.getId()+"";
                                lat="";
                                lng="";
                            }
                            break;
                        case 2:
                            checkIndexPrice=position;
                            avg_price=item.getHouse_type();
                            break;
                        case 3:
                            checkIndexHuxing=position;
                            house_type=item.getHouse_type();
                            break;
                    }
                    // Unlike chips in the "more" section, a choice here takes effect at once: the
                    // panel closes and autoRefresh reloads from page 1.
                    quickAdapter_normal.notifyDataSetChanged();
                    hideCondition();
                    smartFresh.autoRefresh();;
                }
            });
        }
    }

    /**
     * 更多里的adapter
     */
    public class QuickAdapter_More extends BaseQuickAdapter<ConditionMoreBean,BaseViewHolder>{

        public QuickAdapter_More() {
            super(R.layout.item_condition_more);
        }

        @Override
        protected void convert(BaseViewHolder helper, ConditionMoreBean item) {

            // Renders one "more" group as a title plus a grid of its chips.
            RecyclerView recyclerView=helper.getView(R.id.recyclerView_item);
            TextView textView=helper.getView(R.id.textView_name);
            textView.setText(item.getName());

            List<ConditionMoreItem> conditionBeans = item.getConditionBeans();
            int size=conditionBeans.size();
            // The grid has at most four columns: six chips give 4 columns over two rows, and two
            // chips give 2 columns.
            recyclerView.setLayoutManager(new MyGridLayoutManager(VHouseListActivity.this,size>4?4:size));
            // A new child adapter is made on each bind and given this row's position, so the child
            // can look up its group's checkIndex.
            quickAdapter_item adapterItem=new quickAdapter_item(helper.getAdapterPosition());
            recyclerView.setAdapter(adapterItem);
            adapterItem.replaceData(item.getConditionBeans());
        }
    }

    /**
     * 更多里item的adapter
     */
    public class quickAdapter_item extends BaseQuickAdapter<ConditionMoreItem,BaseViewHolder>{

        /**
         * Position of the owning group in quickAdapter_more, used both to read and to store that
         * group's chosen chip.
         */
        private int parentPosition;

        public quickAdapter_item(int position) {
            super(R.layout.item_condition_more_item);
            this.parentPosition=position;
        }

        @Override
        protected void convert(BaseViewHolder helper, ConditionMoreItem item) {

            TextView textView=helper.getView(R.id.textView_name);

            RelativeLayout rlOut=helper.getView(R.id.rl_out);
            textView.setText(item.getTypeName());
            int position=helper.getAdapterPosition();

            // A value of -1, the value set by reset, matches no chip, so none is highlighted.
            int checkindex=quickAdapter_more.getItem(parentPosition).getCheckIndex();

            if(position==checkindex){
                rlOut.setBackgroundResource(R.drawable.shape_main_solid_2);
                textView.setTextColor(getResources().getColor(R.color.mainColor));
            }else {
                rlOut.setBackgroundResource(R.drawable.shape_background_gray_2);
                textView.setTextColor(getResources().getColor(R.color.black));
            }

            rlOut.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag is written into the filter field for this group type. No reload
                    // happens here; the confirm button triggers it.
                    switch (item.getType()){
                        case 0://类型
                            property_type=item.getTag();
                            break;
                        case 1://人气
                            hot=item.getTag();
                            break;
                        case 2://面积
                            acreage=item.getTag();
                            break;
                        case 3://价格
                            price_order=item.getTag();
                            break;
                    }
                    // Records the choice on the parent group. Notifying the parent adapter rebinds
                    // every group with fresh child adapters, which moves the highlight to this
                    // chip.
                    quickAdapter_more.getItem(parentPosition).setCheckIndex(position);
                    quickAdapter_more.notifyDataSetChanged();
                }
            });
        }
    }


}
