// Stand-in for the maker's qqlib resources: its ids point at the same-named app resources.
package com.qianfan.qqlib;

public final class R {

    public static final class string {
        public static final int is_enterprise_message = com.pelmevex.app56599.R.string.is_enterprise_message;
    }

    public static final class color {
        public static final int color_4B8DFF = com.pelmevex.app56599.R.color.color_4B8DFF;
    }
}
