package com.tellera.onlineschool;

import android.content.Context;
import android.os.Looper;

import java.io.IOException;
import java.net.URI;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import schoolserver.SchoolApiServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The stand-in server on the port of R.string.base_url, started once for all tests.
 */
public class TestServer {
    private static SchoolApiServer server;

    public static synchronized SchoolApiServer start(Context context) throws IOException {
        if (server == null) {
            server = new SchoolApiServer(SchoolApiServer.DEFAULT_PAPERS, URI.create(context.getString(R.string.base_url)).getPort());
        }
        return server;
    }

    /** Runs the main looper until the condition holds (replies and images arrive on other threads). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }
}
