/*
 * Shows one tab of the user's shop orders as a pull-to-refresh, paged list and drives each order's
 * actions: paying, confirming receipt, cancelling and deleting. Every request goes through the
 * presenter, and its result returns in a callBack method that hides the loading view, then updates
 * the list or toasts the server message. After each list response, a one-second timer counts down
 * the deadlines of orders awaiting payment. Successful actions post an OrderRefreshEvent on
 * EventBus, and every registered list fragment, this one included, answers by auto-refreshing,
 * which resets to page 1 and reloads. WeChat and Alipay payments go through PayDialog, whose
 * choice comes back in checkPayWay.
 */
package com.welvinix.mvp.tfj.shop.order.list;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.tfj.DemoApplication;
import com.hyphenate.tfj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.welvinix.comm.bean.PayResult;
import com.welvinix.comm.bean.Result;
import com.welvinix.comm.callback.IPayListener;
import com.welvinix.comm.event.OrderRefreshEvent;
import com.welvinix.comm.event.PayEvent;
import com.welvinix.comm.fragment.PayDialog;
import com.welvinix.mvp.base.BaseFragment;
import com.welvinix.mvp.tfj.center.bonus.bean.AliPayBean;
import com.welvinix.mvp.tfj.center.bonus.bean.WechatBean;
import com.welvinix.mvp.tfj.center.bonus.bean.WechatDataBean;
import com.welvinix.mvp.tfj.shop.order.bean.OrderListBean;
import com.welvinix.mvp.tfj.shop.order.detail.VOrderDetailActivity;
import com.welvinix.utils.SysUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VOrderListFragment extends BaseFragment<POrderListImpl> implements COrderList.IVOrderList, IPayListener {

    /**
     * Tab filter sent with every list request; VShopOrderActivity passes 0 to 3.
     */
    private int type = 0;
    /**
     * One-based page index: refresh resets it to 1, load-more increments it, and a failed response
     * steps it back.
     */
    private int page = 1;
    /**
     * Page size passed to the presenter with each list request.
     */
    private int pageNum = 20;
    @BindView(R.id.recyclew_content)
    RecyclerView recyclewContent;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.smartFresh)
    SmartRefreshLayout smartFresh;

    /**
     * Timer ticks since the last successful list response; the countdown subtracts it from each
     * order's outtime.
     */
    private int seconds = 0;
    private int payType = 0;
    private String buy_price_final = "";
    private String buy_sharevalue_final = "";
    private String orderNum_final = "";

    /**
     * Created on the thread that builds the fragment, so Alipay results sent from the payment
     * thread are handled there; 6001 gets its own toast and every other non-9000 status is
     * reported as a failure.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // 999: Alipay result posted by aliPayData
            if (msg.what == 999) {
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {

                    showToast("支付成功");
                    // Posting the refresh event reloads every registered order list, so each list
                    // picks up the paid order's new status.
                    refreshorder();
                    toSuccess();

                } else if ("6001".equals(resultStatus)) {
                    showToast("您取消了支付");

                } else {
                    showToast("支付失败");
                }
            }
        }
    };

    /**
     * Order chosen for WeChat or Alipay payment; the pay button stores it before showPay and
     * checkPayWay reads it.
     */
    private String buy_price = "";
    private String orderNum = "";
    private String buy_share_value = "";


    private OrderAdapter orderAdapter = new OrderAdapter();

    /**
     * The type is kept in this field and in the arguments, so it survives recreation.
     */
    public VOrderListFragment() {
    }

    @SuppressLint("ValidFragment")
    public VOrderListFragment(int type) {
        this.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        setArguments(args);
    }

    public static VOrderListFragment newInstance(int type) {
        VOrderListFragment fragment = new VOrderListFragment(type);
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_orderlist;
    }

    @Override
    protected void initView() {
        // Registered here once (the pager may build the view again) and unregistered in
        // onDestroy. dealPay and OrderRefreshEvent depend on it.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        // Arguments take precedence over the field, so a fragment rebuilt through the no-arg
        // constructor still gets its tab; the field value is only the fallback.
        if (getArguments() != null) type = getArguments().getInt("type", type);
        smartFresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // If this page fails, callBackList steps page back, so the next load-more asks for
                // the same page again.
                page++;
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                page = 1;
                getData();
            }
        });
        recyclewContent.setLayoutManager(new LinearLayoutManager(getActivity()));

        recyclewContent.setAdapter(orderAdapter);
        getData();


        // A zero change duration stops the countdown's once-a-second notifyItemChanged from
        // animating the row.
        recyclewContent.getItemAnimator().setChangeDuration(0);
    }

    /**
     * Shows the loading view; callBackList hides it and applies the rows for the current page.
     */
    public void getData() {
        loadingView(true, "");
        mPresenter.getList(SysUtils.getToken(), type, page, pageNum);
    }

    /**
     * Binds one order row; the status code picks the status text, which buttons are shown and what
     * they do.
     */
    public class OrderAdapter extends BaseQuickAdapter<OrderListBean, BaseViewHolder> {
        public OrderAdapter() {
            super(R.layout.item_order_shop);
        }

        @Override
        protected void convert(BaseViewHolder helper, OrderListBean item) {

            final OrderListBean bean = item;
            int pay_type = bean.getPay_type();

            ImageView iv_good = helper.getView(R.id.iv_good);
            TextView tv_guige = helper.getView(R.id.tv_guige);


            String category_name = bean.getCategory_name();

            tv_guige.setVisibility(TextUtils.isEmpty(category_name) ? View.GONE : View.VISIBLE);
            tv_guige.setText(category_name);
            LoadImageUrl(iv_good, bean.getCover());

            // The countdown is appended to the status text only for status 1 with a non-empty
            // countTime, which the timer handler fills in.
            helper.setText(R.id.tv_time, bean.getBuy_time())
                    .setText(R.id.tv_statusName, getStausName(bean.getStatus()) +
                            (TextUtils.isEmpty(bean.getCountTime()) ? "" : (bean.getStatus() == 1 ? bean.getCountTime() : ""))
                    )
                    .setText(R.id.tv_good_name, bean.getTitle())
                    .setText(R.id.tv_count, "x " + bean.getBuy_num())
                    .setText(R.id.tv_good_price, pay_type == 2 ? bean.getShare_value() + "分享值" : "￥" + bean.getPrice())
                    .setText(R.id.btn_order, getBtnName(bean.getStatus()))


                    .setText(R.id.tv_pay_last, getPayMoney(bean.getPay_type(), bean.getBuy_price(), bean.getBuy_share_value(), bean.getBuy_price()));


            Button orderBtn = helper.getView(R.id.btn_order);
            Button cancleBtn = helper.getView(R.id.btn_cancel);


            // The action button shows for status 1 (pay) and 3 (confirm receipt); the cancel
            // button below shows for 1 (cancel) and 4 (delete).
            orderBtn.setVisibility(bean.getStatus() == 1 ? View.VISIBLE : bean.getStatus() == 3 ? View.VISIBLE : View.GONE);

            orderBtn.setBackgroundResource(bean.getStatus() == 1 ? R.drawable.bg_red_solid_13dp : R.drawable.bg_gray_solid_13dp);
            orderBtn.setTextColor(bean.getStatus() == 1 ? getResources().getColor(R.color.common_red1) : getResources().getColor(R.color.common_black));


            helper.getView(R.id.ll_out).setOnClickListener(v -> {

                // Request code 222 lets onActivityResult refresh this list when the detail screen
                // returns.
                startActivityForResult(new Intent(getActivity(), VOrderDetailActivity.class).putExtra("id", bean.getOrder_num()), 222);

            });


            cancleBtn.setText(bean.getStatus() == 1 ? "取消订单" : "删除订单");

            cancleBtn.setVisibility(bean.getStatus() == 1 ? View.VISIBLE : bean.getStatus() == 4 ? View.VISIBLE : View.GONE);

            cancleBtn.setOnClickListener(v -> {

                // The status at tap time decides the action: 1 cancels, anything else deletes;
                // each callback refreshes only on success.
                new AlertDialog.Builder(getActivity())
                        .setTitle("提示")
                        .setMessage("是否确认" + (bean.getStatus() == 1 ? "取消" : "删除") + "该订单")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (which == DialogInterface.BUTTON_POSITIVE) {
                                    loadingView(true, "");
                                    if (bean.getStatus() == 1) {
                                        mPresenter.cancelOrder(SysUtils.getToken(), bean.getOrder_num());
                                    } else {
                                        mPresenter.deleteOrder(SysUtils.getToken(), bean.getOrder_num());
                                    }
                                }
                            }
                        }).show();


            });
            orderBtn.setOnClickListener(v -> {

                switch (bean.getStatus()) {

                    case 1:
                        // Share-value orders (pay_type 2) are paid by one server request with no
                        // dialog; other types store the order in fields and open PayDialog.
                        if (bean.getPay_type() == 2) {
                            loadingView(true, "");
                            mPresenter.payShareValue(SysUtils.getToken(), bean.getOrder_num());
                        } else {

                            buy_price = bean.getBuy_price();
                            orderNum = bean.getOrder_num();
                            buy_share_value = bean.getShare_value();
                            showPay();
                        }
                        break;
                    // Status 3 confirms receipt; callBackConfirmOrder refreshes on success.
                    case 3:
                        loadingView(true, "");
                        mPresenter.confirmOrder(SysUtils.getToken(), bean.getOrder_num());
                        break;
                    default:
                        startActivity(new Intent(getActivity(), VOrderDetailActivity.class).putExtra("id", bean.getOrder_num()));


                        break;
                }
            });


        }
    }

    /**
     * Button label per status; unknown statuses get an empty label.
     */
    public String getBtnName(int status) {

        String btnName = "";
        switch (status) {
            case 0:
                btnName = "查看详情";
                break;
            case 1:
                btnName = "去支付";
                break;
            case 2:
                btnName = "查看详情";
                break;
            case 3:
                btnName = "确认收货";
                break;
            case 4:
                btnName = "查看详情";
                break;
            default:
                break;
        }
        return btnName;
    }

    /**
     * Status label: 0 completed, 1 awaiting payment, 2 awaiting shipment, 3 shipped, 4 cancelled;
     * other codes give an empty string.
     */
    public String getStausName(int status) {

        String btnName = "";
        switch (status) {
            case 0:
                btnName = "已完成";
                break;
            case 1:
                btnName = "待支付";
                break;
            case 2:
                btnName = "待发货";
                break;
            case 3:
                btnName = "已发货";
                break;
            case 4:
                btnName = "已取消";
                break;
            default:
                break;
        }
        return btnName;
    }

    /**
     * Page 1 replaces the rows and shows the empty view when the list is null or empty; later
     * pages append, and an empty later page ends load-more with a toast. Only a non-empty first
     * page re-enables load-more. On a failure code, page steps back when above 1: if page 2 fails,
     * page becomes 1 and the next load-more asks for 2 again.
     */
    @Override
    public void callBackList(Result<List<OrderListBean>> data) {
        loadingView(false, "");
        if (data.getCode() == 1) {
            // Countdowns restart from the outtime values of the fresh data.
            seconds = 0;

            List<OrderListBean> list = data.getData();
            if (page == 1) {

                if (list != null && list.size() != 0) {
                    smartFresh.setEnableLoadMore(true);
                    llNodata.setVisibility(View.GONE);
                    orderAdapter.replaceData(list);

                } else {
                    llNodata.setVisibility(View.VISIBLE);

                    smartFresh.setEnableLoadMore(false);
                    orderAdapter.replaceData(new ArrayList<OrderListBean>());

                }
                smartFresh.finishRefresh();
            } else {

                if (list != null && list.size() != 0) {

                    orderAdapter.addData(list);
                    smartFresh.finishLoadMore();
                } else {

                    smartFresh.finishLoadMore();
                    showToast("没有更多的数据了");
                    smartFresh.setEnableLoadMore(false);
                }


            }

        } else {
            if (page > 1) page--;
            smartFresh.finishLoadMore();
            smartFresh.finishRefresh();

        }

        // The old timer and task are cancelled before a new one starts, so only one tick source
        // runs however many responses arrive; this also happens after failure responses.
        if (timer != null) {
            timer.purge();
            timer.cancel();
            timer = null;
        }
        if (task != null) {
            task.cancel();
            task = null;
        }
        // A daemon timer does not keep the process alive; it fires at once, then every 1000 ms,
        // and posts to handler because rows may only be changed on the main thread.
        timer = new Timer(true);
        task = new TimerTask() {
            @Override
            public void run() {
                seconds++;
                Log.i(TAG, "TIME-->" + SysUtils.getDateTimeSecond(new Date()));
                handler.sendEmptyMessage(0);
            }
        };
        timer.schedule(task, 0, 1000);

    }


    private Timer timer;
    TimerTask task;
    /**
     * Runs on each tick. For every row with an outtime, remaining = outtime − seconds: outtime 90
     * after 30 ticks leaves 60, which is formatted into the row if its status is 1; at exactly 0 a
     * refresh is posted whatever the status. outtime must be numeric, or Long.parseLong throws
     * NumberFormatException.
     */
    public Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            List<OrderListBean> datas = orderAdapter.getData();
            for (int i = 0; i < datas.size(); i++) {

                OrderListBean item = datas.get(i);

                int status = item.getStatus();
                String outtime = item.getOuttime();
                if (!TextUtils.isEmpty(outtime)) {
                    long outTime = Long.parseLong(outtime);
                    long time = outTime - seconds;
                    Log.i(TAG, "time--->" + outTime);

                    if (time > 0 && status == 1) {
                        orderAdapter.getItem(i).setCountTime(" " + SysUtils.getCountTimeByLong_(time));
                        orderAdapter.notifyItemChanged(i);
                    } else if (time == 0) {
                        refreshorder();
                    }
                }
            }
        }
    };


    @Override
    public void callBackWechatPay(Result<WechatDataBean> data) {
        loadingView(false, "");
        if (data.getCode() == 1) {
            WechatBean wechatData = data.getData().getWechatData();

            String noncestr = wechatData.getNonce_str();
            String sign = wechatData.getPaySign();
            String prepayid = wechatData.getPrepay_id();
            PayReq req = new PayReq();
            req.appId = "YOUR_WECHAT_APP_ID";
            req.partnerId = wechatData.getMch_id();
            req.prepayId = prepayid;
            req.nonceStr = noncestr;
            // PayReq takes the timestamp as a string, so the server's pay time is converted.
            req.timeStamp = String.valueOf(data.getData().getPayTime());
            req.packageValue = "Sign=WXPay";
            req.sign = sign;
            DemoApplication.mWxApi.sendReq(req);


        } else {
            showToast(data.getMsg());
        }

    }


    @Override
    public void callBackAliPay(Result<AliPayBean> data) {
        loadingView(false, "");
        if (data.getCode() == 1) {
            aliPayData(data.getData().getResourceStr());
        } else {
            showToast(data.getMsg());
        }
    }

    /**
     * PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread, and the result
     * map goes to mHandler with what 999.
     */
    public void aliPayData(final String orderInfo) {

        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(getActivity());
                Map<String, String> result = alipay.payV2(orderInfo, true);

                Message msg = new Message();
                msg.what = 999;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }


    /**
     * EventBus delivers on the main thread; any PayEvent triggers a refresh of all order lists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dealPay(PayEvent event) {
        refreshorder();
    }

    /**
     * autoRefresh runs onRefresh, which resets page to 1 and reloads; every registered instance
     * receives each event, so all tabs reload together.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OrderRefreshEvent(OrderRefreshEvent event) {
        smartFresh.autoRefresh();
    }

    @Override
    public void checkPayWay(int checkedId) {

        loadingView(true, "");
        payType = checkedId;
        switch (payType) {
            case 1:
                mPresenter.wechatPay(SysUtils.getToken(), "11", buy_price, orderNum, buy_share_value);
                break;
            case 2:
                mPresenter.aliPay(SysUtils.getToken(), "11", buy_price, orderNum, buy_share_value);
                break;

            default:
                break;
        }

    }

    /**
     * Reuses a dialog already tagged "pay" and returns if it is added, so repeated taps do not
     * stack two dialogs.
     */
    public void showPay() {

        PayDialog payDialog = (PayDialog) getActivity().getSupportFragmentManager().findFragmentByTag("pay");
        if (payDialog == null) {
            payDialog = PayDialog.getNewInstance(this);
        }
        if (payDialog.isAdded()) {
            return;
        }
        payDialog.show(getActivity().getSupportFragmentManager(), "pay");


    }


    @Override
    public void callBackPayShare(Result data) {
        loadingView(false, "");
        showToast(data.getMsg());

        if (data.getCode() == 1) {

            toSuccess();

        }
        refreshorder();

    }

    @Override
    public void callBackConfirmOrder(Result data) {
        loadingView(false, "");
        showToast(data.getMsg());

        if (data.getCode() == 1) {
            refreshorder();
        }


    }

    public void toSuccess() {

    }


    @Override
    public void callBackCancel(Result data) {
        loadingView(false, "");
        showToast(data.getMsg());

        if (data.getCode() == 1) {
            refreshorder();
        }


    }

    @Override
    public void callBackDelete(Result data) {
        loadingView(false, "");
        showToast(data.getMsg());

        if (data.getCode() == 1) {
            refreshorder();
        }


    }


    @Override
    public void createPresenter() {

        mPresenter = new POrderListImpl(mContext, this);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    /**
     * Amount label by pay type: 1 and 3 show yuan from price and buy_price, 2 shows share value,
     * and other types give an empty string. The adapter passes getBuy_price for both price and
     * buy_price.
     */
    public String getPayMoney(int type, String price, String share_value, String buy_price) {
        String payMoney = "";
        switch (type) {
            case 1:
                payMoney = "￥" + price;
                break;
            case 2:
                payMoney = share_value + "分享值";
                break;
            case 3:
                payMoney = "￥" + buy_price;
                break;
            default:
                break;
        }
        return payMoney;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 222 is the request code of the row tap; only result 111 triggers a refresh, and only of
        // this tab.
        if (requestCode == 222) {
            if (resultCode == 111) {


                smartFresh.autoRefresh();
            }
        }
    }

    /**
     * Stops the countdown and drops queued ticks, so no message reaches the adapter after the view
     * is gone; unregistering balances the registration in initView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (timer != null) {
            timer.purge();
            timer.cancel();
        }
        if (task != null) {
            task.cancel();
        }
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Refreshes by broadcast rather than directly, so every registered order tab, this one
     * included, reloads.
     */
    private void refreshorder() {
        OrderRefreshEvent orderRefreshEvent = new OrderRefreshEvent();
        EventBus.getDefault().post(orderRefreshEvent);
    }
}
