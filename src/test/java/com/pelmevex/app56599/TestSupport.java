package com.pelmevex.app56599;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.pelmevex.app56599.base.retrofit.HostManager;
import com.pelmevex.app56599.util.HttpClientInitializer;

import java.util.function.BooleanSupplier;

import server.ApiServer;

/** Starts the API server stand-in and points the app's host at it; waits on the main looper. */
final class TestSupport {
    private TestSupport() {
    }

    static ApiServer startServer() throws Exception {
        ApiServer server = new ApiServer(TestSupport.class.getResourceAsStream("/server/seed.json")).start();
        HostManager.updateHost(server.host());
        HttpClientInitializer.initHttpClient();
        return server;
    }

    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            Thread.sleep(10);
        }
    }
}
