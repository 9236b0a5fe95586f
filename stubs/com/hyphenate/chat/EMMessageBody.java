// Stand-in for the Hyphenate (Easemob) chat SDK's com.hyphenate.chat.EMMessageBody: the content of an
// EMMessage. The in-process chat carries text only (EMTextMessageBody).
package com.hyphenate.chat;

public abstract class EMMessageBody {
}
