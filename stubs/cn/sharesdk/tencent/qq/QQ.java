// Stand-in for ShareSDK's cn.sharesdk.tencent.qq.QQ: the platform for sharing to QQ friends.
package cn.sharesdk.tencent.qq;

import cn.sharesdk.framework.Platform;

public class QQ extends Platform {
    public static final String NAME = "QQ";

    public QQ() {
        super(NAME);
    }
}
