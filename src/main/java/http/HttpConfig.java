/*
 * A plain settings holder filled through its nested Builder. Its fields are package-private, so
 * HttpManager in the same package reads them directly when it builds the client. Each builder call
 * writes straight into one HttpConfig instance, and build returns that same instance.
 */
package http;

import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLSocketFactory;

import okhttp3.Interceptor;
import okhttp3.Protocol;

/** Settings for the shared HTTP client. Timeouts are in seconds. */
public class HttpConfig {
    String baseUrl;
    /**
     * A timeout left unset stays 0, which OkHttp treats as no timeout.
     */
    int connectTimeout, writeTimeout, readTimeout, callTimeout;
    /**
     * Defaults to true, the same as OkHttp's own default, unless the builder turns it off.
     */
    boolean retryOnConnectionFailure = true;
    List<Protocol> protocols;
    /**
     * addInterceptor appends, so these run in the order they were added, ahead of the reporting
     * interceptor that HttpManager adds last.
     */
    final List<Interceptor> interceptors = new ArrayList<>();
    SSLSocketFactory sslSocketFactory;
    boolean logging;
    ResultHandler resultHandler;

    public String getBaseUrl() {
        return baseUrl;
    }

    public static class Builder {
        private final HttpConfig c = new HttpConfig();

        public Builder baseUrl(String url) { c.baseUrl = url; return this; }
        public Builder connectTimeout(int s) { c.connectTimeout = s; return this; }
        public Builder writeTimeout(int s) { c.writeTimeout = s; return this; }
        public Builder readTimeout(int s) { c.readTimeout = s; return this; }
        public Builder callTimeout(int s) { c.callTimeout = s; return this; }
        public Builder retryOnConnectionFailure(boolean b) { c.retryOnConnectionFailure = b; return this; }
        public Builder protocols(List<Protocol> p) { c.protocols = p; return this; }
        public Builder addInterceptor(Interceptor i) { c.interceptors.add(i); return this; }
        public Builder sslSocketFactory(SSLSocketFactory f) { c.sslSocketFactory = f; return this; }
        public Builder enableLogging(boolean b) { c.logging = b; return this; }
        public Builder setResultHandler(ResultHandler h) { c.resultHandler = h; return this; }

        /**
         * Returns the builder's own instance, so setters called after build still change the
         * returned config.
         */
        public HttpConfig build() {
            return c;
        }
    }
}
