/*
 * Renders one banner ad. onCreateView inflates fragment_banner and shows the splash drawable, then
 * LoadImageUrl has Glide replace it with the image whose URL is in the arguments.
 */
package com.welvinix.comm.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.hyphenate.tfj.R;
import com.welvinix.comm.bean.Constant;
import com.welvinix.mvp.tfj.home.bean.AdBean;

/**
 * Shows one ad image. newInstance puts the ad's image URL and position into the arguments, so the
 * fragment can be re-created by the system.
 */
public class BannerFragment extends Fragment {

    private static  final String RES_ID = "resId";
    private static final String POSITION = "position";
    private Context context;
    /**
     * The ad and context also go to the two-argument constructor, but re-creation by the system
     * uses the no-argument one and leaves adBean and context null. Only the URL and the position
     * survive.
     */
    public  static  BannerFragment newInstance(AdBean bean,int position,Context context) {
        BannerFragment fragment = new BannerFragment(context,bean);
        Bundle args = new Bundle();
        args.putString(RES_ID, bean.getImage());
        args.putInt(POSITION, position);
        fragment.setArguments(args);
        return fragment;
    }

    private AdBean adBean;

    public BannerFragment() {
    }

    public BannerFragment(Context context,AdBean bean){
        this.adBean = bean;
        this.context = context;
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_banner, container, false);
        ImageView imageView = view.findViewById(R.id.imageView);
        // Visible only until Glide applies its placeholder or the loaded image.
        imageView.setImageResource(R.drawable.splash);

        // The URL is read from the arguments, not from adBean, so it still works after
        // re-creation; the arguments must have been set, as newInstance does.
        LoadImageUrl(imageView,getArguments().getString(RES_ID));

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        return view;
    }

    public void LoadImageUrl(ImageView imageView, String imageUrl) {
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.mipmap.placeholder);
        requestOptions.error(R.mipmap.placeholder);

        //开启磁盘缓存
        requestOptions.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        //关闭动画
        requestOptions.dontAnimate();
        // thumbnail(0.4f) shows a 40% copy while the full image loads. RESOURCE caching stores the
        // decoded, transformed image on disk, and the placeholder also serves as the error image.
        Glide.with(this).load(imageUrl).
               thumbnail(Constant.THUMB_PER.floatValue()).apply(requestOptions).into(imageView);
    }

}
