/*
 * Interface the app implements and registers through QfRouter.setProvider. Modules then reach the
 * app's screens, URL routing and location picking through it.
 */
package router;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.qianfanyun.base.entity.MapAddressResultData;
import com.qianfanyun.base.router.QfRouterClass;

import callback.ResultCallback;

/**
 * What the app gives the maker's modules through QfRouter: its screens and its link routing.
 */
public interface RouterProvider {

    void jumpTo(Context context, int type, String id, String name, String extra, int position, String source);

    Intent getIntent(Context context, String url, Bundle bundle);

    void selectLocation(Context context, String address, String latitude, String longitude, boolean showNavigation,
                        String title, ResultCallback<MapAddressResultData> callback);

    /**
     * QfRouter.isTopActivity compares an activity's class with the class returned here.
     */
    Class getActivityClass(QfRouterClass routerClass);

    /**
     * Routes a URL and returns an int result.
     */
    int jumpByUrl(Context context, String url, Boolean flag);

    void jumpWithParams(Context context, String url, int first, int second);
}
