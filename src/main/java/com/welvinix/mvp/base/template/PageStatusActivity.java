/*
 * Base activity that builds a title area, an extra container and a status switcher, and lets
 * subclasses supply a normal view plus optional bad-network and error views. onCreate fills the
 * containers through the abstract hooks in a fixed order, registers each returned view under one
 * of the three status tags, and shows the normal one. Subclasses then switch screens with the
 * showStatus methods and react to switches through onStatusViewShow and onStatusViewHide, which
 * are empty here. onDestroy releases the switcher and drops the three view references.
 */
package com.welvinix.mvp.base.template;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.hyphenate.tfj.R;
import com.welvinix.callback.PageStatusChangeListener;
import com.welvinix.mvp.base.BasePersonActivity;
import com.welvinix.widget.PageStatusLayout;

public abstract class PageStatusActivity extends BasePersonActivity implements PageStatusChangeListener {

    /**
     * Looked up from page_status_layout in onCreate and null until then, so the getters only
     * return views after super.onCreate has run.
     */
    private FrameLayout titleContainer;
    private PageStatusLayout pageStatusLayout;
    private FrameLayout mainContainer;

    /**
     * Keys under which views are registered in PageStatusLayout; the show methods and isNormalShow
     * rely on these exact strings.
     */
    public static final String PAGE_STATUS_NORMAL = "page_status_normal";
    public static final String PAGE_STATUS_BAD_NET = "page_status_bad_net";
    public static final String PAGE_STATUS_ERROR = "page_status_error";

    private View normalView;
    private View badNetView;
    private View errorView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which look up the three
        // containers inside it.
        setContentView(R.layout.page_status_layout);
        darkMode();

        titleContainer = findViewById(R.id.abt_page_title);
        pageStatusLayout = findViewById(R.id.abt_page_status);
        mainContainer = findViewById(R.id.abt_page_status_parent);

        // Hooks run in this order: title, extra container, then the normal, bad-network and error
        // views, so a subclass building its status views can rely on the title and extra container
        // already being filled.
        createTitleView(titleContainer);
        createCustomViewInStatusParentContainer(mainContainer);

        normalView = createNormalView(pageStatusLayout);
        badNetView = createBadNetView(pageStatusLayout);
        errorView = createErrorView(pageStatusLayout);

        // A normal view is required, and a null from createNormalView aborts onCreate with a
        // RuntimeException; the other two views may be null.
        if (null == normalView) {
            throw new RuntimeException("必须设置正常显示的View！");
        }

        pageStatusLayout.registStatusView(PageStatusActivity.PAGE_STATUS_NORMAL, normalView);
        // A null view is not registered, so nothing is attached to that tag in the layout.
        if (null != badNetView) {
            pageStatusLayout.registStatusView(PageStatusActivity.PAGE_STATUS_BAD_NET, badNetView);
        }

        if (null != errorView) {
            pageStatusLayout.registStatusView(PageStatusActivity.PAGE_STATUS_ERROR, errorView);
        }

        // 设置状态显示
        pageStatusLayout.showStatusView(PageStatusActivity.PAGE_STATUS_NORMAL);

        // The listener is set after the first showStatusView call, so that first normal show
        // happens before this activity is listening.
        pageStatusLayout.setStatusViewChangeListener(this);

    }

    public String getCurrentPageStatus() {
        return pageStatusLayout.getCurrentStatus();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the status layout before clearing the references; the view getters return null
        // after this.
        pageStatusLayout.release();
        normalView = null;
        badNetView = null;
        errorView = null;
    }

    public boolean isNormalShow() {
        // Calls equals on the layout's current tag, so a null current status throws instead of
        // returning false.
        return getCurrentPageStatus().equals(PageStatusActivity.PAGE_STATUS_NORMAL);
    }

    /**
     * 获得标题容器
     *
     * @return
     */
    public FrameLayout getTitleContainer() {
        return titleContainer;
    }

    /**
     * 获得PageStatus容器
     *
     * @return
     */
    public PageStatusLayout getPageStatusLayout() {
        return pageStatusLayout;
    }

    /**
     * 显示正常页面
     */
    public void showStatusNormal() {
        pageStatusLayout.showStatusView(PageStatusActivity.PAGE_STATUS_NORMAL);
    }

    /**
     * 显示网络不好页面
     */
    public void showStatusBadNet() {
        pageStatusLayout.showStatusView(PageStatusActivity.PAGE_STATUS_BAD_NET);
    }

    /**
     * 显示错误页面
     */
    public void showStatusError() {
        pageStatusLayout.showStatusView(PageStatusActivity.PAGE_STATUS_ERROR);
    }

    /**
     * 获得正常显示的View
     *
     * @return
     */
    public View getNormalView() {
        return normalView;
    }

    /**
     * 获得网络不好时显示的View
     *
     * @return
     */
    public View getBadNetView() {
        return badNetView;
    }

    /**
     * 获得错误时显示的View
     *
     * @return
     */
    public View getErrorView() {
        return errorView;
    }

    /**
     * 创建标题
     */
    public abstract void createTitleView(FrameLayout titleContainer);

    /**
     * 创建自己需要显示的View
     *
     * @param mainContainer - 直接在此容器中添加即可
     */
    public void createCustomViewInStatusParentContainer(FrameLayout mainContainer) {

    }

    /**
     * 创建正常状态时显示的View
     *
     * @param pageStatusLayout - 直接在此容器中添加即可
     */
    public abstract View createNormalView(PageStatusLayout pageStatusLayout);

    /**
     * May return null when the page has no bad-network screen; onCreate then skips registering it.
     */
    public abstract View createBadNetView(PageStatusLayout pageStatusLayout);

    public abstract View createErrorView(PageStatusLayout pageStatusLayout);

    /**
     * Empty defaults; subclasses override them to react when a status view is shown or hidden.
     */
    @Override
    public void onStatusViewShow(String statusTag, View statusView) {

    }

    @Override
    public void onStatusViewHide(String statusTag, View statusView) {

    }
}
