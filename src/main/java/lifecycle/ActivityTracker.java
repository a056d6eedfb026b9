/*
 * Keeps one process-wide list: onActivityStarted appends, onActivityStopped removes, and
 * getStarted exposes the list.
 */
package lifecycle;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/** The activities currently started (visible). */
public class ActivityTracker {
    private static final ActivityTracker INSTANCE = new ActivityTracker();
    /**
     * An activity started twice appears twice and needs two stops to be removed.
     */
    private final List<Activity> started = new ArrayList<>();

    public static ActivityTracker getInstance() {
        return INSTANCE;
    }

    public void onActivityStarted(Activity activity) {
        started.add(activity);
    }

    public void onActivityStopped(Activity activity) {
        started.remove(activity);
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<Activity> getStarted() {
        return started;
    }
}
