package network;

import http.HttpManager;

/** API interfaces (Rx or Call) on the shared client. */
public class RetrofitManager {
    private static final RetrofitManager INSTANCE = new RetrofitManager();

    public static RetrofitManager getInstance() {
        return INSTANCE;
    }

    public <T> T create(Class<T> service) {
        return HttpManager.getInstance().create(service);
    }
}
