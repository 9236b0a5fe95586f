/*
 * Callback that reports an item position and a type to a listener.
 */
package com.welvinix.mvp.tfj.detail.listener;

public interface ICallAdvisor {


    void callBackCall( int position,int type);
}
