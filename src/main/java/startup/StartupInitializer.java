package startup;

import android.app.Application;

/** Work that may run only after privacy consent: the SDKs set up after it are started by MyApplication.lateInit itself. */
public class StartupInitializer {

    public static void init(Application application) {
    }
}
