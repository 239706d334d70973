package com.zenvanex.evax;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.AsyncTask;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.sun.net.httpserver.HttpServer;
import com.zenvanex.evax.utils.Utils;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

import stubs.AuthServerStub;

/** Points the app at the auth server stand-in, and drives screens whose tasks run on threads. */
final class TestSupport {
    private TestSupport() {
    }

    static HttpServer startAuthServer() throws IOException {
        HttpServer server = AuthServerStub.start(0);
        System.setProperty(Utils.AUTH_SERVER_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        return server;
    }

    /**
     * Points the app at a plain server that answers every request, once release is open, with the
     * status and body; an empty body is sent as none.
     */
    static HttpServer startServer(CountDownLatch release, int status, String body) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            try {
                release.await();
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
            if (bytes.length > 0) {
                exchange.getResponseBody().write(bytes);
            }
            exchange.close();
        });
        server.start();
        System.setProperty(Utils.AUTH_SERVER_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        return server;
    }

    /** The stand-in's session reply for the token, read as UTF-8. */
    static String session(String token) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(Utils.authServer() + "app/v1/auth/?action=session").openConnection();
        connection.setRequestProperty("Authorization", "Bearer " + token);
        return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** Registers an account straight at the stand-in and returns its reply. */
    static String register(String firstName, String lastName, String email, String password) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(Utils.authServer() + "app/v1/auth/?action=register").openConnection();
        connection.setDoOutput(true);
        try (OutputStream os = connection.getOutputStream()) {
            os.write(String.format("{\"firstName\":\"%s\",\"lastName\":\"%s\",\"email\":\"%s\",\"password\":\"%s\"}",
                    firstName, lastName, email, password).getBytes(StandardCharsets.UTF_8));
        }
        return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** Idles the main looper until the condition holds, since AsyncTask works on a real thread. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Waits until every AsyncTask has finished, then runs what they handed to the main looper. */
    static void waitForTasks() throws InterruptedException {
        waitFor(() -> ((ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR).getActiveCount() == 0);
        ShadowLooper.idleMainLooper();
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    static CharSequence error(Activity activity, int layoutId) {
        return ((TextInputLayout) activity.findViewById(layoutId)).getError();
    }

    static void clickEndIcon(Activity activity, int layoutId) {
        activity.findViewById(layoutId).findViewById(com.google.android.material.R.id.text_input_end_icon).performClick();
        ShadowLooper.idleMainLooper();
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }
}
