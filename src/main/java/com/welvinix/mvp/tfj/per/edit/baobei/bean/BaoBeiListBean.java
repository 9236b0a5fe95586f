/*
 * Holds one row of the report list: ids, status ints, the client's name, phone and car number, the
 * creation time and a protection span. The list screen fills countTime from protect_time as it
 * counts down, so the bean carries both the raw seconds and the text shown.
 */
package com.welvinix.mvp.tfj.per.edit.baobei.bean;

/**
 * One report (报备) of agentman/reportlist. protect_time is in seconds; countTime is the
 * countdown text the list screen sets.
 */
public class BaoBeiListBean {

    private int id;
    private int pid;
    private int tid;
    private int audit;
    private int state;
    private int num;
    /**
     * A long count of seconds; for example, 90061 splits into 1 day, 1 hour, 1 minute and 1 second
     * (86400 + 3600 + 60 + 1).
     */
    private long protect_time;
    private String name;
    /**
     * username, usermobile, car_num and num share their names with the client fields of the
     * add-report form.
     */
    private String username;
    private String usermobile;
    private String car_num;
    private String create_time;
    /**
     * Null until the list screen sets it.
     */
    private String countTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public int getTid() {
        return tid;
    }

    public void setTid(int tid) {
        this.tid = tid;
    }

    public int getAudit() {
        return audit;
    }

    public void setAudit(int audit) {
        this.audit = audit;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public long getProtect_time() {
        return protect_time;
    }

    public void setProtect_time(long protect_time) {
        this.protect_time = protect_time;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUsermobile() {
        return usermobile;
    }

    public void setUsermobile(String usermobile) {
        this.usermobile = usermobile;
    }

    public String getCar_num() {
        return car_num;
    }

    public void setCar_num(String car_num) {
        this.car_num = car_num;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getCountTime() {
        return countTime;
    }

    public void setCountTime(String countTime) {
        this.countTime = countTime;
    }
}
