/*
 * Shows the payment result screen. initView reads the order number, optional address JSON and paid
 * amount or share value from the launching Intent and fills the bound text views. The order number
 * is kept in a field so the check-order button can pass it to the order detail screen. The
 * continue button just closes this screen.
 */
package com.welvinix.mvp.tfj.shop.order.paysuccess;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.hyphenate.tfj.R;
import com.welvinix.mvp.base.BaseActivity;
import com.welvinix.mvp.tfj.shop.addr.bean.AddrBean;
import com.welvinix.mvp.tfj.shop.order.detail.VOrderDetailActivity;

public class VPaySuccessActivity extends BaseActivity {


    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_addr)
    TextView tvAddr;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.btn_checkOrder)
    Button btnCheckOrder;
    @BindView(R.id.btn_continue)
    Button btnContinue;
    /**
     * Replaced in initView by the "orderNum" extra, which is null when the Intent has no such
     * extra.
     */
    private String orderNum="";

    @Override
    public void createPresenter() {

    }

    @Override
    protected void initView() {
        super.initView();
        setTitleText("支付结果");
        Intent intent = getIntent();
        if(intent!=null){
            orderNum=intent.getStringExtra("orderNum");
            String shard=intent.getStringExtra("share");
            String price=intent.getStringExtra("price");
            String addr=intent.getStringExtra("addr");
            // The address is optional: without an "addr" extra, the name, phone and address views
            // keep whatever text the layout gives them.
            if(!TextUtils.isEmpty(addr)){
                AddrBean addrBean = JSON.parseObject(addr, AddrBean.class);
                tvName.setText(addrBean.getName());
                tvTel.setText(addrBean.getPhone());
                // The full address is province, city, area and street joined with no separators
                // between them.
                tvAddr.setText(addrBean.getProvince_name()
                        +addrBean.getCity_name()
                        +addrBean.getArea_name()
                        +addrBean.getAddress());
            }
            // A non-empty price is shown as a yuan amount, e.g. price "12.5" gives "￥12.5".
            // Otherwise the share value is shown, e.g. share "30" gives "30分享值".
            tvPayMoney.setText(TextUtils.isEmpty(price)?shard+"分享值":"￥"+price);
        }
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_pay_result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and attaches the click handler through
        // VPaySuccessActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btn_checkOrder, R.id.btn_continue})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_checkOrder://查看订单
                // The detail screen receives the order number under the "id" key.
                startActivity(new Intent(this, VOrderDetailActivity.class).putExtra("id",orderNum));
                break;
            case R.id.btn_continue://继续购买
                // Continue shopping only closes this screen and returns to the activity beneath it
                // in the back stack.
                finish();
                break;
        }
    }
}
