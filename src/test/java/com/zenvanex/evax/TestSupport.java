package com.zenvanex.evax;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.sun.net.httpserver.HttpServer;
import com.zenvanex.evax.utils.Utils;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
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
