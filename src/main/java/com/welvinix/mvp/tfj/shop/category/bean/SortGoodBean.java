/*
 * Holds one category or recommended-product tile: an int id, the label text in sort and an image
 * reference in img, with plain getters and setters.
 */
package com.welvinix.mvp.tfj.shop.category.bean;

/**
 * 商城分类或推荐商品
 */
public class SortGoodBean {
    private int id;
    private String sort;
    private String img;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
