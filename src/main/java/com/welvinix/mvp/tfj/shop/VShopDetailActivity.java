/*
 * Shows one shop item and turns the user's choices into an order request. initView reads the "id"
 * extra and asks the presenter for the item's details. callBackDetail then fills the banner, HTML
 * body, title, price and balance, and only after a success code does it ask for the spec list.
 * callBackSpecList and callBackSpec both go through renderSpec, which resets priceAll, the spec id
 * and, for pay_type 3, the typed share value. The edtNum watcher checks each entry against
 * max_share_value and share_value_double before recomputing the cash part. The buy button sends
 * id, exchange_final, count_good and commodity_category_id to confirmOrder, and
 * callBackConfirmOrder passes the same values on to VOrderConfirmActivity.
 */
package com.welvinix.mvp.tfj.shop;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.tfj.R;
import com.welvinix.comm.bean.Result;
import com.welvinix.comm.fragment.SpecDialog;
import com.welvinix.comm.fragment.listener.ISpecListener;
import com.welvinix.mvp.base.BaseActivity;
import com.welvinix.mvp.tfj.shop.bean.GoodDetailBean;
import com.welvinix.mvp.tfj.shop.bean.OrderConfirmBean;
import com.welvinix.mvp.tfj.shop.bean.SpecBean;
import com.welvinix.mvp.tfj.shop.order.confirm.VOrderConfirmActivity;
import com.welvinix.utils.SysUtils;
import com.welvinix.widget.banner.ImageRoundHolderCreatorShop;
import com.to.aboomy.banner.Banner;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class VShopDetailActivity extends BaseActivity<PShopDetailImpl> implements CShopDetail.IVShopDetail, ISpecListener {

    @BindView(R.id.banner_ind)
    Banner bannerInd;
    @BindView(R.id.textView_page)
    TextView textViewPage;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_adjust)
    LinearLayout llAdjust;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.webView)
    WebView webViewNews;
    @BindView(R.id.ll_bar)
    RelativeLayout llBar;
    @BindView(R.id.imabtn_back)
    ImageButton imabtnBack;
    @BindView(R.id.nestView)
    NestedScrollView nestView;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.btn_buy)
    Button btnBuy;
    /**
     * Item id taken from the launching intent, defaulting to 0; it is sent with getDetail, getSpec
     * and confirmOrder.
     */
    private int id = 0 ;

    /**
     * Whole-number part of the item's exchange text, set only for pay_type 3; for example "12.8"
     * parses to 12.8f and truncates to 12.
     */
    private int exchange = 0 ;
    /**
     * Full cash price that renderMoney subtracts the typed share value from; set from the item
     * price for pay_type 3 and replaced by every rendered spec's price.
     */
    private float priceAll = 0 ;
    /**
     * Upper limit for the typed share value, parsed only for pay_type 3; otherwise it stays 0, so
     * any positive entry exceeds it.
     */
    private float max_share_value = 0 ;
    /**
     * The user's share-value balance, parsed from user_share_value in callBackDetail; typed values
     * above it are rejected.
     */
    private float share_value_double = 0 ;
    private int ratio = 1 ;
    /**
     * Share value sent with the order; it keeps "0" or the last non-empty text of edtNum seen when
     * buy was tapped.
     */
    private String exchange_final = "0";
    @BindView(R.id.edt_num)
    EditText edtNum;
    @BindView(R.id.tv_former)
    TextView tvFormer;
    @BindView(R.id.tv_spec_name)
    TextView tvSpecName;
    @BindView(R.id.btn_spec)
    Button btnSpec;

    private List<SpecBean> specBeans = new ArrayList<>();

    int pay_type = 0;
    @BindView(R.id.rl_spec)
    RelativeLayout rlSpec;
    /**
     * Id of the currently rendered spec, stored as text; it stays empty if no spec list arrives.
     */
    private String commodity_category_id = "" ;
    private int count_good = 1 ;
    /**
     * Count and selected index are handed to SpecDialog so that it reopens on the previous choice.
     */
    private int checkIndexSpec = 0 ;
    @BindView(R.id.tv_max_rate)
    TextView tvMaxRate;
    @BindView(R.id.tv_share_bonus)
    TextView tvShareBonus;

    @Override
    protected void initView() {
        super.initView();
        // Pan mode shifts the window instead of resizing it, so the focused share-value field
        // stays visible above the keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Only digits can be typed, so no sign or decimal point is entered by hand; text set from
        // code, such as "50.0", can still contain a point.
        edtNum.setKeyListener(DigitsKeyListener.getInstance("0123456789"));

        setNestBar();
        Intent intent = getIntent();
        if(intent != null){
            id = intent.getIntExtra("id" , 0 );

            // This loading view is cleared at the start of callBackDetail.
            loadingView(true , "");
            this.mPresenter.getDetail(SysUtils.getToken() , id );

        }


        // JavaScript is on, and wide viewport with overview mode fits the HTML to the screen
        // width; every zoom control is disabled.
        WebSettings settings = webViewNews.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        webViewNews.setVerticalScrollBarEnabled(false);
        webViewNews.setHorizontalScrollBarEnabled(false);

        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webViewNews.getSettings().setBuiltInZoomControls(false);
        //设置是否显示缩放按钮，默认false
        webViewNews.getSettings().setDisplayZoomControls(false);

        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);

        edtNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The text is read from edtNum, which holds the same text as s.
                String toString = VShopDetailActivity.this.edtNum.getText().toString().trim();
                // Empty input only shows a toast, and the price line keeps its last value.
                if(TextUtils.isEmpty(toString)){
                    showToast("请输入分享值");
                }else{
                    float share_value_pay = Float.parseFloat(toString);

                    // Example: with a limit of 50, typing 80 resets the text to "50.0". That
                    // setText fires this watcher again, and 50.0 passes on to the balance check.
                    if(share_value_pay > max_share_value){
                        showToast("最大分享值不能超过"+max_share_value);
                        edtNum.setText(String.valueOf(max_share_value));
                    }else{
                        Log.i(TAG , "share_value_double--->"+share_value_double);
                        // Example: with a balance of 30, typing 40 resets the text to "0". The
                        // watcher fires again and renders the full cash price.
                        if(share_value_double < share_value_pay){
                            showToast("您的分享值余额为"+share_value_double+" ,不够支付");
                            edtNum.setText("0");
                        }else{
                            renderMoney(share_value_pay);
                        }

                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void renderMoney(float share_value_pay){
        // Example: priceAll 99.9 with 20 typed shows "￥79.90+20.00分享值"; when the share value is 0,
        // the suffix is left out.
        float pay_money = priceAll - share_value_pay ;
        tvMoney.setText( "￥" + format(pay_money) + (share_value_pay == 0 ? "" : "+"+ format(share_value_pay) + "分享值"));
    }


    public String format(double d) {
        // BigDecimal takes the exact binary value of the double and rounds half up to two places,
        // so 5 becomes "5.00".
        return new BigDecimal(d).setScale(2, RoundingMode.HALF_UP).toString();
    }


    @Override
    public int setContentViewId() {
        ifNeedStatus = false;
        return R.layout.activity_shopdetail;
    }


    @Override
    public void createPresenter() {
        mPresenter = new PShopDetailImpl(mContext, this);

    }



    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
    }
    @OnClick({R.id.btn_buy , R.id.btn_spec , R.id.imabtn_back , R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imabtn_back:
                finish();
                break;
            case R.id.btn_buy:
                // Empty text keeps the previous exchange_final, which starts as "0".
                String exchange_now = edtNum.getText().toString().trim();
                if(!TextUtils.isEmpty(exchange_now)){
                    exchange_final = exchange_now ;
                }
                loadingView(true , "");
                // Count and spec id come from the last renderSpec or callBackSpec.
                mPresenter.confirmOrder(SysUtils.getToken() , id , exchange_final , count_good , commodity_category_id);
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.btn_spec:
                showSpec();
                break;
        }
    }




    /**
     * Fades the top bar from transparent to opaque white as the page scrolls through the bar's own
     * height. Example: with a height of 200, scrollY 100 gives a scale of 0.5 and an alpha of 127.
     * Past the height, the alpha is set to 255 only once, and llBack is shown.
     */
    private void setNestBar(){
        final int height = llBar.getLayoutParams().height  ;
        nestView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            int alpah = 0 ;
            float scale = 0 ;
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if(scrollY <= height){
                    scale = (float) scrollY / height;
                    alpah = (int) (scale*255);
                    llBar.setBackgroundColor(Color.argb(alpah, 255,255,255));
                    llBack.setVisibility(View.GONE);
                }else{
                    if(alpah < 255){
                        alpah = 255 ;
                        llBar.setBackgroundColor(Color.argb(alpah, 255,255,255));
                    }
                    llBack.setVisibility(View.VISIBLE);
                }
            }
        });

    }


    @Override
    public void callBackDetail(Result<GoodDetailBean> result) {
        loadingView(false , "");
        // Code 1 is handled as success; any other code shows the server message.
        if(result.getCode() == 1){
            GoodDetailBean data = result.getData();
            if(data != null){
                GoodDetailBean.InfoBean info = data.getInfo();
                if(info != null){

                    String images = info.getImages();
                    if(!TextUtils.isEmpty(images)){
                        List joined_array = SysUtils.joinArray(images);
                        // A null result from SysUtils.joinArray becomes an empty list, so the
                        // banner and the counter always get a list.
                        final List imgs_array = joined_array == null ? new ArrayList() : joined_array;
                        bannerInd.setHolderCreator(new ImageRoundHolderCreatorShop())
                                .setPages(imgs_array == null ? new ArrayList() : imgs_array );
                        bannerInd.setOuterPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                            }

                            @Override
                            public void onPageSelected(int position) {
                                // The counter is 1-based; position 2 of 5 images shows "3/5".
                                textViewPage.setText(""+(position+1)+"/"+imgs_array.size() );
                            }

                            @Override
                            public void onPageScrollStateChanged(int state) {

                            }
                        });
                        // Sets the first counter value before any page change fires.
                        textViewPage.setText(""+(0+1)+"/"+imgs_array.size() );
                    }
                    String title = info.getTitle();
                    String content = info.getContent();
                    // The item content is loaded as HTML text with an empty base URL.
                    webViewNews.loadDataWithBaseURL("" , content ,"text/html", "UTF-8","");

                    pay_type = info.getPay_type();

                    // 1 现金 2 分享值 3 混合

                    llAdjust.setVisibility(pay_type == 3 ? View.VISIBLE : View.GONE );
                    tvFormer.setVisibility(pay_type == 3 ? View.VISIBLE : View.GONE );
                    tvTitle.setText(title);

                    info.getReal_price();
                    String price = info.getPrice();
                    // 单独：现金和分享值
                    info.getPay_share();
                    String share_value = info.getShare_value();
                    // 混合
                    String exchange = info.getExchange();
                    // 混合的最大分享值
                    String max_share_value = info.getMax_share_value();
                    // Only pay_type 3 fills the limit, exchange and base price, and shows that
                    // price struck through.
                    if(pay_type == 3){

                        if(!TextUtils.isEmpty(max_share_value)){
                            // Float.parseFloat accepts both whole-number and decimal text.
                            this.max_share_value = Float.parseFloat(max_share_value) ;
                        }
                        if(!TextUtils.isEmpty(exchange)){
                            this.exchange = (int) Float.parseFloat(exchange) ;
                        }
                        if(!TextUtils.isEmpty(price)){
                            priceAll = Float.parseFloat(price);
                        }
                        tvFormer.setText("￥"+ price);
                        tvFormer.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        Log.i(TAG , "priceAll-->"+priceAll);
                        Log.i(TAG , "exchange-->"+this.exchange);
                        tvMaxRate.setText("说明：当前商品最多可抵扣分享值"+max_share_value);

                    }

                    // Shows the item's own price first; renderSpec overwrites it if a spec list
                    // arrives.
                    switch (pay_type){
                        case 1 :
                            tvMoney.setText("￥"+price);
                            break;
                        case  2 :
                            tvMoney.setText(share_value+"分享值");
                            break;
                        case  3 :
                            tvMoney.setText("￥"+price);
                            break;
                    }


                }
                // The balance is read even when info is null; a missing or empty value leaves the
                // previous balance, which starts at 0.
                GoodDetailBean.UserShareValueBean user_share_value = data.getUser_share_value();
                if(user_share_value != null){
                    String share_value = user_share_value.getShare_value();
                    tvShareBonus.setText("余额："+share_value+"分享值");
                    if(!TextUtils.isEmpty(share_value)){
                        share_value_double = Float.parseFloat(share_value) ;
                    }
                }



            }
            // Specs are requested only after a successful detail call, so pay_type and priceAll
            // are already set when renderSpec runs.
            mPresenter.getSpec(SysUtils.getToken() , id);

        }else{
            showToast(result.getMsg());
        }
    }


    @Override
    public void callBackSpecList(Result<List<SpecBean>> result) {
        int code = result.getCode();
        if(code == 1 ){
            List<SpecBean> data = result.getData();
            // A null or empty list hides the spec row and keeps the previous specBeans and price.
            boolean ifhas = data != null && data.size() > 0 ;
            rlSpec.setVisibility(ifhas ? View.VISIBLE : View.GONE);
            if(ifhas){
                this.specBeans = data ;
                // Renders the first spec, which matches the initial checkIndexSpec of 0.
                renderSpec(specBeans.get(0));
            }
        }

    }



    @Override
    public void callBackConfirmOrder(Result<OrderConfirmBean> result) {
        loadingView(false , "");
        if(result.getCode() == 1){
            // The order data is serialized to JSON with fastjson; the other extras are the same
            // values sent to confirmOrder.
            startActivity(new Intent(this , VOrderConfirmActivity.class)
                    .putExtra("data" ,JSONObject.toJSONString(result.getData()))
                    .putExtra("exchange" ,exchange_final)
                    .putExtra("count" ,count_good)
                    .putExtra("category_id",commodity_category_id));
        }else{
            showToast(result.getMsg());
        }

    }






    public void showSpec(){
        // Reuses a dialog already registered under the "spec" tag and returns early if it is
        // added, so repeated taps do not stack dialogs.
        SpecDialog dialog = (SpecDialog) getSupportFragmentManager().findFragmentByTag("spec");
        if(dialog == null){
            dialog = SpecDialog.getNewInstance(this , specBeans , checkIndexSpec , count_good);
        }
        if(dialog.isAdded()){
            return;
        }
        dialog.show(getSupportFragmentManager() , "spec");
    }






    /**
     * Called by SpecDialog through ISpecListener with the chosen spec, count and index.
     */
    @Override public void callBackSpec(SpecBean spec, int count, int checkIndex) {
        this.count_good = count ;
        this.checkIndexSpec = checkIndex;
        Log.i(TAG , "count--->"+this.count_good);
        renderSpec(spec);

    }

    /**
     * For pay_type 3, setting edtNum to "0" fires the text watcher. That calls renderMoney(0),
     * which replaces the "+0分享值" text with "￥" and the formatted spec price.
     */
    public void renderSpec(SpecBean spec ){
        tvSpecName.setText(spec.getName());
        String spec_price = spec.getPrice();

        if(!TextUtils.isEmpty(spec_price)){
            priceAll = Float.parseFloat(spec_price);
        }
        switch (pay_type){
            case 1 :
                tvMoney.setText("￥"+spec_price);
                break;
            case  2 :
                tvMoney.setText(spec.getShare_value() +"分享值" );
                break;
            case  3 :
                tvMoney.setText("￥"+spec_price+"+0分享值");
                edtNum.setText("0");
                break;
        }
        btnSpec.setText("选择");
        // The spec id is stored as text because confirmOrder takes the category as a string.
        commodity_category_id = spec.getId() + "" ;
        // The struck-through former price follows the spec for every pay_type, but tvFormer is
        // visible only for pay_type 3.
        tvFormer.setText("￥"+spec.getPrice());

    }
}
