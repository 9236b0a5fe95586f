package com.welvinix.mvp.tfj.per.bean;

import com.welvinix.mvp.tfj.detail.bean.HouseImageBean;

import java.util.List;

/**
 * The building album (premise/info images): one sand table image and six image lists, the same
 * fields as the house detail's images.
 */
public class BuildPicInfoBean extends HouseImageBean {

    public BuildPicInfoBean() {
    }

    public BuildPicInfoBean(String sand_table, List<String> traffic, List<String> reality, List<String> design, List<String> model_room, List<String> matching, List<String> certificate) {
        setSand_table(sand_table);
        setTraffic(traffic);
        setReality(reality);
        setDesign(design);
        setModel_room(model_room);
        setMatching(matching);
        setCertificate(certificate);
    }
}
