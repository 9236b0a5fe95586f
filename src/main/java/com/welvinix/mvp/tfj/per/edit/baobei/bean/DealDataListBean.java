/*
 * Plain data holder for one deal record. Each getter returns its field unchanged and each setter
 * stores its argument unchanged, with no validation or conversion. Identifiers and codes are int
 * and read 0 when never set. Amounts, times, images and text are String and read null when never
 * set.
 */
package com.welvinix.mvp.tfj.per.edit.baobei.bean;

public class DealDataListBean {

        /**
         * The int identifiers from here to agentid are stored as given, and nothing here checks
         * that they point at each other.
         */
        private int id;
        private int premiseid;
        private String project_name;
        private int buildingid;
        private int houseid;
        private String customer;
        private String customer_mobile;
        private int customerid;
        /**
         * The class only stores this int and the other int codes, such as delete, jieyong_type,
         * audit and is_auto; it never interprets their values.
         */
        private int pay_type;
        /**
         * Kept as a single String, so if it holds several images they are not split here.
         */
        private String pay_imgs;
        /**
         * The payment amounts are held as text, so no rounding happens here, and callers must
         * parse them before doing arithmetic.
         */
        private String pay_first;
        private String pay_loan;
        private String pay_money;
        private int reporterid;
        private int reportid;
        private int delete;
        private int firmid;
        private int agentfirmid;
        private int agentid;
        private int jieyong_type;
        /**
         * The time fields are plain Strings with no date parsing, so their format is whatever was
         * set.
         */
        private String create_time;
        private String update_time;
        private int followid;
        private String name;
        private int audit;
        /**
         * Like the payment fields, money and brokerage are text rather than numbers.
         */
        private String money;
        private int is_auto;
        private String to_company;
        private String mark;
        private String to_personnel;
        private String to_mobile;
        private String time;
        private String jieyong_image;
        private String jieyong_time;
        private String brokerage;

    /**
     * This getter and setter pair, like the project_name pair below, simply copies the field in
     * and out.
     */
    public String getBrokerage() {
        return brokerage;
    }

    public void setBrokerage(String brokerage) {
        this.brokerage = brokerage;
    }

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getPremiseid() {
            return premiseid;
        }

        public void setPremiseid(int premiseid) {
            this.premiseid = premiseid;
        }

        public int getBuildingid() {
            return buildingid;
        }

        public void setBuildingid(int buildingid) {
            this.buildingid = buildingid;
        }

        public int getHouseid() {
            return houseid;
        }

        public void setHouseid(int houseid) {
            this.houseid = houseid;
        }

        public String getCustomer() {
            return customer;
        }

        public void setCustomer(String customer) {
            this.customer = customer;
        }

        public String getCustomer_mobile() {
            return customer_mobile;
        }

        public void setCustomer_mobile(String customer_mobile) {
            this.customer_mobile = customer_mobile;
        }

        public int getCustomerid() {
            return customerid;
        }

        public void setCustomerid(int customerid) {
            this.customerid = customerid;
        }

        public int getPay_type() {
            return pay_type;
        }

        public void setPay_type(int pay_type) {
            this.pay_type = pay_type;
        }

        public String getPay_imgs() {
            return pay_imgs;
        }

        public void setPay_imgs(String pay_imgs) {
            this.pay_imgs = pay_imgs;
        }

        public String getPay_first() {
            return pay_first;
        }

        public void setPay_first(String pay_first) {
            this.pay_first = pay_first;
        }

        public String getPay_loan() {
            return pay_loan;
        }

        public void setPay_loan(String pay_loan) {
            this.pay_loan = pay_loan;
        }

        public String getPay_money() {
            return pay_money;
        }

        public void setPay_money(String pay_money) {
            this.pay_money = pay_money;
        }

        public int getReporterid() {
            return reporterid;
        }

        public void setReporterid(int reporterid) {
            this.reporterid = reporterid;
        }

        public int getReportid() {
            return reportid;
        }

        public void setReportid(int reportid) {
            this.reportid = reportid;
        }

        public int getDelete() {
            return delete;
        }

        public void setDelete(int delete) {
            this.delete = delete;
        }

        public int getFirmid() {
            return firmid;
        }

        public void setFirmid(int firmid) {
            this.firmid = firmid;
        }

        public int getAgentfirmid() {
            return agentfirmid;
        }

        public void setAgentfirmid(int agentfirmid) {
            this.agentfirmid = agentfirmid;
        }

        public int getAgentid() {
            return agentid;
        }

        public void setAgentid(int agentid) {
            this.agentid = agentid;
        }

        public int getJieyong_type() {
            return jieyong_type;
        }

        public void setJieyong_type(int jieyong_type) {
            this.jieyong_type = jieyong_type;
        }

        /**
         * Hands back the stored String typed as Object. Since the setter only accepts String, the
         * value is a String or null, and callers that want text must cast it or call toString.
         */
        public Object getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public int getFollowid() {
            return followid;
        }

        public void setFollowid(int followid) {
            this.followid = followid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getAudit() {
            return audit;
        }

        public void setAudit(int audit) {
            this.audit = audit;
        }

        /**
         * Returns the String stored by setMoney, typed as Object, so callers must cast it to use
         * it as text.
         */
        public Object getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public int getIs_auto() {
            return is_auto;
        }

        public void setIs_auto(int is_auto) {
            this.is_auto = is_auto;
        }

        public String getTo_company() {
            return to_company;
        }

        public void setTo_company(String to_company) {
            this.to_company = to_company;
        }

        public String getMark() {
            return mark;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        public String getTo_personnel() {
            return to_personnel;
        }

        public void setTo_personnel(String to_personnel) {
            this.to_personnel = to_personnel;
        }

        public String getTo_mobile() {
            return to_mobile;
        }

        public void setTo_mobile(String to_mobile) {
            this.to_mobile = to_mobile;
        }

        /**
         * Returns the String stored by setTime under the type Object, following the same pattern
         * as getCreate_time and getMoney.
         */
        public Object getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getJieyong_image() {
            return jieyong_image;
        }

        public void setJieyong_image(String jieyong_image) {
            this.jieyong_image = jieyong_image;
        }

        public String getJieyong_time() {
            return jieyong_time;
        }

        public void setJieyong_time(String jieyong_time) {
            this.jieyong_time = jieyong_time;
        }

}
