package com.ixlador.brandsales;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ixlador.base.net.HttpUtils;

import java.util.function.BooleanSupplier;

import server.ApiServer;

/** What the tests share: the server stand-in, and waiting for work on other threads. */
public final class TestSupport {

    private TestSupport() {
    }

    /** The server stand-in with its shipped data, and the app pointed at it (its server-URL setting). */
    public static ApiServer server() throws Exception {
        ApiServer server = ApiServer.shared();
        HttpUtils.INSTANCE.setSConfigServerUrl(server.url());
        return server;
    }

    /** Runs the main looper until the condition holds (network answers come on RxJava's threads). */
    public static void waitUntil(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }
}
