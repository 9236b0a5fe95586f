/*
 * Shows one staff member's statistics (reports, viewings, deals, brokerage and attendance counts)
 * and lets the user change the staff member and the time range. Startup asks the presenter for the
 * staff list. Its callback selects the first staff member, which triggers the summary request, and
 * that request's callback fills the text views. The fields staff_id and timetype hold the current
 * filters: both adapters read them to highlight rows, and item clicks write them, close the
 * drop-down panel and reload the summary.
 */
package com.welvinix.mvp.tfj.per.edit.checkstaff;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.tfj.R;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseActivity;
import com.welvinix.mvp.tfj.oa.agentorconsultant.check.checkrecord.VCheckRecordActivity;
import com.welvinix.mvp.tfj.per.edit.checkstaff.bean.StaffBean;
import com.welvinix.mvp.tfj.per.edit.checkstaff.bean.StaffDataBean;
import com.welvinix.mvp.tfj.per.edit.checkstaff.bean.SumData;
import com.welvinix.mvp.tfj.per.edit.checkstaff.bean.TimeTag;
import com.welvinix.utils.AnimationUtil;
import com.welvinix.utils.MyGridLayoutManager;
import com.welvinix.utils.SysUtils;

import java.util.ArrayList;
import java.util.List;

public class VCheckStaffActivity extends BaseActivity<PCheckStaffImpl> implements CCheckStaff.IVCheckClient {

