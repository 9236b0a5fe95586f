/*
 * Holds one property project's details as plain mutable fields, each read and written through a
 * getter and setter that only return or assign the field. Nested data such as advisors, floor
 * plans, news, comments, labels, recommendations, share settings, live and video info are other
 * bean types held by reference, not copied. Nothing is computed or checked: fields that describe
 * the same thing, such as a type code and its name or a count and its list, are set separately and
 * agree only if whoever fills the bean sets both. Unlike BannerBean, IntroBean and RecomBean it
 * does not implement Serializable.
 */
package com.welvinix.mvp.tfj.detail.bean;

import com.welvinix.mvp.tfj.detail.huxing.bean.HuXingBean;
import com.welvinix.mvp.tfj.home.bean.HouseDataBean;
import com.welvinix.mvp.tfj.home.bean.LabelBean;
import com.welvinix.mvp.tfj.live.bean.LiveBean;
import com.welvinix.mvp.tfj.per.edit.almumn.bean.BuildVideoInfoBean;

import java.util.List;

/**
 * Fields start at Java defaults (0, 0.0, false or null) until a setter runs; vr alone is
 * initialised, to an empty string. There is no constructor, so the implicit no-argument one is
 * used.
 */
public class HouseDetailBean {

    /**
     * Kept apart from video, videos, image, images and images_obj; no accessor reads one of them
     * to fill another, so each must be set on its own.
     */
    private String video_img;

    /**
     * Separate from id; both are ints that read 0 when never set, so a 0 does not show whether a
     * value was supplied.
     */
    private int premise_id;
    /**
     * Held as text, while avg_price and down_payments are doubles; turning it into a number needs
     * parsing, which fails on null or non-numeric text.
     */
    private String total_price;
    private int id;
    private String video;
    private int building_num;
    private String project_name;
    private String service_phone;
    private int agency_type;
    /**
     * Plain text; this class never parses it or compares it with opening_time, delivery_date or
     * jy_time.
     */
    private String openings;//开盘时间
    private String developers;//开发商
    private String agency_company;
    private String city;
    private String area;
    private String address;
    private String project_leader;
    private String project_leader_phone;
    /**
     * Coordinates are text and must be parsed before numeric use; both are null when never set.
     */
    private String lng;
    private String lat;
    /**
     * Starts as an empty string so getVr gives "" instead of null before setVr runs; setVr(null)
     * still stores null.
     */
    private String vr = "";
    /**
     * The code and property_type_name are written by separate setters; nothing maps a code to its
     * name, so they can disagree.
     */
    private int property_type;
    private String property_type_name;
    private String green_rate;
    /**
     * An int, 0 when never set; no range check is made.
     */
    private int year_limit;//产权
    /**
     * Pairs with fit_up_type_name the same way property_type pairs with its name, with no link
     * between them.
     */
    private int fit_up_type;
    private String fit_up_type_name;
    private String plot_ratio;//容积率
    /**
     * main_force_id and main_force are set independently, like the other id and name pairs.
     */
    private int main_force_id;
    private String main_force;
    private String delivery_date;
    private String property_fee;//物业费
    private String property_company;//物业公司
    private String opening_time;//交房时间
    private String project_info;//楼盘简介
    /**
     * A double, so fractions are kept; it reads 0.0 until set, and nothing relates it to
     * total_price or avg_price.
     */
    private double down_payments;//首付
    /**
     * The four bounds are independent strings; nothing checks that they are numeric or that a min
     * does not exceed its max.
     */
    private String fixed_min;
    private String fixed_max;
    private String ratio_min;
    private String ratio_max;
    private String rewards;//奖项
    private String scheme;
    private String jy_time;
    private int status;
    /**
     * Timestamps are stored as the given text with no parsing or time zone handling; deleted_at
     * stays null unless set.
     */
    private String created_at;
    private String updated_at;
    private String deleted_at;
    private String show_active;
    private String label;
    private int user_id;
    /**
     * province_name, city_name and area_name sit beside province, city and area; each of these six
     * is written on its own, so a name and its partner field can differ.
     */
    private String province_name;
    private String city_name;
    private String area_name;
    /**
     * Accessors are built from the full field name, giving isIs_collection and setIs_collection;
     * the value is false until set.
     */
    private boolean is_collection;

    /**
     * Stored on its own, not taken from comment_list, so a bean may report 120 here while
     * comment_list holds 3 entries.
     */
    private int comment_total;//评价总数

    /**
     * Null until set, like every list in this class, so callers must check before iterating.
     */
    private List<AdvisorBean> gu_wen;

