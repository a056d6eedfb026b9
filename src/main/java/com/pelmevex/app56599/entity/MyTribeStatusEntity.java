/*
 * Tribe status with an id and an alert made of a message and a list of buttons, where each button
 * pairs a text with a direct string, as in the sample comments.
 */
package com.pelmevex.app56599.entity;

import java.util.List;

public class MyTribeStatusEntity {

    /**
     * tribe_id : 1
     * alert_obj : {"message":"消息体","buttons":[{"text":"按钮名","direct":"direct跳转"}]}
     */

    public int tribe_id;
    public AlertObjBean alert_obj;

    public static class AlertObjBean {
        /**
         * message : 消息体
         * buttons : [{"text":"按钮名","direct":"direct跳转"}]
         */

        public String message;
        public List<ButtonsBean> buttons;

        public static class ButtonsBean {
            /**
             * text : 按钮名
             * direct : direct跳转
             */

            public String text;
            public String direct;
        }
    }
}