    @BindView(R.id.tv_absent)
    TextView tvAbsent;
    @BindView(R.id.tv_early_quit)
    TextView tvEarlyQuit;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_yongjin)
    TextView tvYongjin;
    @BindView(R.id.rl_yongjin)
    RelativeLayout rlYongjin;
    @BindView(R.id.btn_client)
    Button btnClient;
    @BindView(R.id.btn_condition)
    Button btnCondition;
    @BindView(R.id.ll_condition)
    LinearLayout llCondition;
    @BindView(R.id.tv_baobei)
    TextView tvBaobei;
    @BindView(R.id.tv_daikan)
    TextView tvDaikan;
    @BindView(R.id.tv_deal)
    TextView tvDeal;
    @BindView(R.id.tv_chuqing)
    TextView tvChuqing;
    @BindView(R.id.tv_waiqing)
    TextView tvWaiqing;
    @BindView(R.id.tv_rest)
    TextView tvRest;
    @BindView(R.id.rl_chuqing)
    RelativeLayout rlChuqing;
    @BindView(R.id.rl_waiqing)
    RelativeLayout rlWaiqing;
    @BindView(R.id.rl_rest)
    RelativeLayout rlRest;
    @BindView(R.id.rl_early_quit)
    RelativeLayout rlEarlyQuit;
    @BindView(R.id.rl_absent)
    RelativeLayout rlAbsent;
    @BindView(R.id.ll_client)
    LinearLayout llClient;
    @BindView(R.id.recyclerView_client)
    RecyclerView recyclerViewClient;
    @BindView(R.id.ll_client_empty)
    LinearLayout llClientEmpty;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.recyclerView_time)
    RecyclerView recyclerViewTime;
    @BindView(R.id.ll_time_empty)
    LinearLayout llTimeEmpty;

    /**
     * Read from the intent extra "type" in initView, defaulting to 0; it only decides whether the
     * brokerage row is shown.
     */
    private int type = 0;   //4:经纪人，显示佣金
    /**
     * Empty until the staff list arrives; after that it holds the selected user id, sent with
     * every summary request and to the record screen.
     */
    private String staff_id = "";
    /**
     * Compared with TimeTag ids, so its initial value matches the first tag and that tag is
     * highlighted before any choice.
     */
    private String timetype = "";   //默认不限

    /**
     * Which panel was last opened: -1 before any, 1 for the staff grid, 2 for the time list; it is
     * only checked while ifCondition is true.
     */
    private int checkIndexNormal = -1;


    /**
     * Inner-class adapters, so their rows read and change this activity's selection fields
     * directly.
     */
    private StaffAdapter staffAdapter = new StaffAdapter();
    private TimeAdapter timeAdapter = new TimeAdapter();

    @Override
    protected void initView() {
        super.initView();
        setTitleText("员工统计");

        // Staff names are laid out three per row.
        MyGridLayoutManager manager = new MyGridLayoutManager(this, 3);
        recyclerViewClient.setLayoutManager(manager);
        recyclerViewClient.setAdapter(staffAdapter);

        recyclerViewTime.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewTime.setAdapter(timeAdapter);


        Intent intent = getIntent();
        if(intent != null){
            type = intent.getIntExtra("type",0);
            // Only type 4 keeps the brokerage row; any other value, including the default 0,
            // removes it from the layout.
            rlYongjin.setVisibility(type == 4 ? View.VISIBLE : View.GONE);

            // The summary is not requested here; it waits for this call's callback to pick a staff
            // member.
            mPresenter.getStaffJingJi(SysUtils.getToken());

        }

        // Tag ids become timetype; the first tag shares timetype's initial value, so it starts
        // selected.
        List<TimeTag> timeList = new ArrayList<>();
        timeList.add(new TimeTag("不限",""));
        timeList.add(new TimeTag("今日","1"));
        timeList.add(new TimeTag("本周","2"));
        timeList.add(new TimeTag("本月","3"));
        timeList.add(new TimeTag("本季度","4"));
        timeList.add(new TimeTag("本年","5"));
        timeAdapter.replaceData(timeList);

    }

    public void getDataJingji(){

        // Shows the loading view, which callBackDataJingji hides whatever the result code.
        loadingView(true,"");
        mPresenter.getSumDataJingji(SysUtils.getToken(),staff_id,timetype);
    }

    @Override
    public void createPresenter() {
        mPresenter = new PCheckStaffImpl(mContext,this);
    }

    @Override
    public void callBackDataJingji(Result<SumData> result) {
        loadingView(false,"");
        // Only code 1 updates the figures; any other code, or a null payload, leaves the previous
        // values on screen.
        if(result.getCode() == 1){
            SumData sumData = result.getData();
            if(sumData != null){
                String reportNum = sumData.getReportNum();
                String reportAuditThreeNum = sumData.getReportAuditThreeNum();
                String turnoverPrice = sumData.getTurnoverPrice();

                String brokerage = sumData.getBrokerage();

                String attendance = sumData.getAttendance();
                String out_attendance = sumData.getOutAttendance();
                String rest_attendance = sumData.getRestAttendance();
                String late_attendance = sumData.getLateAttendance();
                String leave_attendance = sumData.getLeaveAttendance();

                tvBaobei.setText(reportNum);
                tvDaikan.setText(reportAuditThreeNum);
                tvDeal.setText(turnoverPrice);

                tvYongjin.setText(brokerage);

                tvChuqing.setText(attendance);
                tvWaiqing.setText(out_attendance);
                tvRest.setText(rest_attendance);
                tvAbsent.setText(late_attendance);
                tvEarlyQuit.setText(leave_attendance);
            }
        }
    }

    @Override
    public void callBackJingjiStaff(Result<StaffDataBean> result) {
        // No loading view was shown for this request, so none is hidden here.
        if(result.getCode() == 1){
            StaffDataBean data = result.getData();
            if(data != null){
                String name = data.getName();
                tvName.setText(name);
                List<StaffBean> staffBeans = data.getList();
                // An empty or null list leaves staff_id empty, so no summary is requested and the
                // grid stays empty.
                if(staffBeans != null && staffBeans.size() > 0) {
                    // The first staff member becomes the default selection; setting staff_id
                    // before replaceData lets convert highlight that row.
                    staff_id = staffBeans.get(0).getUser_id();
                    btnClient.setText(staffBeans.get(0).getName());
                    getDataJingji();
                    staffAdapter.replaceData(staffBeans);
                }

            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick handler below.
        ButterKnife.bind(this);

    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_checkclient;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * One handler serves the two panel buttons, the two panel empty areas and the five attendance
     * rows.
     */
    @OnClick({R.id.btn_client, R.id.btn_condition,R.id.ll_client_empty,R.id.ll_time_empty,R.id.rl_chuqing,R.id.rl_waiqing,R.id.rl_rest,R.id.rl_absent,R.id.rl_early_quit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_client:
                showNormal(1);
                break;
            case R.id.btn_condition:
                showNormal(2);
                break;
            case R.id.ll_client_empty:
            // The empty area of either panel closes the panel.
            case R.id.ll_time_empty:
                hideCondition();
                break;
            case R.id.rl_chuqing:
            case R.id.rl_waiqing:
            case R.id.rl_rest:
            case R.id.rl_absent:
            case R.id.rl_early_quit:
                // Every attendance row opens the same record screen; which row was tapped is not
                // passed on.
                toDetail();
                break;
            default:
        }
    }

    public void toDetail(){
        Intent intent = new Intent(this,VCheckRecordActivity.class);
        // Passed as the extra "id"; it is still empty if the staff list has not loaded.
        intent.putExtra("id",staff_id);
        startActivity(intent);
    }

    /**
     * True while llCondition is open; it is switched together with the show and hide animations.
     */
    private boolean ifCondition = false;

    /**
     * The type parameter hides the type field. Example: with the panel closed, tapping the staff
     * button gives type 1, so the buttons are restyled, the staff grid is shown and the time list
     * hidden, checkIndexNormal becomes 1 and the panel animates open. Tapping the staff button
     * again finds ifCondition true and index 1, so the panel closes. Tapping the time button
     * instead swaps the lists with no second animation.
     */
    private void showNormal(int type) {


        switch (type){
            case 1:
                if(ifCondition && checkIndexNormal == 1){
                    hideCondition();
                    return;
                }else{
                    setBtnStatus(btnClient,true);
                    setBtnStatus(btnCondition,false);
                }

                break;
            case 2:
                if(ifCondition && checkIndexNormal == 2){
                    hideCondition();
                    return;
                }else{
                    setBtnStatus(btnClient,false);
                    setBtnStatus(btnCondition,true);
                }

                break;
        }

        llClient.setVisibility(type == 2 ? View.GONE : View.VISIBLE);
        llTime.setVisibility(type == 2 ? View.VISIBLE : View.GONE);

        checkIndexNormal = type;

        //状态判断
        if (!ifCondition) {
            llCondition.setAnimation(AnimationUtil.show());
            llCondition.setVisibility(View.VISIBLE);
            ifCondition = true;
        }
    }

    public void setBtnStatus(Button btn, Boolean show){
        // An active button gets a blue up arrow and mainColor text; an inactive one gets a grey
        // down arrow and black text.
        Drawable drawable = getResources().getDrawable(show ? R.mipmap.drop_up_blue : R.mipmap.drop_down_grey);
        // setCompoundDrawables draws using the drawable's own bounds, so they are first set to its
        // minimum size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        btn.setCompoundDrawables(null,null,drawable,null);
        btn.setTextColor(show ? getResources().getColor(R.color.mainColor) : getResources().getColor(R.color.black));
    }

    /**
     * Resets both buttons and the flag but leaves checkIndexNormal, which is ignored until the
     * panel is open again.
     */
    private void hideCondition(){
        llCondition.setAnimation(AnimationUtil.hide());
        llCondition.setVisibility(View.GONE);
        ifCondition = false;
        setBtnStatus(btnClient,false);
        setBtnStatus(btnCondition,false);
    }

    public class StaffAdapter extends BaseQuickAdapter<StaffBean, BaseViewHolder>{

        public StaffAdapter() {
            super(R.layout.item_condition_staff);
        }

        @Override
        protected void convert(BaseViewHolder helper, StaffBean item) {
            // A row is highlighted when its user id equals the current staff_id.
            boolean check = staff_id.equals(item.getUser_id());

            TextView tvName = (TextView) helper.getView(R.id.textView_name);
            tvName.setText(item.getName());
            tvName.setTextColor(check ? getResources().getColor(R.color.mainColor) : getResources().getColor(R.color.black));



            // The selection fields change first so that notifyDataSetChanged redraws the
            // highlight; then the panel closes and the summary reloads with the new staff_id.
            helper.getView(R.id.rl_out).setOnClickListener(v -> {
                getActivity().staff_id = item.getUser_id();
                getActivity().btnClient.setText(item.getName());


                notifyDataSetChanged();

                getActivity().hideCondition();

                getActivity().getDataJingji();

            });

        }

        /**
         * Returns the enclosing activity so the click lambda can write its private fields.
         */
        private VCheckStaffActivity getActivity() {
            return VCheckStaffActivity.this;
        }
    }

    public class TimeAdapter extends BaseQuickAdapter<TimeTag, BaseViewHolder>{

        public TimeAdapter() {
            super(R.layout.item_condition_staff_time);
        }

        @Override
        protected void convert(BaseViewHolder helper, TimeTag item) {
            // Same highlight rule as the staff grid, comparing timetype with the tag id.
            boolean check = timetype.equals(item.getId());

            TextView tvName = (TextView) helper.getView(R.id.textView_name);
            tvName.setText(item.getName());
            tvName.setTextColor(check ? getResources().getColor(R.color.mainColor) : getResources().getColor(R.color.black));


            helper.getView(R.id.rl_out).setOnClickListener(v -> {
                // Same order as the staff grid: store the tag id and label, redraw, close the
                // panel, then reload with the new time range.
                getActivity().timetype = item.getId();
                getActivity().btnCondition.setText(item.getName());

                notifyDataSetChanged();

                getActivity().hideCondition();

                getActivity().getDataJingji();

            });
        }

        private VCheckStaffActivity getActivity() {
            return VCheckStaffActivity.this;
        }
    }
}
