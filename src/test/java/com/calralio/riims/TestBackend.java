package com.calralio.riims;

import android.content.Intent;
import android.net.ConnectivityManager;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.URI;
import java.util.concurrent.Callable;

import backend.Backend;
import backend.ObjectStore;

/** The stand-in backend on the base URL that AppTestRunner sets, started once for all tests. */
public final class TestBackend {

    private static Backend backend;
    private static ObjectStore store;

    private TestBackend() {
    }

    public static synchronized Backend running() throws IOException {
        if (backend == null) {
            backend = Backend.start(URI.create(System.getProperty("riims.base.url")).getPort());
        }
        return backend;
    }

    /** The stand-in object store on the address the backend names (riims.objectstore.url), started once. */
    public static synchronized ObjectStore objectStore() throws Exception {
        if (store == null) {
            store = ObjectStore.start();
        }
        return store;
    }

    /** A device delivers the last connectivity broadcast to each receiver that registers for it. */
    public static void networkIsUp() {
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /** Runs the work with the base URL on a loopback port nothing listens on, then puts it back. */
    public static <T> T withTheServerUnreachable(Callable<T> work) throws Exception {
        String baseUrl = System.getProperty("riims.base.url");
        try (ServerSocket socket = new ServerSocket(0)) {
            System.setProperty("riims.base.url", "http://127.0.0.1:" + socket.getLocalPort() + "/");
        }
        try {
            return work.call();
        } finally {
            System.setProperty("riims.base.url", baseUrl);
        }
    }
}
