// Stand-in for the Hyphenate (Easemob) chat SDK's com.hyphenate.chat.EMPushManager. It keeps the nickname
// shown in push notifications; unlike the real one it declares no checked exception (callers have no
// try/catch).
package com.hyphenate.chat;

public class EMPushManager {
    private volatile String pushNickname;

    public void updatePushNickname(String nickname) {
        pushNickname = nickname;
    }
}
