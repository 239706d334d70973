/*
 * Hosts the signed-in screens in one navigation graph, with the toolbar as the action bar.
 * onCreate wires the toolbar to the NavController, then both starts and binds BluetoothLeService.
 * The connection callback stores the bound instance in a static field that other screens read.
 * Menu items navigate to profile or settings, and Up pops back toward the graph's start
 * destination. The service is unbound in onDestroy but keeps running, since it was also started.
 */
package com.zenvanex.evax.ui.main;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenvanex.evax.R;
import com.zenvanex.evax.service.BluetoothLeService;

/**
 * The signed-in area: progress, profile and settings under one toolbar. It starts the Bluetooth
 * service and keeps the bound instance in sBluetoothLeService for the settings screen.
 */
public class PatientMainActivity extends AppCompatActivity {

    /**
     * Null until onServiceConnected runs, which happens after onCreate returns; readers must
     * handle null. It is set back to null only when the service process drops.
     */
    public static BluetoothLeService sBluetoothLeService;

    private AppBarConfiguration appBarConfiguration;

    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            sBluetoothLeService = ((BluetoothLeService.LocalBinder) service).getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            sBluetoothLeService = null;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patient_main);

        MaterialToolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        NavController navController = ((NavHostFragment) getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_content_patient_main)).getNavController();
        // Built from the graph, so only its start destination counts as top level; every other
        // screen, profile and settings included, shows an Up arrow.
        appBarConfiguration = new AppBarConfiguration.Builder(
                navController.getGraph()).build();
        // Needs the support action bar set just above, or there is no bar for NavigationUI to
        // update.
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);

        Intent bluetoothService = new Intent(this, BluetoothLeService.class);
        // Starting the service before binding lets onStartCommand connect to the paired device,
        // and keeps the service alive after the unbind in onDestroy.
        startService(bluetoothService);
        bindService(bluetoothService, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_content_patient_main);
        if (item.getItemId() == R.id.action_profile) {
            navController.navigate(R.id.ProfileFragment);
            return true;
        }
        if (item.getItemId() == R.id.action_settings) {
            navController.navigate(R.id.SettingsFragment);
            return true;
        }
        // Ids other than profile and settings fall through to the default handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onSupportNavigateUp() {
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_content_patient_main);
        // Falls back to the default when the controller has nothing to pop, as on the start
        // destination.
        return NavigationUI.navigateUp(navController, appBarConfiguration)
                || super.onSupportNavigateUp();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the bindService in onCreate; the started service keeps running after this.
        unbindService(serviceConnection);
    }
}
