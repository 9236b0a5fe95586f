/*
 * Represents one choice inside a ConditionMoreBean group: an int type code and a display name,
 * plus either a tag or an acreage_min/acreage_max pair, depending on which constructor builds it.
 * Fields a constructor does not set stay null, or 0 for type.
 */
package com.welvinix.mvp.tfj.home.houselist.bean;

public class ConditionMoreItem  {

    private int type;
    private String typeName;
    private String tag;
    /**
     * Both bounds are kept as strings, so callers must parse them. They stay null when the item is
     * built with a tag.
     */
    private String acreage_min;
    private String acreage_max;

    public ConditionMoreItem() {
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getAcreage_min() {
        return acreage_min;
    }

    public void setAcreage_min(String acreage_min) {
        this.acreage_min = acreage_min;
    }

    public String getAcreage_max() {
        return acreage_max;
    }

    public void setAcreage_max(String acreage_max) {
        this.acreage_max = acreage_max;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Range form: sets the two acreage bounds and leaves tag null.
     */
    public ConditionMoreItem(int type, String typeName, String acreage_min, String acreage_max) {
        this.type = type;
        this.typeName = typeName;
        this.acreage_min = acreage_min;
        this.acreage_max = acreage_max;
    }

    /**
     * Tag form: sets tag and leaves both acreage bounds null.
     */
    public ConditionMoreItem(int type, String typeName, String tag) {
        this.type = type;
        this.typeName = typeName;
        this.tag = tag;
    }
}
