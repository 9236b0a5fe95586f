/*
 * Dialog that offers navigation to a location through installed map apps. getNewInstance stores
 * latitude, longitude and a title in the arguments, and initArgument copies them into fields.
 * initView attaches the adapter and calls getPackage, which fills the list with one row per
 * installed map app, a notice row when none is found, and always a final cancel row. A tapped row
 * is handled by matching its label text.
 */
package com.welvinix.comm.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.tfj.R;
import com.hyphenate.tfj.live.ui.base.BaseShareFragment;
import com.welvinix.utils.SysUtils;

import java.util.ArrayList;
import java.util.List;

public class DaoHangDialog  extends BaseShareFragment {
    /**
     * Empty strings until initArgument runs; they are joined into the geo URI as given.
     */
    String lat = "";
    String lng = "";
    String title = "";

    RecyclerView recycle_content;

    private QuickAdapter_Intro quickAdapter_intro = new QuickAdapter_Intro();

    public static DaoHangDialog getNewInstance(String lat,String lon,String title) {
        DaoHangDialog exitFragment = new DaoHangDialog();
        Bundle bundle = new Bundle();
        bundle.putString("lat", lat);
        bundle.putString("lng", lon);
        bundle.putString("title", title);
        exitFragment.setArguments(bundle);
        return exitFragment;
    }

    /**
     * Builds the rows from what SysUtils.isAvilible reports. If only the second app is installed
     * the list is ["高德地图", "取消"]; if neither is installed it is ["您尚未安装任何导航工具", "取消"].
     */
    public void getPackage(){
        List<String> str = new ArrayList<>();
        if (SysUtils.isAvilible(getActivity(), "com.baidu.BaiduMap")){
            str.add("百度地图");
        }
        if (SysUtils.isAvilible(getActivity(), "com.autonavi.minimap")){
            str.add("高德地图");
        }
        // With no app found, a notice row keeps the list from holding the cancel row alone.
        if(str.size() == 0){
            str.add("您尚未安装任何导航工具");
        }
        // Added last in every case, so cancel is always the bottom row.
        str.add("取消");
        quickAdapter_intro.replaceData(str);
    }



    @Override
    public void initArgument() {
        super.initArgument();
        Bundle bundle = getArguments();
        if (bundle != null) {
            lng = bundle.getString("lng");
            lat = bundle.getString("lat");
            title = bundle.getString("title");
        }
    }
    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        recycle_content = (RecyclerView)findViewById(R.id.recycle_content);
        recycle_content.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycle_content.setAdapter(quickAdapter_intro);
        getPackage();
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
    public int getLayoutId() {
        return R.layout.dialog_daohang;
    }


    public class QuickAdapter_Intro extends BaseQuickAdapter<String,BaseViewHolder> {
        public QuickAdapter_Intro() {
            super(R.layout.item_daohang);
        }

        @Override
        protected void convert(BaseViewHolder helper, final String service) {
            helper.setText(R.id.txt_name,service);
            helper.getView(R.id.rl_out).setOnClickListener(view -> {
                // Rows are matched by their displayed text, so each label added in getPackage
                // needs a case with the same text; a label with no case does nothing when tapped.
                switch (service){
                    case "百度地图":
                        // Both map rows send the same ACTION_VIEW intent with a geo: URI and do
                        // not name a package. For lng "116.4", lat "39.9" and title "X" the URI is
                        // geo:116.4,39.9?q=X.
                        Uri uri = Uri.parse("geo:" + lng + "," + lat + "?q=" + title);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                        break;
                    case "高德地图":
                        Uri uri1  = Uri.parse("geo:" + lng + "," + lat + "?q=" + title);
                        Intent intent1 = new Intent(Intent.ACTION_VIEW, uri1);
                        startActivity(intent1);
                        break;
                    case "您尚未安装任何导航工具":
                        dismiss();
                        break;
                    case "取消":
                        dismiss();
                        break;
                }
            });
        }
    }
}
