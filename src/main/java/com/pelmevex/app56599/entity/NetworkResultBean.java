/*
 * Serializable notice object that pairs a title with an untyped param, both set at construction.
 */
package com.pelmevex.app56599.entity;

import java.io.Serializable;

/**
 * 描述：网络请求结果的通知对象
 */
public class NetworkResultBean implements Serializable {

    private String title;
    /**
     * param is typed Object, so receivers must cast it to whatever type the sender stored.
     */
    private Object param;

    public NetworkResultBean(String title, Object param) {
        this.title = title;
        this.param = param;
    }

    public Object getParam() {
        return param;
    }

    public String getTitle() {
        return title;
    }

    public void setParam(Object param) {
        this.param = param;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
