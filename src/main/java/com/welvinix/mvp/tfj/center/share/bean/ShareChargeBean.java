/*
 * Plain data holder that pairs a share value string with a list of ShareRecordBean log entries and
 * a ShareConfigBean; it only stores and returns what it is given.
 */
package com.welvinix.mvp.tfj.center.share.bean;

import java.util.List;

public class ShareChargeBean {


    private String shareValue;
    private List<ShareRecordBean> userShareLog;

    public List<ShareRecordBean> getUserShareLog() {
        return userShareLog;
    }

    public void setUserShareLog(List<ShareRecordBean> userShareLog) {
        this.userShareLog = userShareLog;
    }

    /**
     * Declared among the accessors, but it works like the other fields: it is set and read only
     * through setConfig and getConfig.
     */
    private ShareConfigBean config;

    public String getShareValue() {
        return shareValue;
    }

    public void setShareValue(String shareValue) {
        this.shareValue = shareValue;
    }

    public ShareConfigBean getConfig() {
        return config;
    }

    public void setConfig(ShareConfigBean config) {
        this.config = config;
    }


}
