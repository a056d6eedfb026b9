// Stand-in for the maker's base library: the API server's reply envelope (ret 0 = success, text = message, data).
package com.qianfanyun.base.entity;

public class BaseEntity<T> {

    public int ret;
    public String text;
    public T data;

    public int getRet() {
        return ret;
    }

    public T getData() {
        return data;
    }
}