    private List<String> images_obj;
    /**
     * A single HouseImageBean, distinct from the images_obj list of strings and the image string.
     */
    private HouseImageBean images;//图片
    private String province;
    /**
     * Structured labels, kept apart from the plain label string; setting one leaves the other as
     * it was.
     */
    private List<LabelBean> label_obj;//标签

    private double avg_price;//平均单价

    private List<HuXingBean> house_type_list;//户型
    private List<DongTaiBean> news_list;//楼盘动态
    private List<CommentBean> comment_list; //楼盘评价

    /**
     * Returns the stored ShareConfigBean or null; the field is declared below these accessors,
     * which Java allows since field order does not matter for methods.
     */
    public ShareConfigBean getShare_config() {
        return share_config;
    }

    public void setShare_config(ShareConfigBean share_config) {
        this.share_config = share_config;
    }

    private ShareConfigBean share_config;

    /**
     * HouseDataBean items from the home package, held by reference like the other lists.
     */
    private List<HouseDataBean> recommend_list;
    private String share_value;
    private LiveBean live;
    private String image;
    private BuildVideoInfoBean videos;

    /**
     * Returns the BuildVideoInfoBean, separate from the video string field.
     */
    public BuildVideoInfoBean getVideos() {
        return videos;
    }

    public void setVideos(BuildVideoInfoBean videos) {
        this.videos = videos;
    }

    public String getVr() {
        return vr;
    }

    public void setVr(String vr) {
        this.vr = vr;
    }

    public LiveBean getLive() {
        return live;
    }

    public void setLive(LiveBean live) {
        this.live = live;
    }

