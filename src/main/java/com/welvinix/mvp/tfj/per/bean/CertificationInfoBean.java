/*
 * Holds one building licence record as plain fields with getters and setters.
 */
package com.welvinix.mvp.tfj.per.bean;

/**
 * The business licence of the building (premise/info): type 2 = certified; is_out_time 1 = expired.
 */
public class CertificationInfoBean {

    /**
     * An unset type is 0, so under the class comment's rule the building does not count as
     * certified.
     */
    private int type;
    /**
     * 0 when unset, which is not the expired code 1. end_time is kept as text and is not compared
     * with today here.
     */
    private int is_out_time;
    private String end_time;
    private String license_image;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIs_out_time() {
        return is_out_time;
    }

    public void setIs_out_time(int is_out_time) {
        this.is_out_time = is_out_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getLicense_image() {
        return license_image;
    }

    public void setLicense_image(String license_image) {
        this.license_image = license_image;
    }
}
