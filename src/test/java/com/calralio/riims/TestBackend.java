package com.calralio.riims;

import android.content.Intent;
import android.net.ConnectivityManager;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.URI;

import backend.Backend;

/** The stand-in backend on the base URL that AppTestRunner sets, started once for all tests. */
public final class TestBackend {

    private static Backend backend;

    private TestBackend() {
    }

    public static synchronized Backend running() throws IOException {
        if (backend == null) {
            backend = Backend.start(URI.create(System.getProperty("riims.base.url")).getPort());
        }
        return backend;
    }

    /** A device delivers the last connectivity broadcast to each receiver that registers for it. */
    public static void networkIsUp() {
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }
}
