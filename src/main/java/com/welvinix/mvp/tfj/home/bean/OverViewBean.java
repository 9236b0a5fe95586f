/*
 * Carries a market summary: two string figures and a nested quotation made of three strings. All
 * accessors simply store or return references, so unset members stay null.
 */
package com.welvinix.mvp.tfj.home.bean;

public class OverViewBean {
    /**
     * on_sale  :  在售
     * deal_done   :   成交
     * quotation    :   行情
     */

    private String on_sale;
    private String deal_done;
    /**
     * quotation is the only nested object; callers must null-check it before reading price,
     * percent or direction.
     */
    private QuotationBean quotation;

    public QuotationBean getQuotation() {
        return quotation;
    }

    public void setQuotation(QuotationBean quotation) {
        this.quotation = quotation;
    }

    public String getOn_sale() {
        return on_sale;
    }

    public void setOn_sale(String on_sale) {
        this.on_sale = on_sale;
    }

    public String getDeal_done() {
        return deal_done;
    }

    public void setDeal_done(String deal_done) {
        this.deal_done = deal_done;
    }

    /**
     * Declared static, so a QuotationBean can be created without an enclosing OverViewBean
     * instance.
     */
    public static class QuotationBean {
        /**
         *  price  ： 当前指数
         *  percent    ： 当前涨跌百分比
         *  direction  ： 当前行情
         */

        private String price;
        private String percent;
        private String direction;

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getPercent() {
            return percent;
        }

        public void setPercent(String percent) {
            this.percent = percent;
        }

        public String getDirection() {
            return direction;
        }

        public void setDirection(String direction) {
            this.direction = direction;
        }
    }
}
