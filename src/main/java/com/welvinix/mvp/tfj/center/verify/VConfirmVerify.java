/*
 * Shows a fixed, non-scrolling list of six numbered steps that describe the verification process.
 * On confirmation it opens VChooseVerify and closes itself. The steps are built in initView and
 * drawn by the inner adapter, which reads only each step's index, title and content.
 */
package com.welvinix.mvp.tfj.center.verify;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.tfj.R;
import com.welvinix.mvp.base.BaseActivity;
import com.welvinix.mvp.tfj.center.verify.bean.ConfirmBean;
import com.welvinix.utils.NoScrollViewManager;

import java.util.ArrayList;
import java.util.List;

public class VConfirmVerify extends BaseActivity {


    @BindView(R.id.card_view)
    CardView cardView;
    @BindView(R.id.recycle_content)
    RecyclerView recycleContent;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    private VerifyAdapter verifyAdapter = new VerifyAdapter();


    @Override
    public int setContentViewId() {
        return R.layout.activity_confirm_verify;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleText("高级认证");
        // Scrolling is turned off on the layout manager, so the list does not scroll on its own.
        NoScrollViewManager noScrollViewManager = new NoScrollViewManager(this);
        noScrollViewManager.setScrollEnabled(false);
        recycleContent.setLayoutManager(noScrollViewManager);
        // Setting the adapter before the list is filled works because replaceData refreshes the
        // adapter with the new items.
        List<ConfirmBean> data = new ArrayList<>();
        recycleContent.setAdapter(verifyAdapter);
        data.add(new ConfirmBean(1, "选择认证身份", "选择您需要认证的身份"));
        data.add(new ConfirmBean(2, "填写相应的认证资料", "填写您选择的身份的相应资料，以便我们进行资质审核"));
        data.add(new ConfirmBean(3, "审核", "等待资质审核（1个工作日），审核通过将短信通知您"));
        data.add(new ConfirmBean(4, "认证成功", "认证成功您便可以使用您身份相应的权限"));
        data.add(new ConfirmBean(5, "签约", "签约的标题语句等等等的"));
        data.add(new ConfirmBean(6, "付款", "签约的标题语句等等等的"));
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

    @OnClick({R.id.card_view, R.id.btn_confirm})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_confirm){
            // Finishing right after the start means pressing back from the choice screen skips
            // this page.
            startActivity(VChooseVerify.class);
            finish();
        }
    }

    public class VerifyAdapter extends BaseQuickAdapter<ConfirmBean, BaseViewHolder> {

        public VerifyAdapter() {
            super(R.layout.item_confirm_verify);
        }

        @Override
        protected void convert(BaseViewHolder helper, ConfirmBean item) {
            // Position 5 is the last of the six steps, so its gray connector is hidden. Adding or
            // removing steps means changing this number.
            helper.getView(R.id.view_gray).setVisibility(helper.getAdapterPosition() == 5 ? View.GONE : View.VISIBLE);
            // The index is turned into text so that setText treats it as a string rather than as a
            // resource id.
            helper.setText(R.id.tv_content,item.getContent()).setText(R.id.tv_title,item.getTitle()).setText(R.id.tv_index,item.getIndex() + "");
        }
    }

}
