package com.welvinix.widget.cityselect;

import java.util.List;

/**
 * A header entry of the city list holding a grid of cities (e.g. the hot cities), with its own
 * title and index-bar tag instead of pinyin.
 */
public class MeituanHeaderBean extends BaseIndexPinyinBean {
    private List<CityBean> cityList;
    private final String suspensionTag;

    public MeituanHeaderBean(List<CityBean> cityList, String suspensionTag, String indexBarTag) {
        this.cityList = cityList;
        this.suspensionTag = suspensionTag;
        setBaseIndexTag(indexBarTag);
    }

    public List<CityBean> getCityList() {
        return cityList;
    }

    public void setCityList(List<CityBean> cityList) {
        this.cityList = cityList;
    }

    @Override
    public String getTarget() {
        return null;
    }

    @Override
    public boolean isNeedToPinyin() {
        return false;
    }

    @Override
    public String getSuspensionTag() {
        return suspensionTag;
    }
}
