package com.pelmevex.app56599;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import com.pelmevex.app56599.base.retrofit.HostManager;
import com.pelmevex.app56599.util.HttpClientInitializer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayInputStream;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import server.ApiServer;

/** Starts the API server stand-in and points the app's host at it; waits on the main looper. */
public final class TestSupport {
    private TestSupport() {
    }

    public static ApiServer startServer() throws Exception {
        return startServer(seed -> { });
    }

    /** Starts the server on the seed as edit changes it: the data the test's run begins with. */
    public static ApiServer startServer(Consumer<JSONObject> edit) throws Exception {
        JSONObject seed = JSON.parseObject(new String(TestSupport.class.getResourceAsStream("/server/seed.json").readAllBytes(), StandardCharsets.UTF_8));
        edit.accept(seed);
        ApiServer server = new ApiServer(new ByteArrayInputStream(seed.toJSONString().getBytes(StandardCharsets.UTF_8))).start();
        HostManager.updateHost(server.host());
        HttpClientInitializer.initHttpClient();
        // ButterKnife drops clicks until its main-thread re-enable runs; one left pending by an earlier test never runs here
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        // the fast-tap guard keeps an earlier test's last tap time, but each test's clock starts again
        org.robolectric.util.ReflectionHelpers.setStaticField(com.wangjing.utilslibrary.ClickUtil.class, "last", 0L);
        org.robolectric.util.ReflectionHelpers.setStaticField(com.wangjing.utilslibrary.ClickUtil.class, "lastDouble", 0L);
        return server;
    }

    /** Taps the showing share panel's action titled title and runs what it posts. */
    static void tapShareAction(Dialog panel, String title) {
        shadowOf(Looper.getMainLooper()).idle();
        ArrayList<View> found = new ArrayList<>();
        panel.getWindow().getDecorView().findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT);
        if (found.isEmpty()) {
            fail("no share action " + title);
        }
        ((View) found.get(0).getParent()).findViewById(R.id.icon_share_cus).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether the server's board 1 pai list, asked for as user me, leaves out uid's pais (me has blacklisted uid). */
    static boolean hidesPaisOf(ApiServer server, int me, int uid) {
        return ask(server, "side/pai-list?tag_id=1", me, null).getJSONArray("data").stream().noneMatch(p -> ((JSONObject) p).getIntValue("user_id") == uid);
    }

    /** The seed's account of that name. */
    static JSONObject seedUser(JSONObject seed, String username) {
        return (JSONObject) seed.getJSONArray("users").stream().filter(u -> username.equals(((JSONObject) u).getString("username"))).findFirst().get();
    }

    /** The server's answer to GET v5_0/path asked as user uid with token (null: none), as the app's calls are. */
    public static JSONObject ask(ApiServer server, String path, int uid, String token) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.host() + "v5_0/" + path).openConnection();
            c.setRequestProperty("uid", String.valueOf(uid));
            if (token != null) c.setRequestProperty("token", token);
            return JSON.parseObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The server's answer to POST v5_0/path with the JSON body of the key/value pairs, as the app's sign-in calls send theirs. */
    static JSONObject post(ApiServer server, String path, Object... pairs) {
        JSONObject body = new JSONObject();
        for (int i = 0; i < pairs.length; i += 2) body.put((String) pairs[i], pairs[i + 1]);
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.host() + "v5_0/" + path).openConnection();
            c.setDoOutput(true);
            c.getOutputStream().write(body.toJSONString().getBytes(StandardCharsets.UTF_8));
            return JSON.parseObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** From now on records each request the app's client sends and the server's ret: "path[?decoded-query] decoded-form-body -> ret". */
    static java.util.List<String> recordRequests() {
        java.util.List<String> sent = new java.util.concurrent.CopyOnWriteArrayList<>();
        http.HttpManager.getInstance().setOkHttpClient(http.HttpManager.getInstance().getClientBuilder().addInterceptor(chain -> {
            okio.Buffer body = new okio.Buffer();
            if (chain.request().body() != null) chain.request().body().writeTo(body);
            okhttp3.Response answer = chain.proceed(chain.request());
            String query = chain.request().url().query();
            sent.add(chain.request().url().encodedPath() + (query == null ? "" : "?" + query) + " " + java.net.URLDecoder.decode(body.readUtf8(), "UTF-8")
                    + " -> " + JSON.parseObject(answer.peekBody(1 << 20).string()).getIntValue("ret"));
            return answer;
        }).build());
        return sent;
    }

    /** The text the loading view shows ("" while it is hidden). */
    static String shown(com.qianfanyun.base.wedgit.LoadingView view) {
        return view.getVisibility() == View.VISIBLE && view.getChildCount() > 0 ? ((android.widget.TextView) view.getChildAt(0)).getText().toString() : "";
    }

    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            Thread.sleep(10);
        }
    }

    /** Loads the site settings from the running server, as the app's start does. */
    public static void loadSiteSettings() throws InterruptedException {
        boolean[] loaded = {false};
        config.ConfigManager.getInstance().requestBaseSetting(ok -> loaded[0] = ok);
        waitUntil(() -> loaded[0]);
    }
}
