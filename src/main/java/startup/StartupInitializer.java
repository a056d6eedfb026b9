package startup;

import android.app.Application;

/** Work that may run only after privacy consent. */
public class StartupInitializer {
    public static boolean initialised;

    public static void init(Application application) {
        initialised = true;
    }
}
