package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.wangjing.utilslibrary.ActivityStack;

/**
 * The app's shared preferences.
 */
public class SharedPrefs {

    private static final SharedPrefs INSTANCE = new SharedPrefs();

    public static SharedPrefs getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return ActivityStack.getAppContext().getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    public void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }
}
