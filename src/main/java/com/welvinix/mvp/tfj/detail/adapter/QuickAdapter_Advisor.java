/*
 * Renders a list of AdvisorBean rows, each with a live-status badge, name and avatar, and three
 * click targets. Tapping the row opens the advisor detail screen. The phone button reports the
 * call through ICallAdvisor and then dials. The chat button opens a chat only for users who are
 * logged in and verified. The HouseDetailBean stored by setData is serialized to JSON into both
 * the detail and chat intents, so it should be set before rows are tapped. The context must be an
 * Activity, because permission requests cast it.
 */
package com.welvinix.mvp.tfj.detail.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.tfj.R;
import com.hyphenate.tfj.ui.ChatActivity;
import com.welvinix.comm.bean.Constant;
import com.welvinix.mvp.tfj.detail.advisor.detail.VAdvisorDetailActivity;
import com.welvinix.mvp.tfj.detail.bean.AdvisorBean;
import com.welvinix.mvp.tfj.detail.bean.HouseDetailBean;
import com.welvinix.mvp.tfj.detail.listener.ICallAdvisor;
import com.welvinix.mvp.tfj.per.logreg.VLogActivity;
import com.welvinix.utils.AntiShakeUtils;
import com.welvinix.utils.SysUtils;
import com.welvinix.utils.ToastUtil;
import com.welvinix.widget.CircleImageView;

public class QuickAdapter_Advisor extends BaseQuickAdapter<AdvisorBean, BaseViewHolder> {
    /**
     * Used to start every screen and to request permissions; checkReadPermission casts it to
     * Activity, so any other Context type fails there with a ClassCastException.
     */
    private Context context;
    private HouseDetailBean bean;
    /**
     * Notified on each phone-button tap, before any dialing is attempted.
     */
    private ICallAdvisor iCallAdvisor;

    public QuickAdapter_Advisor(Context context, ICallAdvisor iCallAdvisor) {
        super(R.layout.item_advisor);
        this.context = context;
        this.iCallAdvisor = iCallAdvisor;
    }

    /**
     * The click handlers read this field when tapped, not when bound. A later call therefore
     * changes what already-bound rows send.
     */
    public void setData(HouseDetailBean bean) {
        this.bean = bean;
    }

    @Override
    protected void convert(BaseViewHolder helper, AdvisorBean item) {
        RelativeLayout outView = helper.getView(R.id.rl_out);
        TextView textLiving = helper.getView(R.id.txt_living);
        // A live_status of 1 picks the main-colour background and "正在直播". Any other value, such as
        // 0 or an unknown code, shows the red background and "直播回放".
        textLiving.setBackgroundResource(item.getLive_status() == 1 ? R.drawable.shape_background_main_2 : R.drawable.shape_background_red_2);
        textLiving.setText(item.getLive_status() == 1 ? "正在直播" : "直播回放");

        CircleImageView leftView = helper.getView(R.id.imageView_left);
        helper.setText(R.id.textView_name, item.getName());
        //头像
        LoadImageUrl(leftView, item.getHead_img());

        ImageButton tel = helper.getView(R.id.imageBtn_tel);
        ImageButton chat = helper.getView(R.id.imagebtn_chat);

        // Listeners are created anew on every bind, so a recycled view always carries handlers for
        // the item it currently shows.
        outView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent;
                // Returns early when AntiShakeUtils reports the click as invalid, so a burst of
                // taps does not start the detail screen repeatedly.
                if (AntiShakeUtils.isInvalidClick(view)) {
                    return;
                }
                // The id is concatenated with an empty string, so a numeric id such as 42 is sent
                // as the text "42".
                intent = new Intent(context, VAdvisorDetailActivity.class);
                //顾问编号
                intent.putExtra("id", "" + item.getApply_jg_id());
                //类型
                intent.putExtra("type", item.getType());
                //房源信息
                intent.putExtra("data", JSONObject.toJSONString(bean));
                context.startActivity(intent);
            }
        });
        // Reports through the callback before calling call(), so the report goes out even when
        // dialing is held back for a missing CALL_PHONE permission.
        tel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击电话请求接口
                iCallAdvisor.callBackCall(item.getApply_jg_id(), item.getType());
                //调用系统通话界面
                call(item.getPhone());
            }
        });
        // The button is hidden when the advisor has no Huanxin username, because that username is
        // what the chat intent passes as userId.
        chat.setVisibility(TextUtils.isEmpty(item.getHuanxin_username()) ? View.GONE : View.VISIBLE);
        chat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Login is checked before audit. A logged-out user is sent to the login screen,
                // while a logged-in but unverified user only sees a toast and stays put.
                if (SysUtils.ifLogin()) {
                    if (SysUtils.ifAudit()) {
                        // The nickname comes from getRealname, while the row itself shows getName.
                        context.startActivity(new Intent(context, ChatActivity.class)
                                .putExtra("userId", item.getHuanxin_username())
                                .putExtra("nickname", item.getRealname())
                                //类型
                                .putExtra("type", item.getType())
                                //房源信息
                                .putExtra("data", JSONObject.toJSONString(bean))
                                .putExtra("avator", item.getHead_img()));
                    } else {
                        ToastUtil.showMessage(context, "请先实名认证再进行操作");
                    }
                } else {
                    toLogin();
                }

            }
        });
    }

    /**
     * The placeholder is shown both while loading and on failure, and the decoded resource is kept
     * in the disk cache. dontAnimate turns off Glide's transition. The thumbnail pass first loads
     * the image at THUMB_PER times full size. It loads through the adapter's inherited mContext
     * rather than the context field.
     */
    public void LoadImageUrl(ImageView headImg, String headImgUrl) {
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.placeholder);
        options.error(R.mipmap.placeholder);
        options.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        options.dontAnimate();

        Glide.with(mContext).load(headImgUrl)
                .thumbnail(Constant.THUMB_PER.floatValue())
                .apply(options).into(headImg);
    }

    /**
     * Dials only when CALL_PHONE is already granted. Otherwise the permission request is started
     * and this tap does nothing, so the user has to tap again after granting.
     */
    public void call(String phone) {
        if (checkReadPermission(Manifest.permission.CALL_PHONE, 2)) {
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
            context.startActivity(intent);
        }
    }

    /**
     * Returns true when the permission is already held. If not, it starts the request with
     * requestCode (2 when called from call) and returns false at once, without waiting; the answer
     * arrives later in the Activity's onRequestPermissionsResult.
     */
    public boolean checkReadPermission(String permission, int requestCode) {
        boolean flag = true;
        if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions((Activity) context, new String[]{permission}, requestCode);
            flag = false;
        }
        return flag;
    }

    /**
     * Shows a login prompt toast, then starts VLogActivity.
     */
    public void toLogin() {
        ToastUtil.showMessage(context, "请先登录再进行操作");
        context.startActivity(new Intent(context, VLogActivity.class));
    }
}
