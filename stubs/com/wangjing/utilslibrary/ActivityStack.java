// Stand-in for the maker's utility library: ActivityStack, the list of live activities.
package com.wangjing.utilslibrary;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Tracks created activities through lifecycle callbacks; the last created one still alive is the
 * top. Before init the context comes from the running application.
 */
public class ActivityStack {
    private static final List<Activity> activities = new ArrayList<>();
    private static Application application;
    private static Activity current;

    public static void init(Application app) {
        if (application == app) {
            return;
        }
        application = app;
        activities.clear();
        current = null;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                current = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
                if (current == activity) {
                    current = null;
                }
            }
        });
    }

    public static Activity getTopActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public static Activity getCurrentActivity() {
        return current != null ? current : getTopActivity();
    }

    public static Context getCurrentContext() {
        return getCurrentActivity();
    }

    /** The application context; before init, the running application. */
    public static Context getContext() {
        if (application != null) {
            return application;
        }
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }

    /** The application context, as getContext. */
    public static Context getAppContext() {
        return getContext();
    }

    public static int getCount() {
        return activities.size();
    }

    public static int getStackSize() {
        return getCount();
    }

    /** The first live activity of exactly that class, or null. */
    public static Activity findActivity(Class<?> cls) {
        for (Activity activity : activities) {
            if (activity.getClass() == cls) {
                return activity;
            }
        }
        return null;
    }

    public static boolean isActivityExist(Class<?> cls) {
        return findActivity(cls) != null;
    }

    /** Finishes every live activity of that class. */
    public static void finishActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass() == cls) {
                activity.finish();
            }
        }
    }

    /** Whether any activity of the app is open. */
    public static boolean hasTopActivity() {
        return !activities.isEmpty();
    }
}
