package com.welvinix.mvp.tfj.per.bean;

import java.util.List;

/**
 * The building album (premise/info images): one sand table image and six image lists.
 */
public class BuildPicInfoBean {

    private String sand_table;
    private List<String> traffic;
    private List<String> reality;
    private List<String> design;
    private List<String> model_room;
    private List<String> matching;
    private List<String> certificate;

    public BuildPicInfoBean() {
    }

    public BuildPicInfoBean(String sand_table, List<String> traffic, List<String> reality, List<String> design, List<String> model_room, List<String> matching, List<String> certificate) {
        this.sand_table = sand_table;
        this.traffic = traffic;
        this.reality = reality;
        this.design = design;
        this.model_room = model_room;
        this.matching = matching;
        this.certificate = certificate;
    }

    public String getSand_table() {
        return sand_table;
    }

    public void setSand_table(String sand_table) {
        this.sand_table = sand_table;
    }

    public List<String> getTraffic() {
        return traffic;
    }

    public void setTraffic(List<String> traffic) {
        this.traffic = traffic;
    }

    public List<String> getReality() {
        return reality;
    }

    public void setReality(List<String> reality) {
        this.reality = reality;
    }

    public List<String> getDesign() {
        return design;
    }

    public void setDesign(List<String> design) {
        this.design = design;
    }

    public List<String> getModel_room() {
        return model_room;
    }

    public void setModel_room(List<String> model_room) {
        this.model_room = model_room;
    }

    public List<String> getMatching() {
        return matching;
    }

    public void setMatching(List<String> matching) {
        this.matching = matching;
    }

    public List<String> getCertificate() {
        return certificate;
    }

    public void setCertificate(List<String> certificate) {
        this.certificate = certificate;
    }
}
