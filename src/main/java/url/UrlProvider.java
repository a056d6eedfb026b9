package url;

import com.pelmevex.app56599.base.retrofit.HostManager;

/** Web pages of the site, on the API host. The paths are stand-in names. */
public class UrlProvider {
    public static final String FORUM_MANAGER = "wap-view/forum-manager";
    public static final String PAI_MANAGER = "wap-view/pai-manager";
    public static final String THREAD_DETAIL = "wap-view/thread-detail/";

    public static String getUrl(String path) {
        return HostManager.HOST + path;
    }
}
