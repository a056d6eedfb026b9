/*
 * Generic serializable response wrapper with an integer ret code, a text message and a payload of
 * type T, exposed both as public fields and through getters and setters.
 */
package com.pelmevex.app56599.entity;

import java.io.Serializable;

public class BaseResponseEntity<T> implements Serializable {
    public int ret;
    public String text;
    public T data;

    public T getData() {
        return data;
    }

    public int getRet() {
        return ret;
    }

    public String getText() {
        return text;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        // The data part uses T's own toString, and a null payload prints as data=null.
        return "BaseResponseEntity{" +
                "ret=" + ret +
                ", text='" + text + '\'' +
                ", data=" + data +
                '}';
    }
}
