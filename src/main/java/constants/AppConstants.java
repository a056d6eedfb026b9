package constants;

/** App-wide build constants. */
public class AppConstants {
    /** Style of the tab strips: 2 half-width indicator, 3 rounded indicator as wide as the title, else the plain strip. */
    public static int TAB_STYLE = 1;
}
