/*
 * A serializable data holder for one message entry that stores values without checking or
 * converting them. Every field is a String except authType, which is an int. Each field has a
 * plain getter and setter. There are two constructors: one takes no arguments, the other takes
 * fourteen values. The four fields authType, otherId, otherNickName and otherAvator are not set by
 * either constructor, so they can only be filled through their setters.
 */
package com.welvinix.mvp.tfj.msg.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape. Adding, removing or
 * retyping a field changes it, and instances serialized before the change can then no longer be
 * read back.
 */
public class ItemMessage implements Serializable {

    public int getAuthType() {
        return authType;
    }

    public void setAuthType(int authType) {
        this.authType = authType;
    }

    /**
     * Stays 0 until setAuthType is called, because neither constructor assigns it.
     */
    private int authType;

    public String getOtherId() {
        return otherId;
    }

    public void setOtherId(String otherId) {
        this.otherId = otherId;
    }

    public String getOtherNickName() {
        return otherNickName;
    }

    public void setOtherNickName(String otherNickName) {
        this.otherNickName = otherNickName;
    }

    public String getOtherAvator() {
        return otherAvator;
    }

    public void setOtherAvator(String otherAvator) {
        this.otherAvator = otherAvator;
    }

    /**
     * These three, like authType, stay null after either constructor and are filled only by their
     * setters.
     */
    private String otherId;
    private String otherNickName;
    private String otherAvator;

    private String type;
    /**
     * Kept as a String. Nothing here parses or checks that it holds a number.
     */
    private String unreadMsgCount;
    private String messageContent;
    private String fromUserName;
    private String fromUserId;
    private String toUserId;

    private String msgTime;
    private String msgId;
    private String contentType;
    private String avatar;

    /**
     * These three hold plain strings. This class never parses or builds them.
     */
    private String userFromJson;
    private String userToJson;
    /**
     * The field name starts with a capital letter, so setGroupJson can assign it without "this.":
     * its parameter groupJson differs in case and does not shadow it.
     */
    private String GroupJson;
    private String shopInfo;

    /**
     * Leaves every String field null and authType 0.
     */
    public ItemMessage() {
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUnreadMsgCount() {
        return unreadMsgCount;
    }

    public void setUnreadMsgCount(String unreadMsgCount) {
        this.unreadMsgCount = unreadMsgCount;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

    public String getFromUserName() {
        return fromUserName;
    }

    public void setFromUserName(String fromUserName) {
        this.fromUserName = fromUserName;
    }

    public String getFromUserId() {
        return fromUserId;
    }

    public void setFromUserId(String fromUserId) {
        this.fromUserId = fromUserId;
    }

    public String getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(String msgTime) {
        this.msgTime = msgTime;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUserFromJson() {
        return userFromJson;
    }

    public void setUserFromJson(String userFromJson) {
        this.userFromJson = userFromJson;
    }

    public String getUserToJson() {
        return userToJson;
    }

    public void setUserToJson(String userToJson) {
        this.userToJson = userToJson;
    }

    public String getGroupJson() {
        return GroupJson;
    }

    public void setGroupJson(String groupJson) {
        GroupJson = groupJson;
    }

    public String getShopInfo() {
        return shopInfo;
    }

    public void setShopInfo(String shopInfo) {
        this.shopInfo = shopInfo;
    }

    public String getToUserId() {
        return toUserId;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    /**
     * The arguments are assigned in field order, with toUserId right after fromUserId. Callers
     * pass fourteen Strings by position, so reordering parameters silently swaps values rather
     * than failing to compile.
     */
    public ItemMessage(String type, String unreadMsgCount, String messageContent, String fromUserName, String fromUserId, String toUserId, String msgTime, String msgId, String contentType, String avatar, String userFromJson, String userToJson, String groupJson, String shopInfo) {
        this.type = type;
        this.unreadMsgCount = unreadMsgCount;
        this.messageContent = messageContent;
        this.fromUserName = fromUserName;
        this.fromUserId = fromUserId;
        this.toUserId = toUserId;
        this.msgTime = msgTime;
        this.msgId = msgId;
        this.contentType = contentType;
        this.avatar = avatar;
        this.userFromJson = userFromJson;
        this.userToJson = userToJson;
        this.GroupJson = groupJson;
        this.shopInfo = shopInfo;
    }

}
