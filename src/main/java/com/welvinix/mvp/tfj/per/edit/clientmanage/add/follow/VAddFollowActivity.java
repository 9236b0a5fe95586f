/*
 * Shows one client's details and follow-up history, and lets the user add a follow-up note. The
 * client id comes from the "id" intent extra. initView requests the detail, and callBackDetail
 * stores it, fills the labels and replaces the history list. A note can be submitted only after
 * the detail has loaded, because it is posted under the detail's id. On success code 1 the note is
 * added locally with the current time.
 */
package com.welvinix.mvp.tfj.per.edit.clientmanage.add.follow;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.tfj.R;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseActivity;
import com.welvinix.mvp.tfj.per.edit.clientmanage.add.VAddClientActivity;
import com.welvinix.mvp.tfj.per.edit.clientmanage.bean.ClientDetail;
import com.welvinix.mvp.tfj.per.edit.clientmanage.bean.FollowBean;
import com.welvinix.utils.SysUtils;

import java.util.Date;
import java.util.List;

/**
 * V实现类--客户详情
 */

public class VAddFollowActivity extends BaseActivity<PAddFollowImpl>
        implements CAddFollow.IVAddFollow {

    @BindView(R.id.btn_edit)
    Button btnEdit;
    @BindView(R.id.txt_name)
    TextView txtName;
    @BindView(R.id.txt_type)
    TextView txtType;
    @BindView(R.id.txt_tel)
    TextView txtTel;
    @BindView(R.id.txt_level)
    TextView txtLevel;
    @BindView(R.id.txt_source)
    TextView txtSource;
    @BindView(R.id.txt_price)
    TextView txtPrice;
    @BindView(R.id.txt_area)
    TextView txtArea;
    @BindView(R.id.txt_huxing)
    TextView txtHuxing;
    @BindView(R.id.txt_area_name)
    TextView txtAreaName;
    @BindView(R.id.txt_beizhu)
    TextView txtBeizhu;
    @BindView(R.id.recycle_content)
    RecyclerView recycleContent;
    @BindView(R.id.edt_content)
    EditText edtContent;
    @BindView(R.id.txt_willtype)
    TextView txtWilltype;
    @BindView(R.id.btn_submit)
    Button btnSubmit;


    /**
     * Client id from the launching intent; getStringExtra may give null, and getData skips the
     * request for null or empty ids.
     */
    private String id = "";
    /**
     * Last client detail that loaded successfully. It stays null until then, and both the edit and
     * submit buttons read it.
     */
    private ClientDetail detail;
    /**
     * Created with the activity, so it already exists when initView attaches it to the list.
     */
    private QuickAdapter_Record quickAdapter_record = new QuickAdapter_Record();

    @Override
    protected void initView() {
        super.initView();
        setTitleText("跟进信息");
        recycleContent.setLayoutManager(new LinearLayoutManager(this));
        recycleContent.setAdapter(quickAdapter_record);

        Intent intent = getIntent();
        if (intent != null) {
            // Reading the extra and requesting data happen only when an intent is present;
            // otherwise the screen stays unfilled.
            id = intent.getStringExtra("id");
            getData();
        }
    }

    private void getData() {
        if (!TextUtils.isEmpty(id)) {
            // callBackDetail hides this indicator on both the success and failure paths.
            loadingView(true, "");
            mPresenter.getDetail(SysUtils.getToken(), id);
        }
    }


    @Override
    public void createPresenter() {
        mPresenter = new PAddFollowImpl(mContext, VAddFollowActivity.this);
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_addfollow;
    }

    /**
     * Left empty; this screen shows and hides loading through loadingView instead.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches the annotated view fields and the onViewClicked method to this activity's
        // layout.
        ButterKnife.bind(this);
    }


    @OnClick({R.id.btn_edit, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_edit:
                // The current detail is serialized with fastjson and passed as the "data" extra.
                // Request code 222 is matched again in onActivityResult.
                startActivityForResult(new Intent(this, VAddClientActivity.class)
                        .putExtra("data", JSONObject.toJSONString(detail)), 222);
                break;
            case R.id.btn_submit:
                String content = edtContent.getText().toString();
                // Only zero-length text is rejected; the text is not trimmed, so a note of just
                // spaces passes.
                if (TextUtils.isEmpty(content)) {
                    showToast("请输入跟进信息");
                    return;
                }
                // client detail not loaded yet
                if (detail == null) {
                    // Returns without a toast, so a tap before the detail arrives does nothing.
                    return;
                }

                loadingView(true, "");
                // The client id is turned into text by concatenation, e.g. 57 becomes "57".
                mPresenter.addFollow(SysUtils.getToken(), "" + detail.getId(), content);
                // The keyboard is hidden as soon as the request is sent, without waiting for the
                // reply.
                hideKeyboard();
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK from the edit screen reloads the detail; a cancelled edit keeps the data
        // already shown.
        if (requestCode == 222 && resultCode == RESULT_OK) {
            getData();
            // Reports RESULT_OK to whichever screen opened this one, so it can tell the client was
            // edited.
            setResult(RESULT_OK);
        }
    }

    @Override
    public void callBackFollow(Result result, String followMsg) {
        loadingView(false, "");
        // The server message is shown as a toast whatever the code.
        showToast(result.getMsg());
        // Code 1 counts as success; any other code leaves the input text in place so the user can
        // retry.
        if (result.getCode() == 1) {
            edtContent.setText("");
            FollowBean bean = new FollowBean();
            bean.setContent(followMsg);
            bean.setCreate_time(SysUtils.getDateTimeSecond(new Date()));
            // The new note goes to the end of the list with the local device time, instead of
            // reloading the history from the server.
            quickAdapter_record.addData(bean);
        }
    }

    @Override
    public void callBackDetail(Result<ClientDetail> result) {
        loadingView(false, "");
        // Any other code, including a failed request, leaves the earlier detail and labels
        // unchanged.
        if (result.getCode() == 1) {
            detail = result.getData();
            if (detail != null) {
                txtName.setText("姓名：" + detail.getName());
                txtTel.setText("电话：" + detail.getMobile());
                txtSource.setText("来源：" + detail.getSource());
                txtBeizhu.setText("备注：" + detail.getMark());
                txtAreaName.setText("意向区域：" + detail.getWillvillage());
                // Example: chamber 3, hall 2, toilet 1 give "意向户型：3室2厅1卫".
                txtHuxing.setText("意向户型：" + detail.getChamber() + "室" + detail.getHall() + "厅" + detail.getToilet() + "卫");
                // The price gets a "w" suffix, e.g. 120 shows "意向价格：120w".
                txtPrice.setText("意向价格：" + detail.getWillprice() + "w");
                txtArea.setText("意向面积：" + detail.getWillacreage() + getString(R.string.unit));
                txtWilltype.setText("意向类型：" + getWillName(detail.getWilltype()));
                txtLevel.setText("客户等级：" + detail.getLevel() + "级");
                txtType.setText("类型：" + dealType(detail.getType()));

                List<FollowBean> follows = detail.getFollows();

                // Replaces the whole history with the server's list, including any notes that were
                // only added locally.
                quickAdapter_record.replaceData(follows);
            }
        }
    }

    /**
     * Maps the client type code to a label: 0 wants to buy, 1 wants to rent, 2 wants a new home.
     * Any other value gives an empty string, so 5 shows just "类型：".
     */
    public String dealType(int t) {
        String type = "";
        switch (t) {
            case 0:
                type = "求购";
                break;
            case 1:
                type = "求租";
                break;
            case 2:
                type = "求新房";
                break;
        }
        return type;
    }

    /**
     * Maps the intended property type: 1 is residential and 2 is commercial-residential. Any other
     * value, including 0, gives "未知".
     */
    public String getWillName(int type) {
        String willtype = "未知";
        switch (type) {
            case 1:
                willtype = "住宅";
                break;
            case 2:
                willtype = "商住";
                break;
        }
        return willtype;
    }


    /**
     * Inner adapter that lays out one row per FollowBean, using item_record_follow.
     */
    public class QuickAdapter_Record extends BaseQuickAdapter<FollowBean, BaseViewHolder> {

        public QuickAdapter_Record() {
            super(R.layout.item_record_follow);
        }

        @Override
        protected void convert(BaseViewHolder helper, FollowBean item) {
            // Example: create time T and content "called" give the row text "T : called".
            helper.setText(R.id.txt_content, item.getCreate_time() + " : " + item.getContent());
        }
    }
}
