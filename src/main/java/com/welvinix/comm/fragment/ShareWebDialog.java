/*
 * A share dialog that takes a link, a caption, a description, an image URL and a share value from
 * its arguments. It sends the link as a web share to WeChat friends, WeChat Moments or QQ through
 * SysUtils.shareWeb. The factory methods pack the values into a Bundle, initArgument copies them
 * into fields, and initView wires the buttons. After each share click an optional IShareListener
 * is told which channel was picked, while the cancel button copies the link to the clipboard and
 * closes the dialog.
 */
package com.welvinix.comm.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.hyphenate.tfj.R;
import com.hyphenate.tfj.live.ui.base.BaseShareFragment;
import com.welvinix.comm.fragment.listener.IShareListener;
import com.welvinix.utils.SysUtils;
import com.welvinix.utils.ToastUtil;

public class ShareWebDialog extends BaseShareFragment implements View.OnClickListener {

    private static final String TAG = "LiveShareDialog";


    Button btnWechat;
    Button btnMoment;
    Button btnQq;
    Button btnFenxiao;
    Button btnCancel;
    Button btn_save;


    /**
     * These "" defaults hold only without arguments, because initArgument overwrites every field
     * with bundle.getString, which returns null for a key that was never put. getNewInstance never
     * puts "momentDesc", so momentDesc ends up null there.
     */
    private String shareUrl = "";// 设置默认分享URL
    private String momentDesc = "";
    private String name = "";
    private String desc = "";// 说明商品信息
    private String shareImageUrl = "";
    private String shareValue = "";
    TextView tv_top;
    /**
     * Kept only in this field and not in the arguments, so a dialog the system re-creates through
     * the no-arg constructor has no listener; that is why onClick checks it for null.
     */
    private IShareListener iShareListener;

    public ShareWebDialog() {

    }

    public ShareWebDialog(IShareListener iShareListener) {
        this.iShareListener = iShareListener;
    }


    /**
     * Builds a dialog with no listener. The values go into the arguments under the keys
     * initArgument reads back.
     */
    public static ShareWebDialog getNewInstance(String title, String shareUrl, String name, String desc, String shareImageUrl, String shareValue) {
        ShareWebDialog shareWebDialog = new ShareWebDialog();
        Bundle bundle = new Bundle();
        bundle.putString("url", shareUrl);
        bundle.putString("name", name);
        bundle.putString("desc", desc);
        bundle.putString("shareImageUrl", shareImageUrl);
        bundle.putString("shareValue", shareValue);


        shareWebDialog.setArguments(bundle);
        return shareWebDialog;
    }


    /**
     * Does the same as getNewInstance, but also attaches the listener and stores momentDesc, the
     * caption used instead of name for Moments shares.
     */
    public static ShareWebDialog getNewInstanceDetail(String title, String shareUrl, String name, String desc, String shareImageUrl, String shareValue, IShareListener iShareListener, String momentDesc) {
        ShareWebDialog shareWebDialog = new ShareWebDialog(iShareListener);
        Bundle bundle = new Bundle();
        bundle.putString("url", shareUrl);
        bundle.putString("name", name);
        bundle.putString("desc", desc);
        bundle.putString("shareImageUrl", shareImageUrl);
        bundle.putString("shareValue", shareValue);
        bundle.putString("momentDesc", momentDesc);

        shareWebDialog.setArguments(bundle);
        return shareWebDialog;

    }

