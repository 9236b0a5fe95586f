package com.welvinix.mvp.tfj.detail.bean;

/**
 * 图片详情行（QuickAdapter_ImageDetail 不绑定任何字段）
 */
public class ImageDetailBean {
}
