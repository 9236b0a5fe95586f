// Stand-in for the Hyphenate (Easemob) chat SDK's com.hyphenate.chat.EMTextMessageBody: a text message's
// content. Serialised to JSON it reads {"message": text}, which EmService reads as body.message.
package com.hyphenate.chat;

public class EMTextMessageBody extends EMMessageBody {
    private final String message;

    public EMTextMessageBody(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
