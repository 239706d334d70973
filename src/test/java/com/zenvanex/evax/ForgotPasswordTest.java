/*
 * Drives the forgot-password screen against the local auth server under Robolectric. Setup
 * registers one account and navigates welcome, then sign-in, then forgot password. Each test then
 * sends an email and checks what the screen shows: the sent notice, a server or transport error, a
 * required-field error, or that a late reply leaves navigation alone. Some tests replace the auth
 * server with one that gives a fixed status and body.
 */
package com.zenvanex.evax;

import static com.zenvanex.evax.TestSupport.click;
import static com.zenvanex.evax.TestSupport.error;
import static com.zenvanex.evax.TestSupport.type;
import static com.zenvanex.evax.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.navigation.Navigation;

import com.sun.net.httpserver.HttpServer;
import com.zenvanex.evax.ui.signin.PublicMainActivity;

import java.util.concurrent.CountDownLatch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {
    private HttpServer server;
    private PublicMainActivity activity;

    @Before
    public void openForgotPassword() throws Exception {
        // Started before registering, because the account is created on this server.
        server = TestSupport.startAuthServer();
        TestSupport.register("Ada", "Lovelace", "ada@example.com", "engine-1843");
        activity = Robolectric.setupActivity(PublicMainActivity.class);
        click(activity, R.id.btn_sign_in);
        click(activity, R.id.tv_forgot_password);
    }

    @After
    public void stopServer() {
        // stop(0) closes at once, and tests that swapped servers stop the replacement, since
        // server is reassigned.
        server.stop(0);
    }

    private void send(String email) {
        type(activity, R.id.text_input_email, email);
        click(activity, R.id.btn_password_reset);
    }

    private void assertSentNoticeShows() throws Exception {
        // The task finishes on another thread, so the test waits for the notice instead of
        // checking right away; the email field must be gone at the same time.
        waitFor(() -> activity.findViewById(R.id.tv_email_sent).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.text_input_layout_email).getVisibility());
    }

    @Test
    public void knownEmailSwapsTheFieldForTheSentNotice() throws Exception {
        assertEquals(View.GONE, activity.findViewById(R.id.tv_email_sent).getVisibility());
        send("ada@example.com");
        assertSentNoticeShows();
    }

    @Test
    public void unknownEmailShowsTheServerErrorAndReturnsTheButton() throws Exception {
        send("nobody@example.com");
        waitFor(() -> error(activity, R.id.text_layout_error) != null);

        assertEquals("No account with that email", error(activity, R.id.text_layout_error).toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_password_reset).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_email_sent).getVisibility());
    }

    @Test
    public void emptyEmailIsRequiredAndBackPops() {
        // A single space counts as empty, so the required error shows without sending a request.
        send(" ");
        assertEquals("Email required", error(activity, R.id.text_input_layout_email).toString());

        click(activity, R.id.tv_back);
        // Back from forgot password returns to sign in, the screen it was opened from.
        assertEquals(R.id.PatientSignInFragment, Navigation.findNavController(activity,
                R.id.nav_host_fragment_content_main).getCurrentDestination().getId());
    }

    @Test
    public void replyThatIsNotJsonCountsAsSent() throws Exception {
        server.stop(0);
        // The latch is already at zero, unlike the hand-released one in
        // replyAfterGoingBackIsDropped.
        server = TestSupport.startServer(new CountDownLatch(0), 200, "OK");
        send("ada@example.com");
        assertSentNoticeShows();
    }

    @Test
    public void errorStatusWithNoBodyShowsTheFailure() throws Exception {
        server.stop(0);
        // An error status with no body leaves no error stream, so ForgotPasswordTask throws and
        // reports "Error in HTTP request".
        server = TestSupport.startServer(new CountDownLatch(0), 500, "");
        send("ada@example.com");
        waitFor(() -> error(activity, R.id.text_layout_error) != null);

        assertEquals("Error in HTTP request", error(activity, R.id.text_layout_error).toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_password_reset).getVisibility());
    }

    @Test
    public void replyAfterGoingBackIsDropped() throws Exception {
        // Counted down only after the back click, so the reply's release comes once the screen has
        // already been left.
        CountDownLatch release = new CountDownLatch(1);
        server.stop(0);
        server = TestSupport.startServer(release, 404, "{\"error\":\"No account with that email\"}");
        send("nobody@example.com");
        click(activity, R.id.tv_back);
        release.countDown();
        // Lets the request finish and its callback run before navigation is checked; the user must
        // still be on sign in.
        TestSupport.waitForTasks();

        assertEquals(R.id.PatientSignInFragment, Navigation.findNavController(activity,
                R.id.nav_host_fragment_content_main).getCurrentDestination().getId());
    }
}
