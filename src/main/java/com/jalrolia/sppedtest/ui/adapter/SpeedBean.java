/*
 * Holds one speed-test record as plain strings, from network type and speeds to IPs, location,
 * carrier, date and time, with no parsing or validation. Every getter turns a null field into an
 * empty string, so callers such as HistoryAdapter can pass the result straight to setText. Setters
 * store the value as given, null included. Implementing Serializable lets a whole record be
 * written with Java serialization, for example as an Intent extra.
 */
package com.jalrolia.sppedtest.ui.adapter;

import java.io.Serializable;

public class SpeedBean implements Serializable {

    private String netType;//网络类型
    private String downSpeed;//下载速度
    private String upSpeed;//上传速度
    private String delay;//延迟
    private String netName;//网络名称(wifi名称)
    private String inIp;//内网IP
    private String outIp;//公网IP
    private String location;//位置
    private String device;//运营商
    private String date;//日期
    private String time;//时间
    private String bandwidth;//带宽

    /**
     * An unset or null-set field reads back as an empty string, never null.
     */
    public String getNetType() {
        return netType == null ? "" : netType;
    }

    /**
     * No trimming or checks: an empty string and null both read back as empty.
     */
    public void setNetType(String netType) {
        this.netType = netType;
    }

    public String getBandwidth() {
        return bandwidth == null ? "" : bandwidth;
    }

    public void setBandwidth(String bandwidth) {
        this.bandwidth = bandwidth;
    }

    public String getUpSpeed() {
        return upSpeed == null ? "" : upSpeed;
    }

    public void setUpSpeed(String upSpeed) {
        this.upSpeed = upSpeed;
    }

    public String getDownSpeed() {
        return downSpeed == null ? "" : downSpeed;
    }

    public void setDownSpeed(String downSpeed) {
        this.downSpeed = downSpeed;
    }

    public String getDelay() {
        return delay == null ? "" : delay;
    }

    public void setDelay(String delay) {
        this.delay = delay;
    }

    public String getNetName() {
        return netName == null ? "" : netName;
    }

    public void setNetName(String netName) {
        this.netName = netName;
    }

    public String getInIp() {
        return inIp == null ? "" : inIp;
    }

    public void setInIp(String inIp) {
        this.inIp = inIp;
    }

    public String getOutIp() {
        return outIp == null ? "" : outIp;
    }

    public void setOutIp(String outIp) {
        this.outIp = outIp;
    }



    public String getDevice() {
        return device == null ? "" : device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public String getDate() {
        return date == null ? "" : date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time == null ? "" : time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getLocation() {
        return location == null ? "" : location;
    }

    public void setLocation(String location) {
        this.location = location;
    }
}
