/*
 * A city entry in the indexed picker. The name is the target the index turns into pinyin, and the
 * entry also holds an id, a centre point and an area code.
 */
package com.welvinix.widget.cityselect;

/**
 * A city of the picker: name (indexed by its pinyin), id and center ("lng,lat").
 */
public class CityBean extends BaseIndexPinyinBean {
    private int id;
    private String name;
    private String center;
    private String areaCode;

    /**
     * Leaves the id at 0 and every string null until the setters fill them in.
     */
    public CityBean() {
    }

    public CityBean(String name, int id, String center) {
        this.name = name;
        this.id = id;
        this.center = center;
    }

    @Override
    public String getTarget() {
        return name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCenter() {
        return center;
    }

    public void setCenter(String center) {
        this.center = center;
    }

    /**
     * No setter is declared for this field, so after either constructor it stays null.
     */
    public String getAreaCode() {
        return areaCode;
    }
}
