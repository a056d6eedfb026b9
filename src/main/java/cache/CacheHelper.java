package cache;

import android.content.Context;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;

import prefs.SharedPrefs;

/** Small key/value cache of lists, kept as JSON in the app's shared preferences. */
public class CacheHelper {
    private static final CacheHelper INSTANCE = new CacheHelper();

    public static CacheHelper get(Context context) {
        return INSTANCE;
    }

    public void putList(String key, ArrayList<?> list) {
        SharedPrefs.getInstance().putString("cache_" + key, JSON.toJSONString(list));
    }
}
