/*
 * Plain holder that the HTTP client's JSON parsing fills; with getters only, fields absent from an
 * answer keep 0 or null.
 */
package com.jalrolia.sppedtest;

/** The data of the app server's answers: the user's status, or one banner item. */
public class MyDataBean {
    private String url;//计费地址
    private int status;//1，未支付 2，已支付 404，已过期
    private long countdown;//剩余毫秒，0 为无
    private String image;//轮播图地址

    public String getUrl() {
        return url;
    }

    public int getStatus() {
        return status;
    }

    public long getCountdown() {
        return countdown;
    }

    public String getImage() {
        return image;
    }
}
