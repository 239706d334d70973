/*
 * Drives the sign-up form of PublicMainActivity under Robolectric against a local auth server and
 * checks what each input and server reply leads to. openSignUp starts a fresh server for each
 * test, then clicks btn_signup to open the form; fill clicks the same id again to submit it. Tests
 * that need a canned reply stop that server and put a new one in the same field, so stopServer
 * shuts whichever server is current. Replies arrive on AsyncTask threads, so tests poll with
 * waitFor instead of asserting at once.
 */
package com.zenvanex.evax;

import static com.zenvanex.evax.TestSupport.click;
import static com.zenvanex.evax.TestSupport.error;
import static com.zenvanex.evax.TestSupport.type;
import static com.zenvanex.evax.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.sun.net.httpserver.HttpServer;
import com.zenvanex.evax.security.Keystore;
import com.zenvanex.evax.ui.main.IntroActivity;
import com.zenvanex.evax.ui.main.PatientMainActivity;
import com.zenvanex.evax.ui.signin.PublicMainActivity;

import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignUpTest {
    /**
     * Reassigned by tests that swap in a canned-reply server; the After method stops whatever it
     * holds at the end.
     */
    private HttpServer server;
    private PublicMainActivity activity;

    @Before
    public void openSignUp() throws Exception {
        // Runs before the activity starts, so the server-address property already points at this
        // server's OS-chosen port.
        server = TestSupport.startAuthServer();
        activity = Robolectric.setupActivity(PublicMainActivity.class);
        click(activity, R.id.btn_signup);
    }

    @After
    public void stopServer() {
        // A delay of 0 closes the server without waiting for exchanges still in progress.
        server.stop(0);
    }

    /**
     * The first name is padded with spaces; the first test expects "Grace" in storage, so it
     * checks that names are trimmed.
     */
    private void fill(String email, String password, String confirmation) {
        type(activity, R.id.text_input_firstname, " Grace ");
        type(activity, R.id.text_input_lastname, "Hopper");
        type(activity, R.id.text_input_email, email);
        type(activity, R.id.text_input_password, password);
        type(activity, R.id.text_input_confirm_password, confirmation);
        click(activity, R.id.btn_signup);
    }

    @Test
    public void newAccountIsStoredAndOpensTheIntro() throws Exception {
        // The padded serial must reach the server trimmed, as the last assertion of this test
        // checks.
        type(activity, R.id.text_input_device_serial, " EVX-0042 ");
        fill("grace@example.com", "compiler-1952", "compiler-1952");
        // peek leaves the started intent in place, so getNextStartedActivity below can still read
        // it.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        assertEquals(IntroActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        JSONObject user = Keystore.getUserDetails(activity);
        assertEquals("Grace", user.getString("firstName"));
        assertEquals("Hopper", user.getString("lastName"));
        assertEquals("grace@example.com", user.getString("email"));
        // The id is 1 because this test's server starts with no accounts. The token is 36
        // characters, the hyphenated text form of a random UUID.
        assertEquals(1, user.getInt("id"));
        assertEquals(36, user.getString("token").length());
        // The session call asks the server which account the token belongs to, so this checks the
        // serial the server actually received.
        assertEquals("EVX-0042", new JSONObject(TestSupport.session(user.getString("token"))).getString("deviceSerial"));
    }

    @Test
    public void accentedEmailReachesTheServerAsUtf8() throws Exception {
        // The â is not ASCII, and the server decodes request bodies as UTF-8, so the email only
        // comes back unchanged if the app sent UTF-8.
        fill("grâce@example.com", "compiler-1952", "compiler-1952");
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        String token = Keystore.getUserDetails(activity).getString("token");
        assertEquals("grâce@example.com", new JSONObject(TestSupport.session(token)).getString("email"));
    }

    @Test
    public void errorStatusWithNoBodyShowsTheFailure() throws Exception {
        server.stop(0);
        // A latch of 0 lets every request through at once, and an empty body is sent with no body
        // at all, so the app gets a 500 status with nothing to parse.
        server = TestSupport.startServer(new CountDownLatch(0), 500, "");
        fill("grace@example.com", "compiler-1952", "compiler-1952");
        waitFor(() -> error(activity, R.id.text_layout_error) != null);

        assertEquals("Error in HTTP request", error(activity, R.id.text_layout_error).toString());
    }

    @Test
    public void replyAfterGoingBackIsDropped() throws Exception {
        // With a count of 1, the server holds its reply until countDown below.
        CountDownLatch release = new CountDownLatch(1);
        server.stop(0);
        server = TestSupport.startServer(release, 409, "{\"error\":\"Email already registered\"}");
        fill("grace@example.com", "compiler-1952", "compiler-1952");
        // Goes back while the request is still held at the server; only then is the 409 released.
        click(activity, R.id.tv_back);
        release.countDown();
        // Waits for the task thread to finish, then runs what it posted to the main looper, so the
        // late reply is handled before the destination is checked.
        TestSupport.waitForTasks();

        assertEquals(R.id.WelcomeFragment, Navigation.findNavController(activity,
                R.id.nav_host_fragment_content_main).getCurrentDestination().getId());
    }

    @Test
    public void takenEmailShowsTheServerErrorOnTheEmailField() throws Exception {
        // Creates the account directly at the server, so the app's sign-up with the same email
        // gets the 409 reply and its error text.
        TestSupport.register("Grace", "Hopper", "grace@example.com", "compiler-1952");
        fill("grace@example.com", "compiler-1952", "compiler-1952");
        waitFor(() -> error(activity, R.id.text_input_layout_email) != null);

        assertEquals("Email already registered", error(activity, R.id.text_input_layout_email).toString());
        // A failed sign-up leaves the stored user details as an empty JSON object.
        assertTrue(Keystore.getUserDetails(activity).length() == 0);
    }

    @Test
    public void fieldChecksAndLivePasswordLength() {
        // The email is empty and the confirmation differs from the password. The first name is
        // still filled, so its layout shows no error.
        fill("", "compiler-1952", "compiler");
        assertEquals("Email required", error(activity, R.id.text_input_layout_email).toString());
        assertEquals("Passwords do not match", error(activity, R.id.text_input_layout_confirm_password).toString());
        assertNull(error(activity, R.id.text_input_layout_firstname));

        // No click follows, so the length error is set while typing: "short" has 5 characters and
        // "long enough" has 11, against the minimum of 8.
        type(activity, R.id.text_input_password, "short");
        assertEquals("Minimum 8 characters required", error(activity, R.id.text_input_layout_password).toString());
        type(activity, R.id.text_input_password, "long enough");
        assertNull(error(activity, R.id.text_input_layout_password));
    }

    @Test
    public void serialHelpIconOpensHelpAndBackReturns() {
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment_content_main);
        // Taps the end icon inside the device-serial field's layout.
        TestSupport.clickEndIcon(activity, R.id.text_input_layout_device_serial);
        assertEquals(R.id.SerialHelpFragment, nav.getCurrentDestination().getId());

        click(activity, R.id.tv_back);
        assertEquals(R.id.PatientSignUpFragment, nav.getCurrentDestination().getId());
    }

    @Test
    public void introContinueOpensTheSignedInArea() {
        // Starts IntroActivity on its own rather than through a sign-up.
        IntroActivity intro = Robolectric.setupActivity(IntroActivity.class);
        click(intro, R.id.btn_continue);

        assertEquals(PatientMainActivity.class.getName(),
                shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
        assertTrue(intro.isFinishing());
    }
}
