/*
 * Shows one item that the caller passes as a JSON string under the "data" extra: its title,
 * content, creation time and a preview. When upload_type is 1, the preview comes from getImage,
 * the play icon is hidden, and a tap opens the image through transferee. For any other value, the
 * preview comes from getFirstImg, the play icon shows, and a tap starts PlayVideoActivity with
 * getVideo under "url". The screen has no presenter and is filled only from the intent.
 */
package com.welvinix.mvp.tfj.detail.dongtai.detail;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.hitomi.tilibrary.transfer.TransferConfig;
import com.hyphenate.tfj.R;
import com.welvinix.mvp.base.BaseActivity;
import com.welvinix.mvp.tfj.detail.PlayVideoActivity;
import com.welvinix.mvp.tfj.detail.bean.DongTaiBean;

public class VDongTaiDetailActivity extends BaseActivity {

    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txt_time)
    TextView txtTime;
    @BindView(R.id.txt_content)
    TextView txtContent;
    @BindView(R.id.iv_dontai)
    ImageView ivDontai;
    @BindView(R.id.iv_play)
    ImageView ivPlay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleText("动态详情");
        Intent intent = getIntent();
        if (intent != null) {
            // The extra is read as JSON and mapped onto DongTaiBean, so the sender must serialize
            // matching fields under the key "data".
            DongTaiBean bean = JSON.parseObject(intent.getStringExtra("data"), DongTaiBean.class);
            final int upload_type = bean.getUpload_type();//1图片  其他视频
            ivPlay.setVisibility(upload_type == 1 ? View.GONE : View.VISIBLE);
            // The preview path starts as getFirstImg and is replaced by getImage only for image
            // items. If the chosen path is empty, the preview is hidden and cannot be tapped.
            String imagPath = bean.getFirstImg();
            if (upload_type == 1) {
                imagPath = bean.getImage();
            }
            txtContent.setText(bean.getContent());
            txtTitle.setText(bean.getTitle());
            txtTime.setText(bean.getCreated_at());
            ivDontai.setVisibility(TextUtils.isEmpty(imagPath) ? View.GONE : View.VISIBLE);
            LoadImageUni(ivDontai, imagPath);
            // upload_type is final so the lambda can capture it, which means the tap branches on
            // the same value that set the layout above.
            ivDontai.setOnClickListener(v -> {
                if (upload_type == 1) {
                    transferee.apply(TransferConfig.build().bindImageView(ivDontai, bean.getImage())).show();
                } else {
                    Intent i = new Intent(VDongTaiDetailActivity.this, PlayVideoActivity.class);
                    i.putExtra("url", bean.getVideo());
                    startActivity(i);
                }
            });
        }
    }

    /**
     * Left empty because this screen makes no requests.
     */
    @Override
    public void createPresenter() {

    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_dongtai_detail;
    }
}
