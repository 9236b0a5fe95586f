/*
 * Shows one chat conversation as plain text lines in a list and sends text and location messages
 * into it through the chat SDK. Every redraw goes through showMessages, which rebuilds the line
 * list from the SDK conversation. It runs on create, after a send succeeds and when a message from
 * the other user arrives, with SDK callbacks moving to the UI thread first. The message listener
 * is added in onCreate and removed in onDestroy, so it is active only while the screen exists.
 */
package com.hyphenate.tfj.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMLocationMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMMessageBody;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.ui.EaseBaiduMapActivity;
import com.hyphenate.tfj.R;
import com.hyphenate.tfj.live.ui.base.BaseLiveActivity;
import com.welvinix.utils.SysUtils;
import com.welvinix.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The conversation with one user: extras userId (chat user name), nickname, avator, type (the
 * user's role) and data (JSON of the house the chat is about, optional). Sends and shows text
 * messages, and places picked in EaseBaiduMapActivity (shown by their address); messages from that
 * user arrive while the screen is open and are marked read.
 */
public class ChatActivity extends BaseLiveActivity {
    /**
     * Matched in onActivityResult to pick out the answer of the map picker.
     */
    private static final int REQUEST_LOCATION = 1;
    private String userId;
    private String nickname;
    /**
     * Backing list of the adapter; showMessages clears and refills this same list, so the adapter
     * sees the new lines once notified.
     */
    private final List<String> lines = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private EditText editContent;

    /**
     * One matching message is enough: showMessages reloads the whole conversation, so the loop
     * stops at the first message from this user, and batches holding only messages from others
     * cause no refresh.
     */
    private final EMMessageListener messageListener = messages -> {
        for (EMMessage m : messages) {
            if (userId.equals(m.getFrom())) {
                runOnUiThread(this::showMessages);
                return;
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userId = getIntent().getStringExtra("userId");
        nickname = getIntent().getStringExtra("nickname");
        // Falls back to the user id, so the sender label in showMessages has a value even without
        // a nickname extra.
        if (TextUtils.isEmpty(nickname)) nickname = userId;
        ((TextView) findViewById(R.id.txt_title)).setText(nickname);
        TextView role = findViewById(R.id.tv_authName);
        role.setText(SysUtils.getTypeName(getIntent().getIntExtra("type", 0)));
        ImageView avatar = findViewById(R.id.imageview_left);
        Glide.with(this).load(getIntent().getStringExtra("avator")).into(avatar);
        TextView house = findViewById(R.id.tv_house);
        // A missing or empty data extra hides the house line; otherwise the line shows
        // project_name of the parsed JSON.
        JSONObject data = TextUtils.isEmpty(getIntent().getStringExtra("data")) ? null
                : JSONObject.parseObject(getIntent().getStringExtra("data"));
        house.setVisibility(data == null ? View.GONE : View.VISIBLE);
        if (data != null) house.setText(data.getString("project_name"));
        findViewById(R.id.ll_back).setOnClickListener(v -> finish());

        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, lines);
        ((ListView) findViewById(R.id.list_message)).setAdapter(adapter);
        editContent = findViewById(R.id.edit_content);
        Button send = findViewById(R.id.btn_send);
        send.setOnClickListener(v -> send());
        findViewById(R.id.btn_location).setOnClickListener(v ->
                startActivityForResult(new Intent(this, EaseBaiduMapActivity.class), REQUEST_LOCATION));
        // Added before the first load, so a message arriving meanwhile still triggers a refresh.
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
        showMessages();
    }

    private void send() {
        String text = editContent.getText().toString().trim();
        if (TextUtils.isEmpty(text)) return;
        // The box is cleared only when the message was handed to the SDK; when chat is logged out
        // the text stays for another try.
        if (send(EMMessage.createTxtSendMessage(text, userId))) editContent.setText("");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or an empty result sends nothing; absent coordinates default to 0.
        if (requestCode == REQUEST_LOCATION && resultCode == RESULT_OK && data != null) {
            send(EMMessage.createLocationSendMessage(data.getDoubleExtra("latitude", 0),
                    data.getDoubleExtra("longitude", 0), data.getStringExtra("address"), userId));
        }
    }

    /** Sends the message unless chat is logged out (then says so and answers false). */
    private boolean send(EMMessage message) {
        if (!EMClient.getInstance().isLoggedInBefore()) {
            ToastUtil.showMessage(this, "聊天未登录，请重新登录");
            return false;
        }
        // Both outcomes move to the UI thread; a success redraws the list, a failure only toasts
        // and leaves the list as it was.
        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                runOnUiThread(ChatActivity.this::showMessages);
            }

            @Override
            public void onError(int code, String error) {
                runOnUiThread(() -> ToastUtil.showMessage(ChatActivity.this, "发送失败"));
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
        EMClient.getInstance().chatManager().sendMessage(message);
        return true;
    }

    /** Shows the conversation, oldest first, and marks it read. */
    private void showMessages() {
        lines.clear();
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(userId);
        if (conversation != null) {
            conversation.markAllMessagesAsRead();
            List<EMMessage> loaded = conversation.getAllMessages();
            // getAllMessages holds only what is in memory; the gap to the stored total is loaded
            // from the database starting at the first loaded message, e.g. 50 stored and 20 loaded
            // asks for 30 more.
            int missing = conversation.getAllMsgCount() - loaded.size();
            if (missing > 0) {
                conversation.loadMoreMsgFromDB(loaded.isEmpty() ? "" : loaded.get(0).getMsgId(), missing);
            }
            for (EMMessage m : conversation.getAllMessages()) {
                // Messages sent by the other user get the nickname; all others are labelled as the
                // own side.
                String who = userId.equals(m.getFrom()) ? nickname : "我";
                // Location bodies show their address; every other body is read as a text body.
                EMMessageBody body = m.getBody();
                lines.add(who + "：" + (body instanceof EMLocationMessageBody ? ((EMLocationMessageBody) body).getAddress()
                        : ((EMTextMessageBody) body).getMessage()));
            }
        }
        // Notified even when no conversation exists, so the cleared list shows empty.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the addMessageListener call of onCreate, so the SDK stops calling into a
        // finished screen.
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
    }
}
