/*
 * Checks the signed-in area: navigation from the toolbar menu, the profile's stored details,
 * sign-out, and the Bluetooth settings. Setup stores a user, grants the connect permission, and
 * creates BluetoothLeService directly. It then registers that service's binder, so the activity's
 * bindService delivers this exact instance. Tests that need a device store its address first. They
 * call onStartCommand by hand and pick up the GATT connection that the Robolectric shadow
 * recorded.
 */
package com.zenvanex.evax;

import static com.zenvanex.evax.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenvanex.evax.security.Keystore;
import com.zenvanex.evax.service.BluetoothLeService;
import com.zenvanex.evax.ui.main.PatientMainActivity;
import com.zenvanex.evax.ui.signin.PublicMainActivity;
import com.zenvanex.evax.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PatientAreaTest {
    /**
     * Must be a well-formed Bluetooth address, because getRemoteDevice throws
     * IllegalArgumentException on anything else.
     */
    private static final String ADDRESS = "00:11:22:33:AA:BB";
    private final Application app = RuntimeEnvironment.getApplication();
    private BluetoothLeService service;

    @Before
    public void signedInWithAPairedDevice() throws Exception {
        Keystore.storeUserDetails(7, "Ada", "Lovelace", "ada@example.com", "token-7", app);
        // Granted up front so the GATT connection made in onStartCommand is allowed.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        service = Robolectric.buildService(BluetoothLeService.class).create().get();
        // Without this, bindService in PatientMainActivity would have no binder to deliver, and
        // sBluetoothLeService would stay null.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, BluetoothLeService.class), service.onBind(null));
    }

    private SharedPreferences pairedDevice() {
        return app.getSharedPreferences(Utils.PAIRED_DEVICE_PREFS, Context.MODE_PRIVATE);
    }

    private BluetoothGatt startServiceAndGetGatt() {
        // Called directly with a null intent, which onStartCommand never reads. If no address is
        // stored, no GATT is made and get(0) throws IndexOutOfBoundsException.
        service.onStartCommand(null, 0, 1);
        return shadowOf(((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter()
                .getRemoteDevice(ADDRESS)).getBluetoothGatts().get(0);
    }

    private void openFromMenu(PatientMainActivity activity, int itemId) {
        MaterialToolbar toolbar = activity.findViewById(R.id.toolbar);
        // performIdentifierAction returns whether the item was handled; the toolbar is the support
        // action bar, so this reaches onOptionsItemSelected.
        assertTrue(toolbar.getMenu().performIdentifierAction(itemId, 0));
        // Navigation is posted to the main looper; idling it makes the new destination current
        // before the caller checks.
        ShadowLooper.idleMainLooper();
    }

    private static String text(PatientMainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void opensOnProgressWithTheUsersNameAndBindsTheService() {
        PatientMainActivity activity = Robolectric.setupActivity(PatientMainActivity.class);
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment_content_patient_main);

        // The graph's start destination, shown with the stored first and last names joined by one
        // space.
        assertEquals(R.id.ProgressUpdateFragment, nav.getCurrentDestination().getId());
        assertEquals("Ada Lovelace", text(activity, R.id.textview_patient_name));
        // Records the startService from onCreate.
        assertEquals(BluetoothLeService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
        // The same instance that setup registered, proving the binding completed and set the
        // static field.
        assertSame(service, PatientMainActivity.sBluetoothLeService);

        openFromMenu(activity, R.id.action_profile);
        assertEquals(R.id.ProfileFragment, nav.getCurrentDestination().getId());
        // Returns to the start destination before opening settings, so the settings check does not
        // depend on the profile screen.
        activity.onSupportNavigateUp();
        openFromMenu(activity, R.id.action_settings);
        assertEquals(R.id.SettingsFragment, nav.getCurrentDestination().getId());
    }

    @Test
    public void profileShowsTheStoredUserReadOnlyAndOpensSerialHelp() {
        PatientMainActivity activity = Robolectric.setupActivity(PatientMainActivity.class);
        openFromMenu(activity, R.id.action_profile);

        assertEquals("Ada", text(activity, R.id.text_input_firstname));
        assertEquals("Lovelace", text(activity, R.id.text_input_lastname));
        assertEquals("ada@example.com", text(activity, R.id.text_input_email));
        // The email is shown but cannot be focused, so it is read-only.
        assertFalse(activity.findViewById(R.id.text_input_email).isFocusable());

        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment_content_patient_main);
        // The serial field's end icon opens the help screen, and back returns to profile.
        TestSupport.clickEndIcon(activity, R.id.text_input_layout_device_serial);
        assertEquals(R.id.SerialHelpFragment, nav.getCurrentDestination().getId());
        click(activity, R.id.tv_back);
        assertEquals(R.id.ProfileFragment, nav.getCurrentDestination().getId());
    }

    @Test
    public void signOutRemovesTheTokenStopsTheServiceAndOpensTheWelcome() {
        PatientMainActivity activity = Robolectric.setupActivity(PatientMainActivity.class);
        openFromMenu(activity, R.id.action_profile);
        click(activity, R.id.btn_signout);

        SharedPreferences user = app.getSharedPreferences(Utils.SECRET_SHARED_USER_DETAILS, Context.MODE_PRIVATE);
        // Only the token key must be gone; the other stored details may remain.
        assertFalse(user.contains(Utils.SECRET_SHARED_PREFS_TOKEN));
        assertEquals(BluetoothLeService.class.getName(),
                shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertEquals(PublicMainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The signed-in activity finishes, so back does not return to it after sign-out.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void settingsShowsThePairedDeviceAndDisconnectForgetsIt() {
        // Stored before the activity is created, so settings finds it when the screen opens.
        pairedDevice().edit().putString(Utils.PAIRED_DEVICE_ADDRESS, ADDRESS).commit();
        PatientMainActivity activity = Robolectric.setupActivity(PatientMainActivity.class);
        BluetoothGatt gatt = startServiceAndGetGatt();
        openFromMenu(activity, R.id.action_settings);

        assertEquals(ADDRESS, text(activity, R.id.text_input_device_id));
        assertEquals(View.GONE, activity.findViewById(R.id.text_no_device).getVisibility());
        click(activity, R.id.btn_ble_disconnect);

        // Disconnect both forgets the stored address and closes the service's connection, then
        // returns to the progress screen.
        assertFalse(pairedDevice().contains(Utils.PAIRED_DEVICE_ADDRESS));
        assertTrue(shadowOf(gatt).isClosed());
        assertEquals(R.id.ProgressUpdateFragment, Navigation.findNavController(activity,
                R.id.nav_host_fragment_content_patient_main).getCurrentDestination().getId());
    }

    /**
     * With no address stored, settings shows only the no-device text and hides the disconnect
     * button and device field.
     */
    @Test
    public void settingsWithoutADeviceShowsTheNoDeviceText() {
        PatientMainActivity activity = Robolectric.setupActivity(PatientMainActivity.class);
        openFromMenu(activity, R.id.action_settings);

        assertEquals(View.VISIBLE, activity.findViewById(R.id.text_no_device).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.btn_ble_disconnect).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.text_input_layout_connected_device).getVisibility());
    }

    /**
     * Exercises the service alone, with no activity, from connect through disconnect.
     */
    @Test
    public void serviceConnectsToTheStoredAddressAndDisconnectDropsIt() {
        pairedDevice().edit().putString(Utils.PAIRED_DEVICE_ADDRESS, ADDRESS).commit();
        BluetoothGatt gatt = startServiceAndGetGatt();

        assertEquals(ADDRESS, gatt.getDevice().getAddress());
        assertFalse(shadowOf(gatt).isClosed());
        // Closes the connection and clears the service's reference, so a later onStartCommand
        // would connect again.
        service.disconnect();
        assertTrue(shadowOf(gatt).isClosed());
        assertFalse(shadowOf(gatt).isConnected());
    }
}
