// Stand-in for the maker's utility library: InitChecker (its real rule is unknown).
package com.wangjing.utilslibrary;

import android.content.Context;

public class InitChecker {
    /** SDK setup may run once there is a context to run it with. */
    public static boolean canInit(Context context) {
        return context != null;
    }
}
