// Stand-in for the maker's base library: LogSwitch.
package com.qianfanyun.base.wedgit;

public class LogSwitch {
    public static boolean enabled = false;

    public static boolean isEnabled() {
        return enabled;
    }
}
