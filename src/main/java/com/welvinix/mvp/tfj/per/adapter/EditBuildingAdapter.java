/*
 * Drives the menu of building sections to edit. Each row shows a DataBean title and a blue or red
 * reminder icon taken from its status, and a tap opens the screen that matches the bean's numeric
 * id. Ids 1 and 2 open at once. Every other handled id needs the pid that the owning screen passes
 * in through setPid; without it a toast asks the user to fill in the building introduction first.
 * Each launched Intent carries the id as a String, and all but ids 9, 10 and 14 also carry the
 * title.
 */
package com.welvinix.mvp.tfj.per.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.tfj.R;
import com.welvinix.mvp.tfj.detail.buildinfo.list.VBuildListActivity;
import com.welvinix.mvp.tfj.per.activity.BaseInfoActivity;
import com.welvinix.mvp.tfj.per.activity.CommissionRewardActivity;
import com.welvinix.mvp.tfj.per.activity.EditBuildingActivity;
import com.welvinix.mvp.tfj.per.activity.EnterpriseCertificationActivity;
import com.welvinix.mvp.tfj.per.activity.HouseTypeListActivity;
import com.welvinix.mvp.tfj.per.activity.ProjectInfoActivity;
import com.welvinix.mvp.tfj.per.activity.RealEstateIntroductionActivity;
import com.welvinix.mvp.tfj.per.bean.EditBuildingBean;
import com.welvinix.mvp.tfj.per.edit.almumn.VPremiseAlbumnActivity;
import com.welvinix.mvp.tfj.per.edit.almumn.video.VUpLoadVideoActivity;
import com.welvinix.mvp.tfj.per.edit.baobei.time.VEditBaoBeiTimeActivity;
import com.welvinix.mvp.tfj.per.edit.vr.VEditVrActivity;

public class EditBuildingAdapter extends BaseQuickAdapter<EditBuildingBean.DataBean, BaseViewHolder> {

    private Context mContext;
    /**
     * Null until setPid is called; TextUtils.isEmpty treats null and "" alike as missing.
     */
    private String pid;
    public EditBuildingAdapter( int layoutId, Context context) {
        super(layoutId);
        mContext = context;
    }

    /**
     * The pid is read inside the click handlers when the tap happens, not at bind time, so a pid
     * set after the rows are bound still applies without a rebind.
     */
    public void setPid(String pid) {
        this.pid = pid;
    }

