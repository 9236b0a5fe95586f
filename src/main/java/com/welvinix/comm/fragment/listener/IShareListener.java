package com.welvinix.comm.fragment.listener;

/**
 * 分享功能接口
 */
public interface IShareListener {
    /**
     * 根据shareWay 进行分享
     * @param shareWay
     */
    public void checkShareWay(int shareWay);
}
