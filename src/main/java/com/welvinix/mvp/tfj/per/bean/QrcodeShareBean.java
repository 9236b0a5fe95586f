/*
 * Holds a single image string in a package-private field with public accessors.
 */
package com.welvinix.mvp.tfj.per.bean;

public class QrcodeShareBean {
    String image;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
