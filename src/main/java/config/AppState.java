package config;

/** Process-wide switches. */
public class AppState {
    public static boolean useBaseFunctionMode;
    private static boolean conflict;

    /** True after another device took this account's IM session. */
    public static boolean isConflict() {
        return conflict;
    }

    public static void setConflict(boolean value) {
        conflict = value;
    }
}
