package com.welvinix.widget.cityselect;

/**
 * An entry of an indexed list. Entries that need pinyin get it from getTarget() when the
 * IndexBar's data helper sorts them; the index tag is then the pinyin's first letter, or "#".
 * The suspension tag is the title the SuspensionDecoration draws over a group.
 */
public abstract class BaseIndexPinyinBean {
    private String baseIndexPinyin;
    private String baseIndexTag;

    public abstract String getTarget();

    public boolean isNeedToPinyin() {
        return true;
    }

    public String getSuspensionTag() {
        return baseIndexTag;
    }

    public String getBaseIndexPinyin() {
        return baseIndexPinyin;
    }

    public void setBaseIndexPinyin(String baseIndexPinyin) {
        this.baseIndexPinyin = baseIndexPinyin;
    }

    public String getBaseIndexTag() {
        return baseIndexTag;
    }

    public void setBaseIndexTag(String baseIndexTag) {
        this.baseIndexTag = baseIndexTag;
    }
}
