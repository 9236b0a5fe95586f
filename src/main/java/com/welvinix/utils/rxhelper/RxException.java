/*
 * Turns any request failure into one exception carrying a Chinese user-facing message.
 * handleException tests the throwable's type in a fixed order and keeps the original as the cause,
 * so callers can show the text and still inspect the real error.
 */
package com.welvinix.utils.rxhelper;

import com.google.gson.JsonParseException;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * Turns a request's failure into a message the user can read.
 */
public class RxException extends Exception {

    public RxException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Order matters: SocketTimeoutException, ConnectException and UnknownHostException are all
     * IOExceptions, so they must be tested before the IOException branch or they would get its
     * generic text.
     */
    public static RxException handleException(Throwable e) {
        String msg;
        if (e instanceof HttpException) {
            // The HTTP status goes into the text, so a 404 response reads 网络错误(404).
            msg = "网络错误(" + ((HttpException) e).code() + ")";
        } else if (e instanceof SocketTimeoutException) {
            msg = "连接超时，请稍后再试";
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            msg = "网络连接失败，请检查网络";
        } else if (e instanceof JsonParseException || e instanceof IllegalStateException) {
            msg = "数据解析错误";
        } else if (e instanceof IOException) {
            msg = "网络异常，请稍后再试";
        } else {
            msg = "请求失败！请稍后再试";
        }
        return new RxException(msg, e);
    }
}