    public static void setListener() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_share_web;
    }

    @Override
    public void initArgument() {
        super.initArgument();
        Bundle bundle = getArguments();
        // Without arguments the fields keep their "" defaults and nothing is logged.
        if (bundle != null) {
            shareUrl = bundle.getString("url");
            Log.i(TAG, "shareUrl--->" + shareUrl);
            name = bundle.getString("name");
            Log.i(TAG, "name--->" + name);
            shareImageUrl = bundle.getString("shareImageUrl");
            desc = bundle.getString("desc");
            Log.i(TAG, "desc--->" + desc);
            shareValue = bundle.getString("shareValue");
            Log.i(TAG, "shareValue--->" + shareValue);
            momentDesc = bundle.getString("momentDesc");
            Log.i(TAG, "momentDesc--->" + momentDesc);

        }

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        btnWechat = findViewById(R.id.btn_wechat);
        btnMoment = findViewById(R.id.btn_moment);
        btnQq = findViewById(R.id.btn_qq);
        btn_save = findViewById(R.id.btn_save);
        tv_top = findViewById(R.id.tv_top);
        btnFenxiao = findViewById(R.id.btn_fenxiao);
        // The distribution button and the save button are hidden but still get this listener;
        // onClick has no case for either id, so a click on them would do nothing.
        btnFenxiao.setVisibility(View.GONE);
        btnCancel = findViewById(R.id.btn_cancel);

        btnWechat.setOnClickListener(this);
        btnMoment.setOnClickListener(this);
        btn_save.setVisibility(View.GONE);
        btnQq.setOnClickListener(this);
        btnFenxiao.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        btn_save.setOnClickListener(this);
        // The extra line is shown only when shareValue is not exactly the string "0.00". For
        // example "1.50" shows the line with 1.50, while "0" or "0.0" would also show it because
        // only the string is compared.
        if (!shareValue.equals("0.00")) {
            tv_top.setVisibility(View.VISIBLE);
            tv_top.setText("• 分享楼盘增加" + shareValue + "分享值");

        }
    }

    @Override
    public void initViewModel() {
        super.initViewModel();
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The cancel button copies shareUrl to the clipboard before closing.
            // dismissAllowingStateLoss lets the dialog close even after the host has saved its
            // state.
            case R.id.btn_cancel:
                SysUtils.copy(getActivity(), shareUrl);
                ToastUtil.showMessage(getActivity(), "已复制链接");
                dismissAllowingStateLoss();
                break;
            // The codes sent to checkShareWay are 1 for WeChat friends, 2 for Moments and 3 for
            // QQ. Each one is sent after the share call returns.
            case R.id.btn_moment:
                // 分享到朋友圈
                share(false);
                if (iShareListener != null) {
                    iShareListener.checkShareWay(2);
                }
                break;
            case R.id.btn_wechat:
                // 分享到好友
                share(true);
                if (iShareListener != null) {
                    iShareListener.checkShareWay(1);
                }
                break;
            case R.id.btn_qq:
                shareImgToQQ();
                if (iShareListener != null) {
                    iShareListener.checkShareWay(3);
                }
                break;
        }
    }


    /**
     * 分享到微信好友或朋友圈
     *
     * @param b true 分享给微信好友, false 分享到朋友圈
     */
    public void share(boolean b) {
        Log.i(TAG, "shareImageUrl--->" + shareImageUrl);
        String platform = "";// 分享的平台
        if (b) {// 分享给微信好友
            platform = Wechat.NAME;
        } else {// 分享到朋友圈
            platform = WechatMoments.NAME;
        }
        // Friend shares always use name as the caption. Moments shares use momentDesc when it is
        // non-empty. For example, name "A" with momentDesc "B" gives "A" to friends and "B" to
        // Moments, and a null momentDesc gives "A" to both.
        String showName = name;
        if (!b) {
            if (!TextUtils.isEmpty(momentDesc)) {
                showName = momentDesc;// 朋友圈自定义分享文字
            }
        }
        SysUtils.shareWeb(getActivity(), shareUrl, showName, desc, platform, shareImageUrl);
    }

    /**
     * 分享到QQ好友
     */
    private void shareImgToQQ() {
        // QQ shares always use name, even when momentDesc is set.
        SysUtils.shareWeb(getActivity(), shareUrl, name, desc, QQ.NAME, shareImageUrl);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

}
