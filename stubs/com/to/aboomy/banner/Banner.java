// Stand-in for the aboomy Banner: a RelativeLayout holding a ViewPager whose pages the HolderCreator makes from
// the items given to setPages, with an optional Indicator shown over them.
package com.to.aboomy.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class Banner extends RelativeLayout {

    private final ViewPager pager;
    private Indicator indicator;
    private HolderCreator holderCreator;
    private ViewPager.OnPageChangeListener outerListener;
    private List<?> items = new ArrayList<>();

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Banner setIndicator(Indicator indicator) {
        if (this.indicator != null) {
            pager.removeOnPageChangeListener(this.indicator);
            removeView(this.indicator.getView());
        }
        this.indicator = indicator;
        View view = indicator.getView();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        LayoutParams params = indicator.getParams();
        if (params == null) {
            params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.addRule(ALIGN_PARENT_BOTTOM);
            params.addRule(CENTER_HORIZONTAL);
        }
        addView(view, params);
        pager.addOnPageChangeListener(indicator);
        indicator.initIndicatorCount(items.size());
        return this;
    }

    public Banner setHolderCreator(HolderCreator holderCreator) {
        this.holderCreator = holderCreator;
        return this;
    }

    public void setOuterPageChangeListener(ViewPager.OnPageChangeListener listener) {
        if (outerListener != null) {
            pager.removeOnPageChangeListener(outerListener);
        }
        outerListener = listener;
        pager.addOnPageChangeListener(listener);
    }

    /**
     * Pages here never turn on a timer and never wrap around, so the pager stops at the first and
     * last item; the library's Banner by default plays its pages by itself and loops them.
     */
    public void setPages(List<?> items) {
        this.items = items;
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View view = holderCreator.createView(getContext(), position, items.get(position));
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        if (indicator != null) {
            indicator.initIndicatorCount(items.size());
            if (!items.isEmpty()) {
                indicator.onPageSelected(0);
            }
        }
    }
}
