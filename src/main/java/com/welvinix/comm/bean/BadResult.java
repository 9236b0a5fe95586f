package com.welvinix.comm.bean;

/**
 * A request that failed before the server answered.
 */
public class BadResult<T> extends Result<T> {
    public BadResult() {
        this(Constant.REQURST_FAIL_MESSAGE);
    }

    public BadResult(String msg) {
        setCode(Constant.REQURST_FAIL_CODE);
        setMsg(msg);
    }

    /** A refusal the app makes up itself (e.g. 401 "please log in"); the third value is not kept. */
    public BadResult(int code, String msg, String unused) {
        setCode(code);
        setMsg(msg);
    }
}
