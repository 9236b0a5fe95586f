/*
 * Binds HouseDataBean items to rows of item_rank inside a BaseQuickAdapter list, with type
 * choosing extra parts: 2 adds the commission text, the report box and possibly a VIP badge, and 3
 * adds a distance line. For each row, convert sets visibility flags, fills the texts, builds a
 * nested LabelAdapter for tags and loads the cover through Glide at a width fixed once in the
 * constructor. Taps open the detail screen, with a transition, or the report screen, passing the
 * item id and name as string extras.
 */
package com.welvinix.mvp.tfj.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.tfj.R;
import com.welvinix.comm.bean.Constant;
import com.welvinix.mvp.tfj.detail.VDetailActivity;
import com.welvinix.mvp.tfj.home.bean.HouseDataBean;
import com.welvinix.mvp.tfj.home.bean.LabelBean;
import com.welvinix.mvp.tfj.per.edit.baobei.add.VAddBaoBeiActivity;
import com.welvinix.utils.AntiShakeUtils;
import com.welvinix.utils.SysUtils;

import java.util.List;

/**
 * 楼盘适配器
 */

public class HouseDataAdapter extends BaseQuickAdapter<HouseDataBean, BaseViewHolder> {

    /**
     * Used to start activities and, when clicked, cast to Activity for the transition, so it must
     * be an Activity.
     */
    private Context context;
    /**
     * Half of SysUtils.getWidth minus SysUtils.dip2px(context, 44); for example, 1080 and 132 give
     * 540 - 132 = 408.
     */
    private int width=0;
    /**
     * Row mode; 0 when the single-argument constructor is used, which shows neither the commission
     * nor the distance parts.
     */
    private int type=0;

    public HouseDataAdapter(Context context) {
        super(R.layout.item_rank);
        this.context = context;
        width = SysUtils.getWidth(context) / 2 - SysUtils.dip2px(context, 44);
    }

