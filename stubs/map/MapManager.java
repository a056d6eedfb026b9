// Stand-in for the map SDK wrapper: MapManager (no map engine on the JVM).
package map;

import android.content.Context;

public class MapManager {
    private static final MapManager INSTANCE = new MapManager();
    public String key;

    public static MapManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String key, boolean poiCacheOpen) {
        this.key = key;
    }
}
