/*
 * Holds one order's data in two parts: an InfoBean with the order's own fields and an AddrBean
 * with its address. Each part is reached through plain getters and setters. No method here checks,
 * converts or copies anything: a setter stores the reference it is given, and the getter returns
 * that same reference. Nothing links the address to InfoBean's user_address_id, so the two can
 * hold different values if they are set separately.
 */
package com.welvinix.mvp.tfj.shop.order.bean;

import com.welvinix.mvp.tfj.shop.addr.bean.AddrBean;

public class OrderDetail {
    /**
     * Stays null until setInfo is called, so callers that read nested fields through getInfo must
     * check for null first.
     */
    private InfoBean info;
    /**
     * Kept apart from info and never derived from it; getAddress returns null until setAddress has
     * run.
     */
    private AddrBean address;

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public AddrBean getAddress() {
        return address;
    }

    public void setAddress(AddrBean address) {
        this.address = address;
    }

    /**
     * Static nested, so it can be built without an OrderDetail instance. Its fields match
     * OrderListBean's, except that it adds user_address_id and QRcode and has no countTime.
     */
    public static class InfoBean {

        /**
         * Int fields default to 0 when never set, so a stored 0 looks the same as a missing value
         * to any caller.
         */
        private int buy_num;
        private int exchange;
        private int goods_type;
        private int pay_type;
        private int status;
        private int user_address_id;
        /**
         * Money and share amounts, times and codes are all kept as String with no parsing. Any
         * sum, comparison or formatting must parse them first, and fields never set stay null.
         */
        private String buy_price;
        private String buy_share_value;
        private String buy_time;
        private String express_num;
        /**
         * images and cover are separate fields; no code here fills one from the other.
         */
        private String images;
        private String order_num;
        private String outtime;
        private String price;
        private String share_value;
        private String real_price;
        private String pay_share;
        /**
         * The field and its accessors keep the mixed-case name, so the accessors are getQRcode and
         * setQRcode.
         */
        private String QRcode;
        private String title;
        private String cover;
        private String category_name;

        public String getCategory_name() {
            return category_name;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
        }

        public String getQRcode() {
            return QRcode;
        }

        public void setQRcode(String QRcode) {
            this.QRcode = QRcode;
        }

        public String getOuttime() {
            return outtime;
        }

        public void setOuttime(String outtime) {
            this.outtime = outtime;
        }

        public String getOrder_num() {
            return order_num;
        }

        public void setOrder_num(String order_num) {
            this.order_num = order_num;
        }

        public int getUser_address_id() {
            return user_address_id;
        }

        public void setUser_address_id(int user_address_id) {
            this.user_address_id = user_address_id;
        }

        public String getBuy_price() {
            return buy_price;
        }

        public void setBuy_price(String buy_price) {
            this.buy_price = buy_price;
        }

        public String getBuy_share_value() {
            return buy_share_value;
        }

        public void setBuy_share_value(String buy_share_value) {
            this.buy_share_value = buy_share_value;
        }

        public int getBuy_num() {
            return buy_num;
        }

        public void setBuy_num(int buy_num) {
            this.buy_num = buy_num;
        }

        public String getBuy_time() {
            return buy_time;
        }

        public void setBuy_time(String buy_time) {
            this.buy_time = buy_time;
        }

        public int getPay_type() {
            return pay_type;
        }

        public void setPay_type(int pay_type) {
            this.pay_type = pay_type;
        }

        public int getGoods_type() {
            return goods_type;
        }

        public void setGoods_type(int goods_type) {
            this.goods_type = goods_type;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getExpress_num() {
            return express_num;
        }

        public void setExpress_num(String express_num) {
            this.express_num = express_num;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImages() {
            return images;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public int getExchange() {
            return exchange;
        }

        public void setExchange(int exchange) {
            this.exchange = exchange;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getShare_value() {
            return share_value;
        }

        public void setShare_value(String share_value) {
            this.share_value = share_value;
        }

        public String getReal_price() {
            return real_price;
        }

        public void setReal_price(String real_price) {
            this.real_price = real_price;
        }

        public String getPay_share() {
            return pay_share;
        }

        public void setPay_share(String pay_share) {
            this.pay_share = pay_share;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }
    }
}
