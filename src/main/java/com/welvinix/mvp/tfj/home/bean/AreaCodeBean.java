/*
 * Wraps the city found for a region code in the nested ResultBean. getResult returns null until a
 * result has been set.
 */
package com.welvinix.mvp.tfj.home.bean;

/**
 * 按行政区编码查到的城市
 */
public class AreaCodeBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * 城市id、名称和中心点坐标（逗号分隔）
     */
    public static class ResultBean {
        /**
         * id is an int, so a missing id reads 0.
         */
        private int id;
        private String name;
        /**
         * Nothing here splits center; a caller that needs the two coordinates must parse the
         * string itself.
         */
        private String center;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCenter() {
            return center;
        }

        public void setCenter(String center) {
            this.center = center;
        }
    }
}
