package constants;

/** Map picker modes. */
public class MapConstants {
    public static class Select {
        public static class Type {
            /** Pick a place to show with a post. */
            public static final int LOCATION = 1;
        }
    }
}
