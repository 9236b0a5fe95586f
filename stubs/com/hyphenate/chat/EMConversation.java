// Stand-in for the Hyphenate (Easemob) chat SDK's com.hyphenate.chat.EMConversation: one user's messages
// with another user, oldest first, kept in memory by the in-process EMChatManager.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class EMConversation {
    private final String conversationId;
    private final List<EMMessage> messages = new ArrayList<>();

    EMConversation(String conversationId) {
        this.conversationId = conversationId;
    }

    public String conversationId() {
        return conversationId;
    }

    public synchronized List<EMMessage> getAllMessages() {
        return new ArrayList<>(messages);
    }

    /** All messages of the conversation; here every one is already in memory. */
    public synchronized int getAllMsgCount() {
        return messages.size();
    }

    /** Up to pageSize messages before startMsgId ("" for the newest); all are kept in memory, so none is new. */
    public synchronized List<EMMessage> loadMoreMsgFromDB(String startMsgId, int pageSize) {
        int end = messages.size();
        for (int i = 0; i < messages.size(); i++) if (messages.get(i).getMsgId().equals(startMsgId)) end = i;
        return new ArrayList<>(messages.subList(Math.max(0, end - pageSize), end));
    }

    public synchronized EMMessage getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    /** Messages from the other user not yet marked read. */
    public synchronized int getUnreadMsgCount() {
        int count = 0;
        for (EMMessage m : messages) if (m.isUnread() && conversationId.equals(m.getFrom())) count++;
        return count;
    }

    public synchronized void markAllMessagesAsRead() {
        for (EMMessage m : messages) if (conversationId.equals(m.getFrom())) m.setUnread(false);
    }

    synchronized void add(EMMessage message) {
        for (EMMessage m : messages) if (m.getMsgId().equals(message.getMsgId())) return;
        messages.add(message);
    }
}
