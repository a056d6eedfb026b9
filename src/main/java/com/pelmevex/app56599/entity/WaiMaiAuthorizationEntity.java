/*
 * Authorization info with a nested pair of URL strings, url and mobile_url, plus a bind value and
 * an elm_url string.
 */
package com.pelmevex.app56599.entity;

public class WaiMaiAuthorizationEntity {

    /**
     * auth_url : {"url":"https://www.baidu.com/?waimai_authorize_url_pc","mobile_url":"https://www.baidu.com/?waimai_authorize_url_wap"}
     * bind : 0
     * elm_url
     */

    public AuthUrlBean auth_url;
    /**
     * bind is an Integer, so unlike an int it can hold null.
     */
    public Integer bind;
    public String elm_url;

    public static class AuthUrlBean {
        /**
         * url : https://www.baidu.com/?waimai_authorize_url_pc
         * mobile_url : https://www.baidu.com/?waimai_authorize_url_wap
         */

        public String url;
        public String mobile_url;
    }
}
