/*
 * Builds the app-wide HTTP configuration and lets its timeouts be changed later. initHttpClient
 * registers a HttpConfig with HttpManager using HostManager.HOST plus "v5_0/", 30-second timeouts,
 * no retry on connection failure, HTTP/1.1 only, QfInterceptor, the CaHttpsManager socket factory
 * and QfsHttpClientConfig as result handler.
 */
package com.pelmevex.app56599.util;

import com.pelmevex.app56599.base.retrofit.HostManager;
import com.pelmevex.app56599.base.retrofit.QfInterceptor;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import http.HttpConfig;
import http.HttpManager;
import https.CaHttpsManager;
import network.QfsHttpClientConfig;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;

public class HttpClientInitializer {
    public static final int TIMEOUT_SECONDS = 30;

    public static void initHttpClient() {
        HttpConfig config = new HttpConfig.Builder()
                .baseUrl(HostManager.HOST+"v5_0/")
                .connectTimeout(TIMEOUT_SECONDS)
                .writeTimeout(TIMEOUT_SECONDS)
                .readTimeout(TIMEOUT_SECONDS)
                .callTimeout(TIMEOUT_SECONDS)
                .retryOnConnectionFailure(false)
                .protocols(Arrays.asList(Protocol.HTTP_1_1))
                .addInterceptor(new QfInterceptor())
                .sslSocketFactory(CaHttpsManager.getSSLSocketFactory())
                .enableLogging(true)
                .setResultHandler(new QfsHttpClientConfig())
                .build();
        HttpManager.getInstance().init(config);
    }

    public static void applyDefaultTimeout() {
        setTimeout(TIMEOUT_SECONDS);
    }

    /**
     * Applies one value to all four timeouts on HttpManager's builder and installs the rebuilt
     * client; applyDefaultTimeout resets them to 30 seconds.
     */
    public static void setTimeout(int seconds) {
        OkHttpClient.Builder builder = HttpManager.getInstance().getClientBuilder();
        builder.connectTimeout(seconds, TimeUnit.SECONDS);
        builder.writeTimeout(seconds, TimeUnit.SECONDS);
        builder.readTimeout(seconds, TimeUnit.SECONDS);
        builder.callTimeout(seconds, TimeUnit.SECONDS);
        HttpManager.getInstance().setOkHttpClient(builder.build());
    }

}
