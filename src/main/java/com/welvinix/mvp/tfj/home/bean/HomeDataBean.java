/*
 * Holds the sections of one home-screen data set: a single summary object plus lists of houses,
 * adverts, news, banners and live entries. Every member is a private field with a plain getter and
 * setter, with no validation, defaults or copying. A field never set stays null, so callers must
 * check each list before iterating it. Getters return the stored list reference itself, so changes
 * a caller makes to a returned list show up in the bean.
 */
package com.welvinix.mvp.tfj.home.bean;

import com.welvinix.mvp.tfj.live.bean.LiveBean;

import java.util.List;

public class HomeDataBean {

    /**
     * These seven lists come first and use HouseDataBean or AdvertiseMentBean elements; the three
     * advert slots are kept as separate fields rather than one list.
     */
    private List<HouseDataBean> hot_search;
    private List<HouseDataBean> exclusive;
    private List<HouseDataBean> business;
    /**
     * advert1, advert2 and advert3 have identical types and accessors, so the code itself gives no
     * rule telling them apart.
     */
    private List<AdvertiseMentBean> advert1;
    private List<AdvertiseMentBean> advert2;
    private List<AdvertiseMentBean> advert3;
    private List<HouseDataBean> special_price;

    public List<HouseDataBean> getHot_search() {
        return hot_search;
    }

    public void setHot_search(List<HouseDataBean> hot_search) {
        this.hot_search = hot_search;
    }

    public List<HouseDataBean> getExclusive() {
        return exclusive;
    }

    public void setExclusive(List<HouseDataBean> exclusive) {
        this.exclusive = exclusive;
    }

    public List<HouseDataBean> getBusiness() {
        return business;
    }

    public void setBusiness(List<HouseDataBean> business) {
        this.business = business;
    }

    public List<AdvertiseMentBean> getAdvert1() {
        return advert1;
    }

    public void setAdvert1(List<AdvertiseMentBean> advert1) {
        this.advert1 = advert1;
    }

    public List<AdvertiseMentBean> getAdvert2() {
        return advert2;
    }

    public void setAdvert2(List<AdvertiseMentBean> advert2) {
        this.advert2 = advert2;
    }

    public List<AdvertiseMentBean> getAdvert3() {
        return advert3;
    }

    public void setAdvert3(List<AdvertiseMentBean> advert3) {
        this.advert3 = advert3;
    }

    public List<HouseDataBean> getSpecial_price() {
        return special_price;
    }

    public void setSpecial_price(List<HouseDataBean> special_price) {
        this.special_price = special_price;
    }

    /**
     * A second group of fields is declared mid-class; placement has no effect on behaviour.
     */
    private OverViewBean overview;
    /**
     * Most lists in this group hold HouseDataBean, so the same item type can be shown under any of
     * these sections.
     */
    private List<HouseDataBean> hot_live;
    private List<HouseDataBean> hot;
    private List<HouseDataBean> recommend;
    private List<HouseDataBean> hot_recommend;
    private List<HouseDataBean> new_house;
    private List<HouseDataBean> shops;
    private List<HouseDataBean> office;
    private List<HouseDataBean> lately;
    /**
     * news, bannerList and live are the only lists here with other element types: NewsBannerBean,
     * AdBean and LiveBean.
     */
    private List<NewsBannerBean> news;
    private List<AdBean> bannerList;
    private List<LiveBean> live;

    /**
     * Returns the one non-list section, which is null until setOverview is called.
     */
    public OverViewBean getOverview() {
        return overview;
    }

    public void setOverview(OverViewBean overview) {
        this.overview = overview;
    }

    public List<HouseDataBean> getHot_live() {
        return hot_live;
    }

    public List<HouseDataBean> getHot() {
        return hot;
    }

    public void setHot(List<HouseDataBean> hot) {
        this.hot = hot;
    }

    /**
     * Declared after setHot, but it pairs with getHot_live; member order has no effect.
     */
    public void setHot_live(List<HouseDataBean> hot_live) {
        this.hot_live = hot_live;
    }

    public List<HouseDataBean> getRecommend() {
        return recommend;
    }

    public void setRecommend(List<HouseDataBean> recommend) {
        this.recommend = recommend;
    }

    public List<HouseDataBean> getHot_recommend() {
        return hot_recommend;
    }

    public void setHot_recommend(List<HouseDataBean> hot_recommend) {
        this.hot_recommend = hot_recommend;
    }

    public List<HouseDataBean> getNew_house() {
        return new_house;
    }

    public void setNew_house(List<HouseDataBean> new_house) {
        this.new_house = new_house;
    }

    public List<HouseDataBean> getShops() {
        return shops;
    }

    public void setShops(List<HouseDataBean> shops) {
        this.shops = shops;
    }

    public List<HouseDataBean> getOffice() {
        return office;
    }

    public void setOffice(List<HouseDataBean> office) {
        this.office = office;
    }

    public List<NewsBannerBean> getNews() {
        return news;
    }

    public void setNews(List<NewsBannerBean> news) {
        this.news = news;
    }

    public List<AdBean> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<AdBean> bannerList) {
        this.bannerList = bannerList;
    }

    public List<LiveBean> getLive() {
        return live;
    }

    public void setLive(List<LiveBean> live) {
        this.live = live;
    }

    /**
     * Returns the same reference stored by setLately, or null if it was never set.
     */
    public List<HouseDataBean> getLately() {
        return lately;
    }

    public void setLately(List<HouseDataBean> lately) {
        this.lately = lately;
    }
}
