/*
 * Both ports are chosen once, when the class loads, and stay the same for every test of the run.
 * Before each test, beforeTest registers the security provider and sets the two URL properties,
 * ahead of Robolectric building the application.
 */
package com.calralio.riims;

import device.AndroidKeyStoreProvider;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.Sandbox;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.ServerSocket;
import java.security.Security;
import java.util.Map;

/**
 * Robolectric with the device's key store stand-in installed before MyApplication starts, and the
 * base URL (a setting of the keys stand-in) pointed at a free loopback port where TestBackend runs;
 * the object store's address (a setting the backend shares with backend.ObjectStore) likewise.
 */
public class AppTestRunner extends RobolectricTestRunner {

    /**
     * Static, so the backend and the app agree on the same port in every test.
     */
    static final int BACKEND_PORT = freePort();
    static final int OBJECT_STORE_PORT = freePort();

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        // Registered once per JVM; the check prevents a second registration on later tests.
        if (Security.getProvider("AndroidKeyStore") == null) {
            Security.addProvider(new AndroidKeyStoreProvider());
        }
        System.setProperty("riims.base.url", "http://127.0.0.1:" + BACKEND_PORT + "/");
        System.setProperty("riims.objectstore.url", "http://127.0.0.1:" + OBJECT_STORE_PORT);
        // Runs after the properties are set, so the application Robolectric creates here reads the
        // loopback addresses.
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }

    private static int freePort() {
        // Port 0 makes the system choose a free port; the socket closes at once, leaving that
        // number for the test backend to bind.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
