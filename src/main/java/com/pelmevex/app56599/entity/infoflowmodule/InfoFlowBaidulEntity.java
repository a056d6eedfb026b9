/*
 * Public fields only, no methods: title, description fields, feed_num and show_title.
 */
package com.pelmevex.app56599.entity.infoflowmodule;

public class InfoFlowBaidulEntity {

    public String title;
    public int desc_status;
    public String desc_content;
    public int feed_num;
    public int show_title;
}
