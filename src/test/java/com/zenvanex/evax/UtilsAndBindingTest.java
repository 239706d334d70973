/*
 * Checks the time-text and progress helpers of Utils against worked examples, and checks that each
 * home-screen binding field is the view found by its id in the inflated layout.
 */
package com.zenvanex.evax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.zenvanex.evax.databinding.FragmentHomeBinding;
import com.zenvanex.evax.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UtilsAndBindingTest {

    @Test
    public void convertSecondsShowsTheTwoLargestUnits() {
        assertEquals("1 day", Utils.convertSeconds(86400));
        // One day and 5 minutes gives only "1 day": the hours below days are zero and dropped, and
        // minutes are not shown.
        assertEquals("1 day", Utils.convertSeconds(86400 + 5 * 60));
        assertEquals("1 day, 1 hr", Utils.convertSeconds(90061));
        assertEquals("2 days, 3 hrs", Utils.convertSeconds(2 * 86400 + 3 * 3600 + 300));
        assertEquals("1 hr, 2 min", Utils.convertSeconds(3720));
        assertEquals("2 hrs", Utils.convertSeconds(7200));
        assertEquals("2 min", Utils.convertSeconds(150));
        // Under a minute gives an empty string, because seconds are never shown.
        assertEquals("", Utils.convertSeconds(59));
    }

    @Test
    public void procedureProgressIsTheTruncatedShareUsedUp() {
        // With 200 in total and 50 left, (200 − 50) / 200 is 75 percent used.
        assertEquals(75, Utils.calculateProcedureProgress(200, 50));
        // 2/3 is 66.67 percent, which is truncated to 66 rather than rounded.
        assertEquals(66, Utils.calculateProcedureProgress(3, 1));
        assertEquals(0, Utils.calculateProcedureProgress(200, 200));
        assertEquals(100, Utils.calculateProcedureProgress(200, 0));
    }

    @Test
    public void homeBindingBindsAllItsViews() {
        // The inflater uses the app's theme instead of the bare application context.
        FragmentHomeBinding binding = FragmentHomeBinding.inflate(LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_ZenvanexEVax)));

        assertSame(binding.konfettiView, binding.getRoot().findViewById(R.id.konfetti_view));
        assertSame(binding.recoveryStatusIcon, binding.getRoot().findViewById(R.id.recovery_status_icon));
        assertSame(binding.procedureTimeLeftProgressbar, binding.getRoot().findViewById(R.id.procedure_time_left_progressbar));
        assertSame(binding.textviewPatientName, binding.getRoot().findViewById(R.id.textview_patient_name));
    }
}
