// Stand-in for Transferee's TransferConfig: what the image viewer shows (the URL list, the first index, the
// thumbnails shown while the full images load) and with which indicators.
package com.hitomi.tilibrary.transfer;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.hitomi.tilibrary.style.IIndexIndicator;
import com.hitomi.tilibrary.style.IProgressIndicator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TransferConfig {

    List<String> sourceImageList = new ArrayList<>();
    IProgressIndicator progressIndicator;
    IIndexIndicator indexIndicator;
    boolean justLoadHitImage;
    int nowThumbnailIndex;
    private RecyclerView recyclerView;
    private int imageId;
    private ImageView imageView;

    public static Builder build() {
        return new Builder();
    }

    public void setNowThumbnailIndex(int nowThumbnailIndex) {
        this.nowThumbnailIndex = nowThumbnailIndex;
    }

    /** The thumbnail now on screen for the position, or null. */
    Drawable thumbnail(int position) {
        if (imageView != null) {
            return imageView.getDrawable();
        }
        if (recyclerView != null) {
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
            View view = holder == null ? null : holder.itemView.findViewById(imageId);
            if (view instanceof ImageView) {
                return ((ImageView) view).getDrawable();
            }
        }
        return null;
    }

    public static class Builder {
        private final TransferConfig config = new TransferConfig();

        public Builder setSourceImageList(List<String> sourceImageList) {
            config.sourceImageList = sourceImageList;
            return this;
        }

        public Builder setProgressIndicator(IProgressIndicator progressIndicator) {
            config.progressIndicator = progressIndicator;
            return this;
        }

        public Builder setIndexIndicator(IIndexIndicator indexIndicator) {
            config.indexIndicator = indexIndicator;
            return this;
        }

        public Builder setJustLoadHitImage(boolean justLoadHitImage) {
            config.justLoadHitImage = justLoadHitImage;
            return this;
        }

        /** The list's thumbnails are the views with the id in its rows, one for each image. */
        public TransferConfig bindRecyclerView(RecyclerView recyclerView, int imageId) {
            config.recyclerView = recyclerView;
            config.imageId = imageId;
            return config;
        }

        /** Shows the one image at the URL, whose thumbnail is the view. */
        public TransferConfig bindImageView(ImageView imageView, String imageUrl) {
            config.imageView = imageView;
            config.sourceImageList = Collections.singletonList(imageUrl);
            config.nowThumbnailIndex = 0;
            return config;
        }
    }
}
