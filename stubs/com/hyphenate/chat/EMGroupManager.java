// Stand-in for the Hyphenate (Easemob) chat SDK's com.hyphenate.chat.EMGroupManager. The in-process client
// keeps no groups (the app creates or joins none), so there is nothing to load.
package com.hyphenate.chat;

public class EMGroupManager {
    public void loadAllGroups() {
    }
}
