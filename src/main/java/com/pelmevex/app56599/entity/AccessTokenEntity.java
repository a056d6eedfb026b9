/*
 * Holds an access token string and an integer expire value as a serializable bean, with getters,
 * setters and a toString that prints both fields.
 */
package com.pelmevex.app56599.entity;

import java.io.Serializable;

public class AccessTokenEntity implements Serializable {

    public String token;
    public int expire;

    public int getExpire() {
        return expire;
    }

    public String getToken() {
        return token;
    }

    public void setExpire(int expire) {
        this.expire = expire;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        // A null token is concatenated as the text null inside the quotes.
        return "AccessTokenEntity{" +
                "token='" + token + '\'' +
                ", expire=" + expire +
                '}';
    }
}
