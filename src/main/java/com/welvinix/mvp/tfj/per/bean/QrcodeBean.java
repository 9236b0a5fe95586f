package com.welvinix.mvp.tfj.per.bean;

/**
 * The text of a scanned QR code: type 1 arrival, 2/5 deal, 3/4 login with token.
 */
public class QrcodeBean {

    private int type;
    private int id;
    private String token;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
