// Stand-in for the Hyphenate (Easemob) chat SDK's com.hyphenate.chat.EMChatManager. Messages are kept in
// memory, in a conversation on each side: the sender's with the receiver and the receiver's with the
// sender. A message sent to the logged-in user is delivered to the message listeners, on the client's
// background thread as the real SDK does.
package com.hyphenate.chat;

import com.hyphenate.EMError;
import com.hyphenate.EMMessageListener;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();
    /** user -> (other party -> conversation) */
    private final Map<String, Map<String, EMConversation>> conversations = new HashMap<>();

    public void addMessageListener(EMMessageListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    /** Conversations live in memory for the whole process, so they are always loaded. */
    public void loadAllConversations() {
    }

    public synchronized void importMessages(List<EMMessage> messages) {
        for (EMMessage message : messages) keep(message);
    }

    public void sendMessage(final EMMessage message) {
        EMClient.getInstance().runInBackground(() -> {
            String me = EMClient.getInstance().getCurrentUser();
            if (me == null) {
                message.reportError(EMError.USER_NOT_LOGIN, "not logged in");
                return;
            }
            if (message.getFrom() == null) message.setFrom(me);
            synchronized (this) {
                keep(message);
            }
            message.reportSuccess();
            if (me.equals(message.getTo())) {
                List<EMMessage> received = Collections.singletonList(message);
                for (EMMessageListener l : listeners) l.onMessageReceived(received);
            }
        });
    }

    /** The logged-in user's conversation with the given user, or null when they have no messages. */
    public synchronized EMConversation getConversation(String username) {
        return conversationsOf(EMClient.getInstance().getCurrentUser()).get(username);
    }

    /** The logged-in user's conversations, keyed by the other party, in the order they began. */
    public synchronized Map<String, EMConversation> getAllConversations() {
        return new LinkedHashMap<>(conversationsOf(EMClient.getInstance().getCurrentUser()));
    }

    /** Drops the logged-in user's conversation with the given user (and so its messages). */
    public synchronized boolean deleteConversation(String username, boolean deleteMessages) {
        Map<String, EMConversation> map = conversations.get(EMClient.getInstance().getCurrentUser());
        return map != null && map.remove(username) != null;
    }

    private Map<String, EMConversation> conversationsOf(String user) {
        Map<String, EMConversation> map = conversations.get(user);
        return map == null ? Collections.<String, EMConversation>emptyMap() : map;
    }

    private void keep(EMMessage message) {
        conversation(message.getFrom(), message.getTo()).add(message);
        conversation(message.getTo(), message.getFrom()).add(message);
    }

    private EMConversation conversation(String user, String other) {
        Map<String, EMConversation> map = conversations.get(user);
        if (map == null) conversations.put(user, map = new LinkedHashMap<>());
        EMConversation conversation = map.get(other);
        if (conversation == null) map.put(other, conversation = new EMConversation(other));
        return conversation;
    }
}
