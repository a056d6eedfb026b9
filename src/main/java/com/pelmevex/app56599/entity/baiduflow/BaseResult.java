package com.pelmevex.app56599.entity.baiduflow;

/** A reply of the news feed service. */
public class BaseResult<T> {
    public int ret;
    public T data;
}
