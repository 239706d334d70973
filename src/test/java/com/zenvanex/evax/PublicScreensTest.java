/*
 * Walks the welcome screen's buttons in the public activity under Robolectric. The test starts on
 * the welcome destination with the action bar hidden. Each button is clicked in turn and its
 * destination checked, and each screen's back link is used to return, ending on welcome.
 */
package com.zenvanex.evax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.zenvanex.evax.ui.signin.PublicMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PublicScreensTest {

    @Test
    public void welcomeButtonsOpenTheirScreensAndLearnMoreGoesBack() {
        PublicMainActivity activity = Robolectric.setupActivity(PublicMainActivity.class);
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment_content_main);
        assertEquals(R.id.WelcomeFragment, nav.getCurrentDestination().getId());
        // The welcome screen hides the action bar, so the screens it opens rely on their own back
        // links.
        assertFalse(activity.getSupportActionBar().isShowing());

        int[][] buttonsAndScreens = {{R.id.btn_sign_in, R.id.PatientSignInFragment},
                {R.id.btn_signup, R.id.PatientSignUpFragment}, {R.id.tv_learn_more, R.id.AboutFragment}};
        for (int[] buttonAndScreen : buttonsAndScreens) {
            // Each click posts its navigation, so the looper is idled before the destination is
            // read.
            activity.findViewById(buttonAndScreen[0]).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(buttonAndScreen[1], nav.getCurrentDestination().getId());
            // About is last in the list and is left open here; the back click after the loop
            // closes it and must land on welcome.
            if (buttonAndScreen[1] != R.id.AboutFragment) {
                activity.findViewById(R.id.tv_back).performClick();
                ShadowLooper.idleMainLooper();
            }
        }
        activity.findViewById(R.id.tv_back).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.WelcomeFragment, nav.getCurrentDestination().getId());
    }
}
