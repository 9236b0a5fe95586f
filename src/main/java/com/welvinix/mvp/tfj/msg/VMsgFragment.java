package com.welvinix.mvp.tfj.msg;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMLocationMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.tfj.R;
import com.hyphenate.tfj.ui.ChatActivity;
import com.welvinix.api.DevMvpApi;
import com.welvinix.api.DevMvpService;
import com.welvinix.comm.bean.Result;
import com.welvinix.comm.event.LogEvent;
import com.welvinix.comm.event.MessageArriveEvent;
import com.welvinix.mvp.base.BaseFragment;
import com.welvinix.mvp.tfj.msg.bean.ItemMessage;
import com.welvinix.mvp.tfj.msg.bean.UserCallBean;
import com.welvinix.mvp.tfj.msg.call.CCall;
import com.welvinix.mvp.tfj.msg.call.PCallImpl;
import com.welvinix.mvp.tfj.msg.sysMsg.UnReadBean;
import com.welvinix.mvp.tfj.msg.sysMsg.VSysMsgActivity;
import com.welvinix.utils.SysUtils;
import com.welvinix.utils.rxhelper.RxObservable;
import com.welvinix.widget.sliding.SlideRecyclerView;
import com.welvinix.widget.sliding.SlidingAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The message tab: the system notices (unread count from the server; VSysMsgActivity answers 333
 * when it has shown them) and the chat conversations, newest first, with their unread counts.
 * A conversation opens ChatActivity; sliding it offers delete. The list follows arriving messages
 * (EmService's MessageArriveEvent) and login changes.
 */
public class VMsgFragment extends BaseFragment<PCallImpl> implements CCall.IVCall {
    private static final int REQUEST_SYS_MSG = 1;

    private TextView tvSysUnread;
    private LinearLayout llNodata;
    private SlideRecyclerView recycleContent;
    private SlidingAdapter adapter;

    public static VMsgFragment newInstance() {
        return new VMsgFragment();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_msg;
    }

    @Override
    public void createPresenter() {
        mPresenter = new PCallImpl(mContext, this);
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvSysUnread = view.findViewById(R.id.tv_sys_unread);
        llNodata = view.findViewById(R.id.ll_nodata);
        recycleContent = view.findViewById(R.id.recycle_content);
        recycleContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new SlidingAdapter(getActivity(), new ArrayList<>());
        recycleContent.setAdapter(adapter);
        adapter.setOnOutClickListener((v, pos) -> {
            ItemMessage item = adapter.getData(pos);
            startActivity(new Intent(getActivity(), ChatActivity.class)
                    .putExtra("userId", item.getOtherId())
                    .putExtra("nickname", item.getOtherNickName())
                    .putExtra("avator", item.getOtherAvator())
                    .putExtra("type", item.getAuthType()));
        });
        adapter.setOnDeleteClickListener((v, pos) -> {
            recycleContent.closeMenu();
            EMClient.getInstance().chatManager().deleteConversation(adapter.getData(pos).getOtherId(), true);
            loadConversations();
        });
        view.findViewById(R.id.rl_sysmsg).setOnClickListener(v -> {
            if (!SysUtils.ifLogin()) {
                toLogin();
                return;
            }
            startActivityForResult(new Intent(getActivity(), VSysMsgActivity.class), REQUEST_SYS_MSG);
        });
        refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adapter != null && !isHidden()) refresh();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) refresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SYS_MSG && resultCode == 333) getUnread();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageArrive(MessageArriveEvent event) {
        loadConversations();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLog(LogEvent event) {
        refresh();
    }

    private void refresh() {
        getUnread();
        loadConversations();
    }

    /** The count of unread system notices; none shown when logged out. */
    private void getUnread() {
        if (!SysUtils.ifLogin()) {
            tvSysUnread.setVisibility(View.GONE);
            return;
        }
        DevMvpApi.createApi().create(DevMvpService.class).getUnread(SysUtils.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObservable<Result<UnReadBean>>() {
                    @Override
                    public void onSuccess(Result<UnReadBean> result) {
                        if (tvSysUnread == null) return;
                        int num = result.getCode() == 1 && result.getData() != null ? result.getData().getNum() : 0;
                        tvSysUnread.setVisibility(num > 0 ? View.VISIBLE : View.GONE);
                        tvSysUnread.setText(num > 99 ? "99+" : String.valueOf(num));
                    }

                    @Override
                    public void onFail(String errorMsg) {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }
                });
    }

    /** The conversations of the chat user, newest first; names and heads come from user/gethxinfo. */
    private void loadConversations() {
        List<ItemMessage> items = new ArrayList<>();
        if (SysUtils.ifLogin() && EMClient.getInstance().isLoggedInBefore()) {
            for (EMConversation conversation : EMClient.getInstance().chatManager().getAllConversations().values()) {
                EMMessage last = conversation.getLastMessage();
                if (last == null) continue;
                ItemMessage item = new ItemMessage();
                item.setOtherId(conversation.conversationId());
                item.setFromUserName(conversation.conversationId());
                item.setOtherNickName(conversation.conversationId());
                item.setUnreadMsgCount(String.valueOf(conversation.getUnreadMsgCount()));
                boolean place = last.getBody() instanceof EMLocationMessageBody;
                item.setMessageContent(place ? ((EMLocationMessageBody) last.getBody()).getAddress()
                        : ((EMTextMessageBody) last.getBody()).getMessage());
                item.setContentType(place ? "LOCATION" : "TXT");
                item.setMsgTime(String.valueOf(last.getMsgTime()));
                item.setMsgId(last.getMsgId());
                items.add(item);
            }
        }
        Collections.sort(items, (a, b) -> Long.compare(Long.parseLong(b.getMsgTime()), Long.parseLong(a.getMsgTime())));
        adapter.replaceData(items);
        llNodata.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        for (ItemMessage item : items) mPresenter.getInfo(SysUtils.getToken(), item.getOtherId(), false);
    }

    @Override
    public void callBackInfo(Result<UserCallBean> response, boolean ifNotify) {
        if (response.getCode() != 1 || response.getData() == null || adapter == null) return;
        UserCallBean user = response.getData();
        List<ItemMessage> items = adapter.getDataAll();
        for (int i = 0; i < items.size(); i++) {
            ItemMessage item = items.get(i);
            if (item.getOtherId().equals(user.getHuanxin_username())) {
                item.setOtherNickName(user.getNickname());
                item.setFromUserName(user.getNickname());
                item.setOtherAvator(user.getHead_img());
                item.setAvatar(user.getHead_img());
                item.setAuthType(user.getType());
                adapter.notifyItemChanged(i);
            }
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
