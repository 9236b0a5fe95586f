package com.welvinix.mvp.tfj.center.bonus.bean;

/**
 * Balance answer of user/yue; userinfo carries the balance.
 */
public class BonusDatabean {

    private UserInfo userinfo;

    public UserInfo getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(UserInfo userinfo) {
        this.userinfo = userinfo;
    }

    /**
     * The user's balance as text.
     */
    public static class UserInfo {

        private String money;

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }
}
