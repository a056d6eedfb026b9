package app.core.main.storage;

import java.util.HashSet;
import java.util.Set;

/**
 * Remembers which feed items were opened (read), by key, for this process.
 */
public class StorageChecked {
    private static final Set<String> checked = new HashSet<>();

    public static synchronized void saveChecked(String key) {
        checked.add(key);
    }

    public static synchronized boolean isChecked(String key) {
        return checked.contains(key);
    }
}
