package router;

import android.app.Activity;

import com.qianfanyun.base.router.QfRouterClass;

/**
 * Holds the app's RouterProvider for the maker's modules.
 */
public class QfRouter {

    private static RouterProvider provider;

    public static void setProvider(RouterProvider routerProvider) {
        provider = routerProvider;
    }

    public static RouterProvider getProvider() {
        return provider;
    }

    /** Whether activity is the app's screen for routerClass. */
    public static boolean isTopActivity(Activity activity, QfRouterClass routerClass) {
        return activity != null && provider != null && activity.getClass() == provider.getActivityClass(routerClass);
    }
}
