package http;

import com.alibaba.fastjson.support.retrofit.Retrofit2ConverterFactory;
import com.pelmevex.app56599.base.retrofit.HostManager;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * The shared HTTP client of the API server (HostManager.HOST + "v5_0/", JSON by fastjson).
 */
public class HttpManager {

    private static final HttpManager INSTANCE = new HttpManager();

    private OkHttpClient client;
    private Retrofit retrofit;
    private String baseUrl;

    public static HttpManager getInstance() {
        return INSTANCE;
    }

    public synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }

    public synchronized <T> T create(Class<T> service) {
        // HostManager.updateHost may change the host while the app runs.
        if (retrofit == null || !baseUrl.equals(HostManager.HOST + "v5_0/")) {
            baseUrl = HostManager.HOST + "v5_0/";
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(getClient())
                    .addConverterFactory(new Retrofit2ConverterFactory())
                    .build();
        }
        return retrofit.create(service);
    }
}
