// Stand-in for Transferee: a full-screen image viewer. apply(config) picks what to show; show() opens a Dialog
// with a ViewPager of the config's URLs loaded by Glide, starting at its index over the thumbnails; a tap closes it.
package com.hitomi.tilibrary.transfer;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.HashSet;
import java.util.Set;

public class Transferee {

    public interface OnTransfereeStateChangeListener {
        void onShow();

        void onDismiss();
    }

    private final Context context;
    private TransferConfig config;
    private Dialog dialog;

    private Transferee(Context context) {
        this.context = context;
    }

    public static Transferee getDefault(Context context) {
        return new Transferee(context);
    }

    public Transferee apply(TransferConfig config) {
        this.config = config;
        return this;
    }

    public void show() {
        show(null);
    }

    public void show(final OnTransfereeStateChangeListener listener) {
        dismiss();
        final TransferConfig config = this.config;
        final ViewPager pager = new ViewPager(context);
        final Set<Integer> loaded = new HashSet<>();
        final ImageView[] pages = new ImageView[config.sourceImageList.size()];
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                FrameLayout frame = new FrameLayout(context);
                ImageView image = new ImageView(context);
                image.setImageDrawable(config.thumbnail(position));
                image.setOnClickListener(v -> dismiss());
                frame.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                pages[position] = image;
                loaded.remove(position);
                if (config.progressIndicator != null) {
                    config.progressIndicator.attach(position, frame);
                }
                if (!config.justLoadHitImage || position == pager.getCurrentItem()) {
                    load(config, position, pages, loaded);
                }
                container.addView(frame);
                return frame;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
                pages[position] = null;
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                load(config, position, pages, loaded);
            }
        });
        pager.setCurrentItem(config.nowThumbnailIndex, false);
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(Color.BLACK);
        root.addView(pager);
        // Opens straight into a full-screen Dialog with no transition in this stub, whereas
        // Transferee animates each image out of its thumbnail on show and back into it on dismiss.
        dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(root);
        if (config.indexIndicator != null) {
            config.indexIndicator.attach(root);
            config.indexIndicator.onShow(pager);
        }
        dialog.setOnDismissListener(d -> {
            if (listener != null) {
                listener.onDismiss();
            }
        });
        dialog.show();
        if (listener != null) {
            listener.onShow();
        }
    }

    /** Loads the full image of the page once, over its thumbnail. */
    private void load(final TransferConfig config, final int position, ImageView[] pages, Set<Integer> loaded) {
        if (pages[position] == null || !loaded.add(position)) {
            return;
        }
        Glide.with(context).load(config.sourceImageList.get(position)).placeholder(pages[position].getDrawable())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target,
                                                boolean isFirstResource) {
                        finish(config, position);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                                   DataSource dataSource, boolean isFirstResource) {
                        finish(config, position);
                        return false;
                    }
                }).into(pages[position]);
    }

    private static void finish(TransferConfig config, int position) {
        if (config.progressIndicator != null) {
            config.progressIndicator.onFinish(position);
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    public void destroy() {
        dismiss();
        config = null;
    }
}
