/*
 * Shows one income or expense record. initView reads the JSON string extra "data", parses it into
 * a BonusBean with fastjson, and fills the four bound text views. No presenter is created and
 * nothing is loaded from the network.
 */
package com.welvinix.mvp.tfj.center.bonus;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.hyphenate.tfj.R;
import com.welvinix.mvp.base.BaseActivity;
import com.welvinix.mvp.tfj.center.bonus.bean.BonusBean;

public class VBonusDetailActivity extends BaseActivity {
    @BindView(R.id.txt_money)
    TextView txtMoney;
    @BindView(R.id.txt_sn)
    TextView txtSn;
    @BindView(R.id.txt_createtime)
    TextView txtCreatetime;
    @BindView(R.id.txt_intro)
    TextView txtIntro;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_bonus_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleText("收支明细");
        Intent intent = getIntent();
        if (intent != null) {
            String data = intent.getStringExtra("data");
            // With no intent or an empty extra, the views keep their layout defaults.
            if (!TextUtils.isEmpty(data)) {
                BonusBean bonusBean = JSON.parseObject(data, BonusBean.class);
                txtCreatetime.setText(bonusBean.getCreatetime());
                txtIntro.setText(bonusBean.getMemo());
                // Type 1 gets a plus sign and every other type a minus, matching the list rows;
                // for example, type 2 with money 5.00 shows -5.00.
                txtMoney.setText((bonusBean.getType() == 1 ? "+" : "-") + bonusBean.getMoney());
                txtSn.setText(bonusBean.getSn());
            }
        }
    }

    @Override
    public void createPresenter() {

    }
}
