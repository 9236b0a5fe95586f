package com.welvinix.mvp.tfj.per.bean;

/**
 * The login and register answer; userinfo is cached as both user info (token) and user detail.
 */
public class UserLogBean {

    private UserInfo userinfo;

    public UserInfo getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(UserInfo userinfo) {
        this.userinfo = userinfo;
    }

    public static class UserInfo extends UserInfoBean.UserInfo {

        private String token;
        private String hx_username;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getHx_username() {
            return hx_username;
        }

        public void setHx_username(String hx_username) {
            this.hx_username = hx_username;
        }
    }
}
