/*
 * Wraps the private preferences file "qf_prefs" behind a singleton. getInstance rebuilds the
 * wrapper whenever ActivityStack reports a different context, so every read and write goes through
 * that context's SharedPreferences. Writes use apply, so they can be read back at once while the
 * disk write finishes later.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.wangjing.utilslibrary.ActivityStack;

import java.util.HashSet;
import java.util.Set;

/**
 * The app's key-value store ("qf_prefs"). It finds the application by itself, so it works before
 * MyApplication.onCreate has set any context.
 */
public class SharedPrefs {
    /**
     * Read and replaced only inside the synchronized getInstance.
     */
    private static SharedPrefs instance;
    private final Context context;
    private final SharedPreferences sp;

    private SharedPrefs(Context context) {
        this.context = context;
        sp = context.getSharedPreferences("qf_prefs", Context.MODE_PRIVATE);
    }

    public static synchronized SharedPrefs getInstance() {
        Context app = ActivityStack.getContext();
        // Contexts are compared by identity, so a different context gives a new wrapper over the
        // same file name.
        if (instance == null || instance.context != app) {
            instance = new SharedPrefs(app);
        }
        return instance;
    }

    public String getString(String key, String def) { return sp.getString(key, def); }

    /**
     * apply returns before the disk write; a failed write is not reported.
     */
    public void putString(String key, String value) { sp.edit().putString(key, value).apply(); }

    public boolean getBoolean(String key, boolean def) { return sp.getBoolean(key, def); }

    public void putBoolean(String key, boolean value) { sp.edit().putBoolean(key, value).apply(); }

    public int getInt(String key, int def) { return sp.getInt(key, def); }

    public void putInt(String key, int value) { sp.edit().putInt(key, value).apply(); }

    public long getLong(String key, long def) { return sp.getLong(key, def); }

    public void putLong(String key, long value) { sp.edit().putLong(key, value).apply(); }

    /** A copy of the stored set, or def when there is none. */
    public HashSet<String> getArraySet(String key, HashSet<String> def) {
        Set<String> set = sp.getStringSet(key, null);
        // Returns a copy, because the set that getStringSet returns must not be modified.
        return set == null ? def : new HashSet<>(set);
    }

    public void putArraySet(String key, Set<String> value) { sp.edit().putStringSet(key, value).apply(); }
}
