// Stand-in for the Hyphenate (Easemob) chat SDK's com.hyphenate.chat.EMOptions, passed to EMClient.init.
// The in-process client has no server, app key or push settings, so it holds nothing.
package com.hyphenate.chat;

public class EMOptions {
}