    public HouseDataAdapter(Context context, int type) {
        super(R.layout.item_rank);
        this.context = context;
        this.type = type;
        width = SysUtils.getWidth(context) / 2 - SysUtils.dip2px(context, 44);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseDataBean item) {

        RelativeLayout rl_sign = helper.getView(R.id.rl_sign);

        ImageView iv_red = helper.getView(R.id.iv_red);
        ImageView iv_vip = helper.getView(R.id.iv_vip);
        ImageView iv_vr = helper.getView(R.id.iv_vr);
        // TextUtils.isEmpty treats null as empty, so a null VR value hides the icon too.
        iv_vr.setVisibility(TextUtils.isEmpty(item.getVr())?View.GONE:View.VISIBLE);
        RelativeLayout rl_baobei = helper.getView(R.id.rl_baobei);


        String share_value = item.getShare_value();
        // Hidden for null, empty or exactly "0.00"; a string such as "0" or "0.0" still shows the
        // icon.
        iv_red.setVisibility(TextUtils.isEmpty(share_value)||share_value.equals("0.00")? View.GONE:View.VISIBLE);

        String level = item.getLevel();
        // Every branch sets the badge's visibility, so a recycled row never keeps a badge from its
        // previous item.
        if (!TextUtils.isEmpty(level)&&!level.equals("0")) {
            if (SysUtils.getType()==3&&type==2) {
                iv_vip.setVisibility(View.VISIBLE);
                // getResId yields 0 for any level other than "1", "2" or "3".
                iv_vip.setImageResource(getResId(level));
            }else{
                iv_vip.setVisibility(View.GONE);
            }
        } else {
            iv_vip.setVisibility(View.GONE);
        }

        // A new listener is set on every bind, so it always uses the item now shown; the ""+
        // prefix turns a null id or name into the text "null".
        helper.getView(R.id.btn_baobei).setOnClickListener(v->{

            Intent intent=new Intent(context, VAddBaoBeiActivity.class);
            intent.putExtra("premiseid",""+item.getId());
            intent.putExtra("name",""+item.getProject_name());
            context.startActivity(intent);

        });

        TextView txt_distance = helper.getView(R.id.txt_distance);
        // The distance line is made visible and filled only for type 3.
        if (type==3) {
            txt_distance.setVisibility(View.VISIBLE);
            txt_distance.setText(SysUtils.getDistance(item.getDistance()));
        }

        if (type==2) {
            String fixed_min = item.getFixed_min();
            String fixed_max = item.getFixed_max();
            String ratio_min = item.getRatio_min();
            String ratio_max = item.getRatio_max();

            // True only when both fixed bounds are exactly "0.00"; then fixed "0.00"-"0.00" with
            // ratios "1.5" and "2" shows "1.5-2" and "%", while fixed "5000" and "8000" shows
            // "5000-8000" and "元".
            boolean isNum="0.00".equals(fixed_min) && "0.00".equals(fixed_max);

            helper.setText(R.id.txt_yongjin,isNum? ratio_min+"-"+ratio_max:fixed_min+"-"+fixed_max)
                    .setText(R.id.txt_unit,isNum?"%":"元");
        }
        rl_baobei.setVisibility(type==2?View.VISIBLE:View.GONE);

        // Total price shows "待定" when empty or exactly "0", else the value run through
        // SysUtils.replaceDouble with "万"; an average price of 0 also gives "待定".
        helper.setText(R.id.textView_name, item.getProject_name()+"·"+item.getChamber()+"室"+item.getHall()+"厅")
                .setText(R.id.tv_price_total,(!TextUtils.isEmpty(item.getTotal_price()) && !item.getTotal_price().equals("0")?SysUtils.replaceDouble(item.getTotal_price()+"")+"万":"待定"))
                .setText(R.id.txt_price,item.getAvg_price()==0?"待定":SysUtils.replaceDouble(""+item.getAvg_price())+"元/平")
                .setText(R.id.textView_desc, item.getAddress() + " | " + item.getAcreage() + context.getString(R.string.unit) + " | 共" + item.getFloor() + "栋");

        RelativeLayout rl_out = helper.getView(R.id.rl_out);

        RecyclerView recycle_label = helper.getView(R.id.recycle_label);

        List<LabelBean> label_obj = item.getLabel_obj();
        // A new LabelAdapter and layout manager are made on each bind; a null or empty list
        // removes the adapter so recycled rows drop old tags.
        if (label_obj != null && label_obj.size() > 0) {
            LabelAdapter adapter = new LabelAdapter(context);
            recycle_label.setAdapter(adapter);
            LinearLayoutManager manager = new LinearLayoutManager(context);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recycle_label.setLayoutManager(manager);
            adapter.replaceData(label_obj);
        } else {
            recycle_label.setAdapter(null);
        }

        ImageView imageView = helper.getView(R.id.imageView_left);
        // Every cover gets the same computed width and a height of 100dp, whatever the image's own
        // size.
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = SysUtils.dip2px(context, 100);
        imageView.setLayoutParams(layoutParams);
        LoadImageUrl(imageView, item.getCover_image());

        rl_out.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns early on a click that AntiShakeUtils rejects, so rapid taps open one
                // detail screen.
                if (AntiShakeUtils.isInvalidClick(v))
                    return;
                Intent intent = new Intent(context, VDetailActivity.class);
                intent.putExtra("id", "" + item.getId());
                context.startActivity(intent);
                ((Activity) context).overridePendingTransition(R.anim.ap2, R.anim.ap1);
            }
        });

    }

    /**
     * Shows the placeholder while loading and on failure, caches only the final resource on disk,
     * turns off Glide's fade and first loads a thumbnail at Constant.THUMB_PER of full size; it
     * uses the base adapter's mContext, not the context field.
     */
    public void LoadImageUrl(ImageView view, String url) {
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.mipmap.placeholder);
        requestOptions.error(R.mipmap.placeholder);
        requestOptions.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        requestOptions.dontAnimate();
        Glide.with(mContext).load(url).thumbnail(Constant.THUMB_PER).apply(requestOptions).into(view);
    }

    /**
     * Maps level "1" to "3" to a VIP icon; any other string, including "0", returns 0.
     */
    public int getResId(String level) {
        int resid = 0;
        switch (level) {
            case "1":
                resid = R.mipmap.vip1;
                break;
            case "2":
                resid = R.mipmap.vip2;
                break;
            case "3":
                resid = R.mipmap.vip3;
                break;
        }
        return resid;
    }

}
