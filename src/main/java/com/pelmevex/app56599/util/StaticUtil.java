/*
 * Per-screen constants as nested classes, read as Screen.TYPE.HOME_TAB; both screens use the value
 * 1.
 */
package com.pelmevex.app56599.util;

/** Constants shared between screens. */
public class StaticUtil {
    public static class ShortVideoFragment {
        public static class TYPE {
            public static final int HOME_TAB = 1;
        }
    }

    public static class Pai_WeekorMonthHotWithChooseFragment {
        public static class TYPE {
            public static final int HOME_TAB = 1;
        }
    }
}