    public List<HouseDataBean> getRecommend_list() {
        return recommend_list;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through
     * getRecommend_list; the same holds for every list setter here.
     */
    public void setRecommend_list(List<HouseDataBean> recommend_list) {
        this.recommend_list = recommend_list;
    }


    public String getShare_value() {
        return share_value;
    }


    public void setShare_value(String share_value) {
        this.share_value = share_value;
    }

    public List<AdvisorBean> getGu_wen() {
        return gu_wen;
    }

    public void setGu_wen(List<AdvisorBean> gu_wen) {
        this.gu_wen = gu_wen;
    }

    /**
     * Returns false unless setIs_collection(true) has been called.
     */
    public boolean isIs_collection() {
        return is_collection;
    }

    public void setIs_collection(boolean is_collection) {
        this.is_collection = is_collection;
    }


    public int getComment_total() {
        return comment_total;
    }

    public void setComment_total(int comment_total) {
        this.comment_total = comment_total;
    }

    public int getBuilding_num() {
        return building_num;
    }

    public void setBuilding_num(int building_num) {
        this.building_num = building_num;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getVideo_img() {
        return video_img;
    }

    public void setVideo_img(String video_img) {
        this.video_img = video_img;
    }

    public List<LabelBean> getLabel_obj() {
        return label_obj;
    }

    public void setLabel_obj(List<LabelBean> label_obj) {
        this.label_obj = label_obj;
    }

    public String getProperty_type_name() {
        return property_type_name;
    }

    public void setProperty_type_name(String property_type_name) {
        this.property_type_name = property_type_name;
    }

    public String getFit_up_type_name() {
        return fit_up_type_name;
    }

    public void setFit_up_type_name(String fit_up_type_name) {
        this.fit_up_type_name = fit_up_type_name;
    }

    /**
     * Returns the stored list object, so edits made through it change this bean.
     */
    public List<String> getImages_obj() {
        return images_obj;
    }

    public void setImages_obj(List<String> images_obj) {
        this.images_obj = images_obj;
    }

    public HouseImageBean getImages() {
        return images;
    }

    public void setImages(HouseImageBean images) {
        this.images = images;
    }

    public List<CommentBean> getComment_list() {
        return comment_list;
    }

    public void setComment_list(List<CommentBean> comment_list) {
        this.comment_list = comment_list;
    }

    public List<DongTaiBean> getNews_list() {
        return news_list;
    }

    public void setNews_list(List<DongTaiBean> news_list) {
        this.news_list = news_list;
    }

    public List<HuXingBean> getHouse_type_list() {
        return house_type_list;
    }

    public void setHouse_type_list(List<HuXingBean> house_type_list) {
        this.house_type_list = house_type_list;
    }

    public String getTotal_price() {
        return total_price;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }

    /**
     * Reads 0 until setId runs; ids are plain ints with no check for sign or uniqueness.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPremise_id() {
        return premise_id;
    }

    public void setPremise_id(int premise_id) {
        this.premise_id = premise_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    /**
     * Reads 0.0 when never set; no rounding or unit conversion is applied.
     */
    public double getAvg_price() {
        return avg_price;
    }

    public void setAvg_price(double avg_price) {
        this.avg_price = avg_price;
    }

    public String getService_phone() {
        return service_phone;
    }

    public void setService_phone(String service_phone) {
        this.service_phone = service_phone;
    }


    public String getOpenings() {
        return openings;
    }

    public void setOpenings(String openings) {
        this.openings = openings;
    }

    public String getDevelopers() {
        return developers;
    }

    public void setDevelopers(String developers) {
        this.developers = developers;
    }

    public String getAgency_company() {
        return agency_company;
    }

    public void setAgency_company(String agency_company) {
        this.agency_company = agency_company;
    }

    public int getAgency_type() {
        return agency_type;
    }

    public void setAgency_type(int agency_type) {
        this.agency_type = agency_type;
    }

    public String getProject_leader() {
        return project_leader;
    }

    public void setProject_leader(String project_leader) {
        this.project_leader = project_leader;
    }

    public String getProject_leader_phone() {
        return project_leader_phone;
    }

    public void setProject_leader_phone(String project_leader_phone) {
        this.project_leader_phone = project_leader_phone;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getProperty_type() {
        return property_type;
    }

    public void setProperty_type(int property_type) {
        this.property_type = property_type;
    }

    public String getGreen_rate() {
        return green_rate;
    }

    public void setGreen_rate(String green_rate) {
        this.green_rate = green_rate;
    }

    public int getYear_limit() {
        return year_limit;
    }

    public void setYear_limit(int year_limit) {
        this.year_limit = year_limit;
    }

    public int getFit_up_type() {
        return fit_up_type;
    }

    public void setFit_up_type(int fit_up_type) {
        this.fit_up_type = fit_up_type;
    }

    public String getPlot_ratio() {
        return plot_ratio;
    }

    public void setPlot_ratio(String plot_ratio) {
        this.plot_ratio = plot_ratio;
    }

    public int getMain_force_id() {
        return main_force_id;
    }

    public void setMain_force_id(int main_force_id) {
        this.main_force_id = main_force_id;
    }

    public String getMain_force() {
        return main_force;
    }

    public void setMain_force(String main_force) {
        this.main_force = main_force;
    }

    public String getDelivery_date() {
        return delivery_date;
    }

    public void setDelivery_date(String delivery_date) {
        this.delivery_date = delivery_date;
    }

    public String getProperty_fee() {
        return property_fee;
    }

    public void setProperty_fee(String property_fee) {
        this.property_fee = property_fee;
    }

    public String getProperty_company() {
        return property_company;
    }

    public void setProperty_company(String property_company) {
        this.property_company = property_company;
    }

    public String getOpening_time() {
        return opening_time;
    }

    public void setOpening_time(String opening_time) {
        this.opening_time = opening_time;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getProject_info() {
        return project_info;
    }

    public void setProject_info(String project_info) {
        this.project_info = project_info;
    }

    public double getDown_payments() {
        return down_payments;
    }

    public void setDown_payments(double down_payments) {
        this.down_payments = down_payments;
    }

    public String getFixed_min() {
        return fixed_min;
    }

    public void setFixed_min(String fixed_min) {
        this.fixed_min = fixed_min;
    }

    public String getFixed_max() {
        return fixed_max;
    }

    public void setFixed_max(String fixed_max) {
        this.fixed_max = fixed_max;
    }

    public String getRatio_min() {
        return ratio_min;
    }

    public void setRatio_min(String ratio_min) {
        this.ratio_min = ratio_min;
    }

    public String getRatio_max() {
        return ratio_max;
    }

    public void setRatio_max(String ratio_max) {
        this.ratio_max = ratio_max;
    }

    public String getRewards() {
        return rewards;
    }

    public void setRewards(String rewards) {
        this.rewards = rewards;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public String getJy_time() {
        return jy_time;
    }

    public void setJy_time(String jy_time) {
        this.jy_time = jy_time;
    }

    /**
     * Returns the raw int; this class defines no named states or range, so any int set is kept.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getShow_active() {
        return show_active;
    }

    public void setShow_active(String show_active) {
        this.show_active = show_active;
    }

    /**
     * Plain text, independent of label_obj.
     */
    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    /**
     * Returns null unless setDeleted_at was called.
     */
    public String getDeleted_at() {
        return deleted_at;
    }

    public void setDeleted_at(String deleted_at) {
        this.deleted_at = deleted_at;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getArea_name() {
        return area_name;
    }

    /**
     * Stores only the name; area keeps its own value.
     */
    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }
}
