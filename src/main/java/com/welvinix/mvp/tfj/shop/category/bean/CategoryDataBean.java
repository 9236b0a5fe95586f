/*
 * Holds a count and three lists of SortGoodBean (choiceness, recommend and category) behind plain
 * getters and setters. None of the accessors checks or defaults a value, so each list stays null
 * until it is set.
 */
package com.welvinix.mvp.tfj.shop.category.bean;

import java.util.List;

public class CategoryDataBean {
    private List<SortGoodBean> choiceness;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Not derived from the sizes of the lists. It holds whatever value was last set.
     */
    private int count;

    public List<SortGoodBean> getRecommend() {
        return recommend;
    }

    public void setRecommend(List<SortGoodBean> recommend) {
        this.recommend = recommend;
    }

    private List<SortGoodBean> recommend;

    public List<SortGoodBean> getChoiceness() {
        return choiceness;
    }

    public void setChoiceness(List<SortGoodBean> choiceness) {
        this.choiceness = choiceness;
    }

    public List<SortGoodBean> getCategory() {
        return category;
    }

    public void setCategory(List<SortGoodBean> category) {
        this.category = category;
    }

    private List<SortGoodBean> category;

}