    @Override
    protected void convert(BaseViewHolder helper, EditBuildingBean.DataBean item) {
         helper.setText(R.id.tv_title,item.getTitle());
        // status true gives the blue reminder icon and false the red one. Under id 6 the same flag
        // is also forwarded to the video screen.
        if (item.isStatus()){
            helper.setImageResource(R.id.iv_remind,R.mipmap.remind_blue);
        }else {
            helper.setImageResource(R.id.iv_remind,R.mipmap.remind_red);
        }

        helper.itemView.setOnClickListener(v -> {
            // Ids with no case, such as 11 to 13, fall out of the switch, and the tap does
            // nothing.
            switch (item.getId()){
                // Ids 1 and 2 skip the pid check, so they work before any pid exists.
                case 1://企业认证
                    mContext.startActivity(new Intent(mContext, EnterpriseCertificationActivity.class)
                            .putExtra("title",item.getTitle())
                            .putExtra("id",String.valueOf(item.getId())));
                    break;
                case 2://楼盘简介
                    mContext.startActivity(new Intent(mContext,RealEstateIntroductionActivity.class)
                            .putExtra("title",item.getTitle())
                            .putExtra("id",String.valueOf(item.getId())));
                    break;
                case 3://基本信息
                    // The toast cast needs mContext to be an EditBuildingActivity; any other
                    // Context throws ClassCastException. return leaves the click lambda, so no
                    // screen opens.
                    if (TextUtils.isEmpty(pid)){
                        ((EditBuildingActivity)mContext).showToast("请先去填写楼盘简介");
                        return;
                    }
                    mContext.startActivity(new Intent(mContext, BaseInfoActivity.class)
                            .putExtra("title",item.getTitle())
                            .putExtra("id",String.valueOf(item.getId()))
                            .putExtra("pid",pid));
                    break;
                case 4://户型信息
                    if (TextUtils.isEmpty(pid)){
                        ((EditBuildingActivity)mContext).showToast("请先去填写楼盘简介");
                        return;
                    }
                    // Only this case adds the flag extra, fixed to "show".
                    mContext.startActivity(new Intent(mContext, HouseTypeListActivity.class)
                            .putExtra("title",item.getTitle())
                            .putExtra("id",String.valueOf(item.getId()))
                            .putExtra("pid",pid)
                            .putExtra("flag","show"));
                    break;
                case 5://实景图
                    if (TextUtils.isEmpty(pid)){
                        ((EditBuildingActivity)mContext).showToast("请先去填写楼盘简介");
                        return;
                    }
                    mContext.startActivity(new Intent(mContext, VPremiseAlbumnActivity.class)
                            .putExtra("title",item.getTitle())
                            .putExtra("id",String.valueOf(item.getId()))
                            .putExtra("pid",pid));
                    break;
                case 6://视频
                    if (TextUtils.isEmpty(pid)){
                        ((EditBuildingActivity)mContext).showToast("请先去填写楼盘简介");
                        return;
                    }
                    // Only this case forwards the bean's status, as a boolean extra.
                    mContext.startActivity(new Intent(mContext, VUpLoadVideoActivity.class)
                            .putExtra("title",item.getTitle())
                            .putExtra("id",String.valueOf(item.getId()))
                            .putExtra("pid",pid)
                            .putExtra("status",item.isStatus()));
                    break;
                case 7://项目资料
                    if (TextUtils.isEmpty(pid)){
                        ((EditBuildingActivity)mContext).showToast("请先去填写楼盘简介");
                        return;
                    }
                    mContext.startActivity(new Intent(mContext, ProjectInfoActivity.class)
                            .putExtra("title",item.getTitle())
                            .putExtra("id",String.valueOf(item.getId()))
                            .putExtra("pid",pid));
                    break;
                case 8://佣金绩效
                    if (TextUtils.isEmpty(pid)){
                        ((EditBuildingActivity)mContext).showToast("请先去填写楼盘简介");
                        return;
                    }
                    mContext.startActivity(new Intent(mContext, CommissionRewardActivity.class)
                            .putExtra("title",item.getTitle())
                            .putExtra("id",String.valueOf(item.getId()))
                            .putExtra("pid",pid));
                    break;
                case 9://楼层公寓
                    if (TextUtils.isEmpty(pid)){
                        ((EditBuildingActivity)mContext).showToast("请先去填写楼盘简介");
                        return;
                    }
                    // Ids 9, 10 and 14 send only id and pid, with no title extra.
                    mContext.startActivity(new Intent(mContext, VBuildListActivity.class)
                            .putExtra("id",String.valueOf(item.getId()))
                            .putExtra("pid",pid));
                    break;
                case 10://编辑/报备时间
                    if (TextUtils.isEmpty(pid)){
                        ((EditBuildingActivity)mContext).showToast("请先去填写楼盘简介");
                        return;
                    }
                    mContext.startActivity(new Intent(mContext, VEditBaoBeiTimeActivity.class)
                            .putExtra("id",String.valueOf(item.getId()))
                            .putExtra("pid",pid));
                    break;
                case 14://vr
                    if (TextUtils.isEmpty(pid)){
                        ((EditBuildingActivity)mContext).showToast("请先去填写楼盘简介");
                        return;
                    }
                    mContext.startActivity(new Intent(mContext, VEditVrActivity.class)
                            .putExtra("id",String.valueOf(item.getId()))
                            .putExtra("pid",pid));
                    break;

            }

        });


    }
}
