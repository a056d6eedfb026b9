package router;

import java.util.HashSet;
import java.util.Set;

/** Screen names (simple class names) the router handles itself. */
public class RouteFilter {
    public static final RouteFilter INSTANCE = new RouteFilter();
    private final Set<String> names = new HashSet<>();

    public void add(String name) {
        names.add(name);
    }

    public boolean contains(String name) {
        return names.contains(name);
    }
}
