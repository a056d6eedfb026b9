/*
 * Holds a token reply in two levels: the outer model wraps a Data object that carries the token
 * string and its expiry.
 */
package com.pelmevex.app56599.entity.baiduflow;

/** The news feed's access token and its expiry (epoch seconds). */
public class AccessTokenModel {
    private Data data;

    public Data getData() { return data; }
    public void setData(Data data) { this.data = data; }

    /**
     * Data is a static nested class, so it can be created and set without an outer model. getData
     * returns null until setData is called.
     */
    public static class Data {
        private String token;
        private long expire;

        public String getToken() { return token; }
        public void setToken(String token) { this.token = token; }
        public long getExpire() { return expire; }
        public void setExpire(long expire) { this.expire = expire; }
    }
}
