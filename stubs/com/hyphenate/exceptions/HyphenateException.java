// Stand-in for the Hyphenate (Easemob) chat SDK's com.hyphenate.exceptions.HyphenateException: what the
// in-process chat stand-in's blocking calls throw, with its message.
package com.hyphenate.exceptions;

public class HyphenateException extends Exception {
    public HyphenateException(String description) {
        super(description);
    }
}
