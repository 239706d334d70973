package com.zenvanex.evax.service;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothManager;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.zenvanex.evax.utils.Utils;

/**
 * Keeps the GATT connection to the paired device. Started, it connects to the address stored
 * under Utils.PAIRED_DEVICE_ADDRESS, if any; bound, it hands itself out through LocalBinder.
 */
public class BluetoothLeService extends Service {

    private final IBinder binder = new LocalBinder();
    private BluetoothGatt bluetoothGatt;

    public class LocalBinder extends Binder {
        public BluetoothLeService getService() {
            return BluetoothLeService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String address = getSharedPreferences(Utils.PAIRED_DEVICE_PREFS, MODE_PRIVATE)
                .getString(Utils.PAIRED_DEVICE_ADDRESS, null);
        BluetoothAdapter adapter = ((BluetoothManager) getSystemService(BLUETOOTH_SERVICE)).getAdapter();
        if (bluetoothGatt == null && address != null && adapter != null) {
            bluetoothGatt = adapter.getRemoteDevice(address).connectGatt(this, false, new BluetoothGattCallback() { });
        }
        return START_STICKY;
    }

    /**
     * Drops the connection to the paired device.
     */
    public void disconnect() {
        if (bluetoothGatt != null) {
            bluetoothGatt.disconnect();
            bluetoothGatt.close();
            bluetoothGatt = null;
        }
    }
}
