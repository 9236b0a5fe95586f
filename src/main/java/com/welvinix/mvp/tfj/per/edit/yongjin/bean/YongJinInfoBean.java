/*
 * Holds a commission summary: the min_recharge_brokerage and recharge_brokerage strings, a nested
 * premise block, and a list of recharge log records of the same type that the record adapter
 * displays. Each field has a plain getter and setter with no checks, so any object field stays
 * null until it is set.
 */
package com.welvinix.mvp.tfj.per.edit.yongjin.bean;

import java.util.List;

public class YongJinInfoBean {

  /**
   * Amounts are kept as strings, and nothing here parses or validates them.
   */
  private String min_recharge_brokerage;
  private String recharge_brokerage;
  private PremiseBean premise;
  private List<YongJinRecord> recharge_log;

  public String getMin_recharge_brokerage() {
    return min_recharge_brokerage;
  }

  public void setMin_recharge_brokerage(String min_recharge_brokerage) {
    this.min_recharge_brokerage = min_recharge_brokerage;
  }

  public String getRecharge_brokerage() {
    return recharge_brokerage;
  }

  public void setRecharge_brokerage(String recharge_brokerage) {
    this.recharge_brokerage = recharge_brokerage;
  }

  public PremiseBean getPremise() {
    return premise;
  }

  public void setPremise(PremiseBean premise) {
    this.premise = premise;
  }

  public List<YongJinRecord> getRecharge_log() {
    return recharge_log;
  }

  public void setRecharge_log(List<YongJinRecord> recharge_log) {
    this.recharge_log = recharge_log;
  }

  /**
   * Nested block with two string values and an integer settlement_type, which is 0 when it is
   * unset.
   */
  public static class PremiseBean {

    private String freezeMoney;
    private String brokerage;
    private int settlement_type;

    public String getFreezeMoney() {
      return freezeMoney;
    }

    public void setFreezeMoney(String freezeMoney) {
      this.freezeMoney = freezeMoney;
    }

    public String getBrokerage() {
      return brokerage;
    }

    public void setBrokerage(String brokerage) {
      this.brokerage = brokerage;
    }

    public int getSettlement_type() {
      return settlement_type;
    }

    public void setSettlement_type(int settlement_type) {
      this.settlement_type = settlement_type;
    }
  }

}
