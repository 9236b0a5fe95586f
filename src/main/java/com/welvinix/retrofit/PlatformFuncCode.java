/*
 * Contract for platform API responses that expose a result code and a message as strings.
 */
package com.welvinix.retrofit;

/**
 * APP接口（平台）返回数据的接口
 */
public interface PlatformFuncCode {
    String getCode();

    String getMessage();
}
