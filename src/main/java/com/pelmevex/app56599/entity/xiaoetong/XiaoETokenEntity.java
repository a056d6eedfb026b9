/*
 * Holds one token record as a mutable bean with five private fields, each read and written only
 * through its plain getter and setter, with no validation or logic.
 */
package com.pelmevex.app56599.entity.xiaoetong;

public class XiaoETokenEntity {
    /**
     * Units or epoch are not fixed here, and it reads 0 until setExpires runs.
     */
    private long expires;
    /**
     * The four string fields stay null until their setters are called.
     */
    private String sdk_user_id;
    private String token_key;
    private String token_value;
    private String user_id;

    public long getExpires() {
        return this.expires;
    }

    public String getSdk_user_id() {
        return this.sdk_user_id;
    }

    public String getToken_key() {
        return this.token_key;
    }

    public String getToken_value() {
        return this.token_value;
    }

    public String getUser_id() {
        return this.user_id;
    }

    public void setExpires(long expires) {
        this.expires = expires;
    }

    public void setSdk_user_id(String sdk_user_id) {
        this.sdk_user_id = sdk_user_id;
    }

    public void setToken_key(String token_key) {
        this.token_key = token_key;
    }

    public void setToken_value(String token_value) {
        this.token_value = token_value;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
