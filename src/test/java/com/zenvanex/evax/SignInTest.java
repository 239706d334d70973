/*
 * Drives the sign-in screen against the local auth server under Robolectric. Setup registers one
 * account and opens sign-in from welcome, and each test fills the form and checks the result.
 * Results covered are stored details with a move to the signed-in area, a server or transport
 * error, required-field errors, accented passwords, and a late reply ignored after going back. The
 * last two tests run PatientSignInTask directly, for a session check with a token and for a plain
 * request that logs its error status.
 */
package com.zenvanex.evax;

import static com.zenvanex.evax.TestSupport.click;
import static com.zenvanex.evax.TestSupport.error;
import static com.zenvanex.evax.TestSupport.type;
import static com.zenvanex.evax.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.navigation.Navigation;

import com.sun.net.httpserver.HttpServer;
import com.zenvanex.evax.data.remote.PatientAccountAPICallback;
import com.zenvanex.evax.data.remote.PatientSignInTask;
import com.zenvanex.evax.security.Keystore;
import com.zenvanex.evax.ui.main.PatientMainActivity;
import com.zenvanex.evax.ui.signin.PublicMainActivity;
import com.zenvanex.evax.utils.Utils;

import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private HttpServer server;
    private PublicMainActivity activity;

    @Before
    public void openSignIn() throws Exception {
        server = TestSupport.startAuthServer();
        // Registered after the server starts, since the account lives on that server.
        TestSupport.register("Ada", "Lovelace", "ada@example.com", "engine-1843");
        activity = Robolectric.setupActivity(PublicMainActivity.class);
        // The welcome button with this id opens sign in; signIn later clicks the same id, which by
        // then is the form's submit button.
        click(activity, R.id.btn_sign_in);
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private void signIn(String email, String password) {
        type(activity, R.id.text_input_email, email);
        type(activity, R.id.text_input_password, password);
        click(activity, R.id.btn_sign_in);
    }

    @Test
    public void goodCredentialsStoreTheUserAndOpenTheSignedInArea() throws Exception {
        // The email is padded with spaces; the stored email has none, so input is trimmed before
        // use.
        signIn(" ada@example.com ", "engine-1843");
        // The reply arrives on another thread, so the test waits until an activity has been
        // started.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        assertEquals(PatientMainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        JSONObject user = Keystore.getUserDetails(activity);
        assertEquals("Ada", user.getString(Utils.SECRET_SHARED_PREFS_FIRSTNAME));
        assertEquals("Lovelace", user.getString(Utils.SECRET_SHARED_PREFS_LASTNAME));
        assertEquals("ada@example.com", user.getString(Utils.SECRET_SHARED_PREFS_EMAIL));
        // The only account registered in setup comes back with id 1.
        assertEquals(1, user.getInt(Utils.SECRET_SHARED_PREFS_ID));
        // The token is checked only by its length, 36 characters.
        assertEquals(36, user.getString(Utils.SECRET_SHARED_PREFS_TOKEN).length());
    }

    @Test
    public void wrongPasswordShowsTheServerErrorAndReturnsTheButton() throws Exception {
        signIn("ada@example.com", "wrong");
        waitFor(() -> error(activity, R.id.text_layout_error) != null);

        assertEquals("Invalid email or password", error(activity, R.id.text_layout_error).toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_sign_in).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());
        // A rejected sign-in stores nothing, so the stored-details object is empty.
        assertTrue(Keystore.getUserDetails(activity).length() == 0);
    }

    @Test
    public void emptyFieldsAreRequired() {
        // Whitespace-only email and empty password each get their own required error, and the
        // button stays visible.
        signIn("  ", "");

        assertEquals("Email required", error(activity, R.id.text_input_layout_email).toString());
        assertEquals("Password required", error(activity, R.id.text_input_layout_password).toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_sign_in).getVisibility());
    }

    @Test
    public void unreachableServerShowsTheFailure() throws Exception {
        // With the server stopped, the connection is refused; this is a plain IOException,
        // reported as "Error in HTTP request".
        server.stop(0);
        signIn("ada@example.com", "engine-1843");
        waitFor(() -> error(activity, R.id.text_layout_error) != null);

        assertEquals("Error in HTTP request", error(activity, R.id.text_layout_error).toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_sign_in).getVisibility());
    }

    @Test
    public void passwordWithAccentsIsSentAsUtf8() throws Exception {
        // Registers and signs in with the same accented password; the sign-in succeeds only if
        // both requests encode it the same way.
        TestSupport.register("Emilie", "Chatelet", "emilie@example.com", "énergie-1740");
        signIn("emilie@example.com", "énergie-1740");
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        assertEquals("emilie@example.com", Keystore.getUserDetails(activity).getString(Utils.SECRET_SHARED_PREFS_EMAIL));
    }

    @Test
    public void errorStatusWithNoBodyShowsTheFailure() throws Exception {
        server.stop(0);
        server = TestSupport.startServer(new CountDownLatch(0), 500, "");
        signIn("ada@example.com", "engine-1843");
        waitFor(() -> error(activity, R.id.text_layout_error) != null);

        assertEquals("Error in HTTP request", error(activity, R.id.text_layout_error).toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_sign_in).getVisibility());
    }

    @Test
    public void replyAfterGoingBackIsDropped() throws Exception {
        CountDownLatch release = new CountDownLatch(1);
        server.stop(0);
        // Answers 401 with a JSON error body, so a late reply carries a message the screen could
        // show.
        server = TestSupport.startServer(release, 401, "{\"error\":\"Invalid email or password\"}");
        signIn("ada@example.com", "engine-1843");
        click(activity, R.id.tv_back);
        release.countDown();
        TestSupport.waitForTasks();

        // Back from sign in leads to welcome, and the dropped reply must not change that.
        assertEquals(R.id.WelcomeFragment, Navigation.findNavController(activity,
                R.id.nav_host_fragment_content_main).getCurrentDestination().getId());
    }

    @Test
    public void forgotPasswordOpensItsScreen() {
        click(activity, R.id.tv_forgot_password);

        assertEquals(R.id.ForgotPasswordFragment, Navigation.findNavController(activity,
                R.id.nav_host_fragment_content_main).getCurrentDestination().getId());
    }

    @Test
    public void sessionCheckSendsTheTokenAndHandsOnTheReply() throws Exception {
        // The registration reply is parsed for its token, which the first session check sends.
        String token = new JSONObject(TestSupport.register("Alan", "Turing", "alan@example.com", "bombe-1939")).getString("token");
        JSONObject[] replies = new JSONObject[2];
        String[] tokens = {token, "unknown"};
        for (int i = 0; i < 2; i++) {
            // A copy of i that the callbacks can capture, since a lambda needs an effectively
            // final variable.
            int index = i;
            new PatientSignInTask(new PatientAccountAPICallback() {
                @Override
                public void onSuccess(JSONObject response) {
                    replies[index] = response;
                }

                @Override
                public void onFailure(String message) {
                }
            }).execute(new JSONObject().put("token", tokens[i]));
            // Waits for each reply before starting the next task, so the two checks run one after
            // the other.
            waitFor(() -> replies[index] != null);
        }

        assertEquals("alan@example.com", replies[0].getString("email"));
        assertEquals(token, replies[0].getString("token"));
        // An unknown token still comes back through onSuccess, as a JSON error object from the
        // server.
        assertEquals("Invalid session", replies[1].getString("error"));
    }

    @Test
    public void plainGetLogsAnErrorStatus() {
        // Clears earlier logs so the check below sees only this request.
        ShadowLog.clear();
        // Called directly, not through execute, so the null callback is never used; the URL
        // carries no token.
        new PatientSignInTask(null).makeHttpRequest(Utils.authServer() + "app/v1/auth/?action=session");

        assertTrue(ShadowLog.getLogsForTag("HTTP").stream()
                .anyMatch(log -> log.msg.equals("Server returned error: 401")));
    }
}
