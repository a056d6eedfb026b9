/*
 * Holds the app's single OkHttp client and the Retrofit built on top of it. init stores a config
 * and builds a client from it; setOkHttpClient then rebuilds Retrofit around whichever client it
 * is given. The client's last interceptor passes failed calls, and JSON answers whose ret is not
 * 0, to the config's ResultHandler. getClient and create call init with a default config on first
 * use, and create rebuilds Retrofit whenever the host has changed. All methods that touch the
 * shared fields are synchronized on the instance.
 */
package http;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.support.retrofit.Retrofit2ConverterFactory;
import com.pelmevex.app56599.base.retrofit.HostManager;

import java.util.concurrent.TimeUnit;

import https.CaHttpsManager;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * The one OkHttp client and Retrofit of the app, built from an HttpConfig. The base URL follows
 * HostManager.HOST + "v5_0/" (HostManager.updateHost may change the host while the app runs).
 */
public class HttpManager {
    private static final HttpManager INSTANCE = new HttpManager();
    private HttpConfig config;
    private OkHttpClient client;
    private Retrofit retrofit;

    public static HttpManager getInstance() {
        return INSTANCE;
    }

    /**
     * Config must be stored first, because setOkHttpClient reads config.baseUrl when it rebuilds
     * Retrofit.
     */
    public synchronized void init(HttpConfig config) {
        this.config = config;
        setOkHttpClient(buildClient(config));
    }

    private OkHttpClient buildClient(final HttpConfig c) {
        OkHttpClient.Builder b = new OkHttpClient.Builder()
                .connectTimeout(c.connectTimeout, TimeUnit.SECONDS)
                .writeTimeout(c.writeTimeout, TimeUnit.SECONDS)
                .readTimeout(c.readTimeout, TimeUnit.SECONDS)
                .callTimeout(c.callTimeout, TimeUnit.SECONDS)
                .retryOnConnectionFailure(c.retryOnConnectionFailure);
        if (c.protocols != null) b.protocols(c.protocols);
        // The configured interceptors go in before the reporting one below, so that one runs
        // innermost: it sees the request after they change it and the response before they do.
        b.interceptors().addAll(c.interceptors);
        // A custom socket factory is paired with the platform trust manager from CaHttpsManager.
        if (c.sslSocketFactory != null) b.sslSocketFactory(c.sslSocketFactory, CaHttpsManager.getTrustManager());
        b.addInterceptor(chain -> {
            Response response;
            try {
                response = chain.proceed(chain.request());
            } catch (java.io.IOException e) {
                if (c.resultHandler != null) c.resultHandler.onApiError(chain.request().url().encodedPath());
                throw e;
            }
            // Any status outside 200 to 299 is reported, but the response is still returned
            // unchanged.
            if (!response.isSuccessful() && c.resultHandler != null) {
                c.resultHandler.onApiError(chain.request().url().encodedPath());
            }
            if (c.logging) Log.d("HttpManager", chain.request().method() + " " + chain.request().url() + " -> " + response.code());
            ResponseBody body = response.body();
            // Only bodies whose content type has the json subtype, such as application/json, are
            // inspected.
            if (c.resultHandler != null && body != null && body.contentType() != null
                    && "json".equals(body.contentType().subtype())) {
                // peekBody copies the body without consuming it, so the caller can still read the
                // response; Long.MAX_VALUE buffers the whole body in memory.
                String text = response.peekBody(Long.MAX_VALUE).string();
                try {
                    JSONObject o = JSON.parseObject(text);
                    Integer ret = o == null ? null : o.getInteger("ret");
                    // For example, {"ret": 5, "text": "x"} leads to onRet(5, "x", path), while ret
                    // 0 or a missing ret reports nothing.
                    if (ret != null && ret != 0) {
                        c.resultHandler.onRet(ret, o.getString("text"), chain.request().url().encodedPath());
                    }
                } catch (Exception ignored) {
                    // not a JSON object: nothing to report
                }
            }
            return response;
        });
        return b.build();
    }

    /**
     * Needs a client that has already been built, through init or getClient; the new builder
     * shares that client's pool and dispatcher.
     */
    public OkHttpClient.Builder getClientBuilder() {
        return client.newBuilder();
    }

    public synchronized void setOkHttpClient(OkHttpClient okHttpClient) {
        client = okHttpClient;
        // Retrofit is rebuilt on every client change, so it never keeps an old client or base URL.
        // Its callbacks are posted to the main thread, and the base URL must end in a slash, as
        // the v5_0/ default does.
        retrofit = new Retrofit.Builder()
                .baseUrl(config.baseUrl)
                .client(client)
                .addConverterFactory(new Retrofit2ConverterFactory())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .callbackExecutor(r -> new Handler(Looper.getMainLooper()).post(r))
                .build();
    }

    public synchronized OkHttpClient getClient() {
        // With no init yet, the client is built from the current host and zero timeouts.
        if (client == null) {
            init(new HttpConfig.Builder().baseUrl(HostManager.HOST + "v5_0/").build());
        }
        return client;
    }

    public synchronized <T> T create(Class<T> service) {
        // The host is read on every call, so a changed HostManager.HOST applies to services
        // created from then on, while services created earlier keep the old base URL.
        String baseUrl = HostManager.HOST + "v5_0/";
        if (config == null) {
            init(new HttpConfig.Builder().baseUrl(baseUrl).build());
        } else if (!baseUrl.equals(config.baseUrl)) {
            // Only the base URL changed, so the same client is kept and only Retrofit is rebuilt
            // around it; a new host h gives the base URL h + "v5_0/".
            config.baseUrl = baseUrl;
            setOkHttpClient(client);
        }
        return retrofit.create(service);
    }
}
