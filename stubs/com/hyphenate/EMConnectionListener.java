// Stand-in for the Hyphenate (Easemob) chat SDK's com.hyphenate.EMConnectionListener: told when the client
// connects (after a login) or is disconnected with an EMError code.
package com.hyphenate;

public interface EMConnectionListener {
    void onConnected();

    void onDisconnected(int error);
}
