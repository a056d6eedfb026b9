package router;

import android.app.Activity;

import com.qianfanyun.base.router.QfRouterClass;

/** Holds the app's RouterProvider for library code. */
public class QfRouter {
    private static RouterProvider provider;

    public static void setProvider(RouterProvider p) {
        provider = p;
    }

    public static RouterProvider getProvider() {
        return provider;
    }

    /** True when activity is an instance of the class the app maps routerClass to. */
    public static boolean isTopActivity(Activity activity, QfRouterClass routerClass) {
        if (activity == null || provider == null) {
            return false;
        }
        Class cls = provider.getActivityClass(routerClass);
        return cls != null && cls.isInstance(activity);
    }
}
