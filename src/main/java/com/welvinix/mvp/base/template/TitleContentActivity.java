/*
 * Simpler base activity with only a title area and a content area. onCreate applies darkMode,
 * inflates base_title_content, finds both containers and passes each to its abstract hook, title
 * first, so subclasses build their whole page there.
 */
package com.welvinix.mvp.base.template;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.hyphenate.tfj.R;
import com.welvinix.mvp.base.BasePersonActivity;

public abstract class TitleContentActivity extends BasePersonActivity {

    /**
     * Public per-instance tag built from the runtime class, so each subclass logs under its own
     * simple name.
     */
    public String TAG = getClass().getSimpleName();
    private FrameLayout titleContainer;
    private FrameLayout contentContainer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        darkMode();
        setContentView(R.layout.base_title_content);

        titleContainer = findViewById(R.id.fl_page_title);
        contentContainer = findViewById(R.id.fl_page_container);

        // Both hooks run inside onCreate after the containers are found; the getters return null
        // before this.
        createTitleView(titleContainer);
        createCustomViewInContentContainer(contentContainer);

    }

    /**
     * 获得title容器
     *
     * @return
     */
    public FrameLayout getTitleContainer() {
        return titleContainer;
    }

    /**
     * 获得内容容器
     *
     * @return
     */
    public FrameLayout getContentContainer() {
        return contentContainer;
    }

    /**
     * 创建标题View
     *
     * @param titleContainer - 直接在此容器中添加即可
     */
    public abstract void createTitleView(FrameLayout titleContainer);

    /**
     * 创建自己需要显示的View
     *
     * @param contentContainer - 直接在此容器中添加即可
     */
    public abstract void createCustomViewInContentContainer(FrameLayout contentContainer);
}
