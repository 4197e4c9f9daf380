/*
 * Holds process-wide singletons for the test Backend and ObjectStore, started lazily under the
 * class lock so every caller gets the same instance, and sends the connectivity broadcast the
 * screens wait for.
 */
package com.calralio.riims;

import android.content.Intent;
import android.net.ConnectivityManager;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.URI;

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
            // The port comes from the riims.base.url system property; if the property is missing,
            // URI.create gets null and throws.
            backend = Backend.start(URI.create(System.getProperty("riims.base.url")).getPort());
        }
        return backend;
    }

    /** The stand-in object store on the address the backend names (riims.objectstore.url), started once. */
    public static synchronized ObjectStore objectStore() throws Exception {
        if (store == null) {
            // Started on the first call only; later calls return this same store.
            store = ObjectStore.start();
        }
        return store;
    }

    /** A device delivers the last connectivity broadcast to each receiver that registers for it. */
    public static void networkIsUp() {
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }
}
