// Stand-in for the Hyphenate (Easemob) chat SDK's com.hyphenate.chat.EMMessageBody: the content of an
// EMMessage. The in-process chat carries text (EMTextMessageBody) and
// places (EMLocationMessageBody).
package com.hyphenate.chat;

public abstract class EMMessageBody {
}
