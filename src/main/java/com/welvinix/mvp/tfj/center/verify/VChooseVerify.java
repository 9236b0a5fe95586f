/*
 * Lets the user pick one of four verification roles in a two-column grid, then opens the matching
 * verification screen. The position field holds the chosen item and is shared by two readers: the
 * adapter reads it to draw the checked state and writes it on tap, and onViewClicked reads it to
 * choose the next activity. Every tap redraws the whole list, so the previous choice loses its
 * highlight.
 */
package com.welvinix.mvp.tfj.center.verify;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.tfj.R;
import com.welvinix.mvp.base.BaseActivity;
import com.welvinix.mvp.tfj.center.verify.bean.VerifyBean;
import com.welvinix.mvp.tfj.center.verify.consultantoragent.VConsultantOrAgentActivity;
import com.welvinix.mvp.tfj.center.verify.head.VVerifyHeadActivity;
import com.welvinix.mvp.tfj.center.verify.mediation.VVerifyMediationActivity;
import com.welvinix.utils.AntiShakeUtils;
import com.welvinix.utils.MyGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class VChooseVerify extends BaseActivity {


    @BindView(R.id.recycle_content)
    RecyclerView recycleContent;
    @BindView(R.id.btn_next)
    Button btnNext;
    /**
     * Created with the activity; its items are supplied in initView.
     */
    private VerifyAdapter verifyAdapter = new VerifyAdapter();
    /**
     * Index of the chosen item, or -1 while nothing has been picked. Adapter positions, getImg and
     * the switch cases in onViewClicked all use the same 0 to 3 numbering.
     */
    private int position = -1;
    @Override
    public int setContentViewId() {
        return R.layout.activity_choose_verify;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleText("");

        // The list order fixes what each item means, so these indexes must match the cases in
        // onViewClicked and getImg.
        List<VerifyBean> data = new ArrayList<>();
        data.add(new VerifyBean("角色认证","顾问",R.mipmap.verify_agent));
        data.add(new VerifyBean("角色认证","经纪人",R.mipmap.verify_consult));
        data.add(new VerifyBean("企业认证","楼盘负责人",R.mipmap.verify_head));
        data.add(new VerifyBean("企业认证","中介入驻",R.mipmap.verify_mediation));
        // Two columns, so items 0 and 1 form the first row and items 2 and 3 the second.
        MyGridLayoutManager myGridLayoutManager = new MyGridLayoutManager(this,2);
        recycleContent.setLayoutManager(myGridLayoutManager);
        recycleContent.setAdapter(verifyAdapter);
        verifyAdapter.replaceData(data);
    }

    @Override
    public void createPresenter() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btn_next})
    public void onViewClicked(View view) {
        if(view.getId() == R.id.btn_next){
            // Without a choice, only a hint toast is shown and the debounce check is never
            // consulted.
            if(position == -1){
                showToast("请选择您需要认证的身份");
            }else{
                // Repeated taps that AntiShakeUtils reports as invalid are ignored before any
                // screen is started.
                if(AntiShakeUtils.isInvalidClick(view)){
                    return;
                }
                switch (position){
                    // Items 0 and 1 open the same screen and differ only in the ifConsultant
                    // extra: false for item 0, true for item 1.
                    case 0:
                        Intent intent = new Intent(VChooseVerify.this,VConsultantOrAgentActivity.class);
                        intent.putExtra("ifConsultant",false);
                        startActivity(intent);
                        break;
                    case 1:
                        Intent intent1 = new Intent(VChooseVerify.this,VConsultantOrAgentActivity.class);
                        intent1.putExtra("ifConsultant",true);
                        startActivity(intent1);
                        break;
                    case 2:
                        startActivity(VVerifyHeadActivity.class);
                        break;
                    case 3:
                        startActivity(VVerifyMediationActivity.class);
                        break;
                }
                // The screen closes after the next one is started, so pressing back does not
                // return here.
                finish();
            }
        }
    }

    /**
     * Maps an item index and its selected state to the icon to show. An index outside 0 to 3
     * leaves the result at 0.
     */
    public int getImg(boolean ifSelect,int position){
        int img = 0;
        switch (position){
            case 0:
                img = ifSelect? R.mipmap.role1_check : R.mipmap.role_uncheck;
                break;
            case 1:
                img = ifSelect? R.mipmap.role2_check : R.mipmap.role2_uncheck;
                break;
            case 2:
                img = ifSelect? R.mipmap.role3_check : R.mipmap.role3_uncheck;
                break;
            case 3:
                img = ifSelect? R.mipmap.role4_check : R.mipmap.role4_uncheck;
                break;
        }
        return img;
    }
    public class VerifyAdapter extends BaseQuickAdapter<VerifyBean, BaseViewHolder> {

        public VerifyAdapter() {
            super(R.layout.item_verify);
        }

        @Override
        protected void convert(BaseViewHolder helper, VerifyBean item) {
            int position = helper.getAdapterPosition();
            RelativeLayout rl_out = helper.getView(R.id.rl_out);
            LinearLayout llTop = helper.getView(R.id.ll_top);
            ImageView ivCheck = helper.getView(R.id.iv_check);
            ImageView ivPer = helper.getView(R.id.iv_per);
            TextView tv_role_name = helper.getView(R.id.tv_role_name);
            // The group heading is shown only on items 0 and 2, the first of each pair that shares
            // a heading. INVISIBLE rather than GONE keeps the space, so both cells of a row line
            // up.
            tv_role_name.setVisibility(position == 0||position == 2? View.VISIBLE :View.INVISIBLE);
            helper.setText(R.id.tv_role_name,item.getE_name()).setText(R.id.tv_name,item.getCh_name());
           // The item is checked when its position equals the stored choice.
           boolean ifSelect = helper.getAdapterPosition() == VChooseVerify.this.position;
            llTop.setBackgroundResource(ifSelect? R.drawable.shape_background_main_8 : R.drawable.shape_background_gray_8);
            ivPer.setImageResource(getImg(ifSelect,helper.getAdapterPosition()));
            rl_out.setBackgroundResource(ifSelect? R.drawable.shape_veryfy_check : R.drawable.shape_veryfy_uncheck);
            ivCheck.setVisibility(ifSelect? View.VISIBLE : View.GONE);
            // A fresh listener is set on each bind, and it reads the position at tap time, so
            // recycled holders still report the right item.
            rl_out.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The first tap restyles the button into its active look, and it keeps that
                    // look after later taps.
                    btnNext.setBackgroundResource(R.drawable.shape_background_main_4);
                    btnNext.setText("确定选择 下一步");
                    VChooseVerify.this.position = helper.getAdapterPosition();
                    // Redraws every item so the old selection is unchecked and the new one
                    // checked.
                    verifyAdapter.notifyDataSetChanged();
                }
            });
        }
    }
}
