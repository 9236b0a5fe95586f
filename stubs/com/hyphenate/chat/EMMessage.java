// Stand-in for the Hyphenate (Easemob) chat SDK's com.hyphenate.chat.EMMessage: a text or location message
// between two users of the in-process chat, with an id and a time, unread until its receiver reads the
// conversation.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;

import java.util.concurrent.atomic.AtomicLong;

public class EMMessage {
    private static final AtomicLong SEQUENCE = new AtomicLong();

    private final String msgId = System.currentTimeMillis() + "-" + SEQUENCE.incrementAndGet();
    private final long msgTime = System.currentTimeMillis();
    private final EMMessageBody body;
    private String from;
    private String to;
    private volatile boolean unread = true;
    private EMCallBack statusCallback;

    private EMMessage(EMMessageBody body) {
        this.body = body;
    }

    /** A text message from the logged-in user to the given user, to pass to EMChatManager.sendMessage. */
    public static EMMessage createTxtSendMessage(String content, String username) {
        EMMessage message = new EMMessage(new EMTextMessageBody(content));
        message.from = EMClient.getInstance().getCurrentUser();
        message.to = username;
        return message;
    }

    /** A location message (a picked place) from the logged-in user to the given user. */
    public static EMMessage createLocationSendMessage(double latitude, double longitude, String locationAddress, String username) {
        EMMessage message = new EMMessage(new EMLocationMessageBody(locationAddress, latitude, longitude));
        message.from = EMClient.getInstance().getCurrentUser();
        message.to = username;
        return message;
    }

    public String getMsgId() {
        return msgId;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public EMMessageBody getBody() {
        return body;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public boolean isUnread() {
        return unread;
    }

    public void setUnread(boolean unread) {
        this.unread = unread;
    }

    /** Told whether sendMessage delivered this message. */
    public void setMessageStatusCallback(EMCallBack callback) {
        statusCallback = callback;
    }

    void reportSuccess() {
        if (statusCallback != null) statusCallback.onSuccess();
    }

    void reportError(int code, String error) {
        if (statusCallback != null) statusCallback.onError(code, error);
    }
}
