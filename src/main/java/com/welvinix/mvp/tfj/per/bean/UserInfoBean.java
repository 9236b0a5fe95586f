/*
 * Holds the profile answer: a nested UserInfo with the user's own fields, plus five counters for
 * the mine tab. All members are plain get/set pairs with no logic between them. UserInfo in turn
 * holds a SignInStatus and an Agent. The login answer's UserInfo extends this UserInfo and adds
 * token and hx_username, so code that takes this UserInfo also accepts a logged-in user. Nothing
 * here checks values: a UserInfo never set has type, audit and apply_status 0, and its strings and
 * nested objects are null.
 */
package com.welvinix.mvp.tfj.per.bean;

/**
 * The user/profile answer: the user and the counts shown in the mine tab.
 */
public class UserInfoBean {

    /**
     * Null until set, so a caller reading nickname or avatar through it must check it first.
     */
    private UserInfo userinfo;
    /**
     * The five counters are plain ints that start at 0, so a counter never set reads the same as
     * an empty one.
     */
    private int collectionNum;
    private int couponNum;
    private int regInfoNum;
    private int orderNum;
    private int viewNum;

    public UserInfo getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(UserInfo userinfo) {
        this.userinfo = userinfo;
    }

    public int getCollectionNum() {
        return collectionNum;
    }

    public void setCollectionNum(int collectionNum) {
        this.collectionNum = collectionNum;
    }

    public int getCouponNum() {
        return couponNum;
    }

    public void setCouponNum(int couponNum) {
        this.couponNum = couponNum;
    }

    public int getRegInfoNum() {
        return regInfoNum;
    }

    public void setRegInfoNum(int regInfoNum) {
        this.regInfoNum = regInfoNum;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public int getViewNum() {
        return viewNum;
    }

    public void setViewNum(int viewNum) {
        this.viewNum = viewNum;
    }

    /**
     * The user as the app caches it (AuthPreferences user detail).
     * type: 1 顾问, 2 楼盘负责人, 3 经纪人, 4 中介公司, 0 none; audit 1 = verified; apply_status 2 = role approved.
     */
    public static class UserInfo {

        private int user_id;
        private int type;
        private int audit;
        private int apply_status;
        /**
         * sex is an int here, while the add-report form sends client sex as the string "2" for
         * female and "1" otherwise.
         */
        private int sex;
        private String nickname;
        private String avatar;
        private String mobile;
        /**
         * money and share_value_total are text, not numbers, so they keep whatever form the answer
         * gives and must be parsed before any arithmetic.
         */
        private String money;
        private String share_value_total;
        /**
         * Null until set, so reading normalStatus needs a null check first.
         */
        private SignInStatus signInStatus;
        /**
         * Null until set, so getAgent().getManager() and getStore_id() need a check first.
         */
        private Agent agent;

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getAudit() {
            return audit;
        }

        public void setAudit(int audit) {
            this.audit = audit;
        }

        public int getApply_status() {
            return apply_status;
        }

        public void setApply_status(int apply_status) {
            this.apply_status = apply_status;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getShare_value_total() {
            return share_value_total;
        }

        public void setShare_value_total(String share_value_total) {
            this.share_value_total = share_value_total;
        }

        public SignInStatus getSignInStatus() {
            return signInStatus;
        }

        public void setSignInStatus(SignInStatus signInStatus) {
            this.signInStatus = signInStatus;
        }

        public Agent getAgent() {
            return agent;
        }

        public void setAgent(Agent agent) {
            this.agent = agent;
        }

        /**
         * normalStatus 0: not signed in today.
         */
        public static class SignInStatus {

            private int normalStatus;

            public int getNormalStatus() {
                return normalStatus;
            }

            public void setNormalStatus(int normalStatus) {
                this.normalStatus = normalStatus;
            }
        }

        /**
         * The agent's store; manager 1 when the agent runs it.
         */
        public static class Agent {

            private int manager;
            /**
             * An int id that reads 0 on an Agent never filled in.
             */
            private int store_id;

            public int getManager() {
                return manager;
            }

            public void setManager(int manager) {
                this.manager = manager;
            }

            public int getStore_id() {
                return store_id;
            }

            public void setStore_id(int store_id) {
                this.store_id = store_id;
            }
        }
    }
}
