/*
 * Generic response with a numeric code, a message and a payload of type T.
 */
package com.pelmevex.app56599.entity;

/**
 * 描述：应对该项目下带code返回的网络请求对象
 */
public class SpecialResponseEntity<T> {

    public int code;
    public String msg;
    public T data;
}
