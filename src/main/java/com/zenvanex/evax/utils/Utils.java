/*
 * Gathers app-wide constants and two formatting helpers in a class with only static members and no
 * mutable state. The constants cover backend address parts, an auth server lookup driven by a
 * system property, preference store and key names, request codes, broadcast action and extra
 * names, BLE UUID strings, navigation argument keys and integer device state codes.
 */
package com.zenvanex.evax.utils;

public class Utils {

    /**
     * DOMAIN ends with a slash and API_ENDPOINTS has none in front but one at the end, so DOMAIN +
     * API_ENDPOINTS joins cleanly and a path can be appended directly.
     */
    public static final String DOMAIN = "https://backend.example/";
    public static final String API_ENDPOINTS = "app/v1/";

    /**
     * The system property that points the account tasks at another auth server, such as the
     * stand-in in stubs/; without it they use the real one.
     */
    public static final String AUTH_SERVER_PROPERTY = "evax.authServer";

    /**
     * The property is read on every call rather than once, so a value set any time before the call
     * takes effect.
     */
    public static String authServer() {
        return System.getProperty(AUTH_SERVER_PROPERTY, "https://auth-server.example/");
    }

    public static final String SECRET_SHARED_PREFS = "com.zenvanex.evax.SECRET_SHARED_PREFS";
    public static final String SECRET_SHARED_USER_DETAILS = "userDetails";
    public static final String SECRET_SHARED_PREFS_SIGNED_IN = "signedIn";
    public static final String SECRET_SHARED_PREFS_ID = "id";
    public static final String SECRET_SHARED_PREFS_USER_TYPE = "userType";
    public static final String SECRET_SHARED_PREFS_FIRSTNAME = "firstName";
    public static final String SECRET_SHARED_PREFS_LASTNAME = "lastName";
    public static final String SECRET_SHARED_PREFS_EMAIL = "email";
    public static final String SECRET_SHARED_PREFS_TOKEN = "token";

    /**
     * The request codes 101, 102, 103 and 104 are all distinct, so a result or permission callback
     * can tell which request it answers.
     */
    public static final int BLUETOOTH_ADAPTER_REQUEST_CODE = 101;
    public static final long SCAN_PERIOD = 5000;
    public static final int PERMISSION_REQUEST_LOCATION = 102;


    public static final String PAIRED_DEVICE_PREFS = "paired_device_prefs";
    public static final String PAIRED_DEVICE_ADDRESS = "device_address";
    public static final String PAIRED_DEVICE_NAME = "device_name";
    public static final String PAIRED_DEVICE_FIRST_DATA = "first_data";
    public static final String PAIRED_DEVICE_LAST_DATA = "last_data";
    public static final String PAIRED_DEVICE_LAST_SYNC = "last_sync";
    public static final String UPDATE_REQUEST = "1";

    public static final String INTENT_ACTION_BT_CONNECTION_STATE = "bluetoothConnectionStateAction";

    public static final String INTENT_ACTION_BT_EEPROM_DATA = "intentActionBtEepromData";
    public static final String INTENT_EXTRA_BT_EEPROM_DATA = "intentExtraBtEepromData";

    public static final String INTENT_ACTION_BT_DATA_SYNC = "intentActionBtDataSync";
    public static final String INTENT_EXTRA_BT_DATA_SYNC = "intentExtraBtDataSync";

    public static final String INTENT_ACTION_BT_LOG_DATA = "intentActionBtLogData";
    public static final String INTENT_EXTRA_BT_LOG_DATA = "intentExtraBtLogData";
    public static final String INTENT_EXTRA_BT_LOG_DATA_LAST_ROW = "intentExtraBtLogDataLastRow";

    public static final String FILENAME_LOG_DATA = "data.log";

    public static final int REQUEST_CODE_BLUETOOTH_SCAN = 103;
    public static final int REQUEST_CODE_BLUETOOTH_CONNECT = 104;
    public static final String BLE_SERVICE_UUID = "b80d1b5d-fa72-4833-b82a-7edf4e4907a2";
    public static final String CHARACTERISTIC_UUID_WRITE = "e5a2e639-1ada-4be2-b460-530214dcf9b4";
    public static final String CHARACTERISTIC_UUID_EEPROM = "db02cc50-329a-4b6f-be18-b1d9892bd187";
    public static final String CHARACTERISTIC_UUID_DATA_LOG = "71739cc4-17df-41b2-9475-1f10ad6e31c7";


    //Nav args
    public static final String ARG_PATIENT_NAME = "patientName";
    public static final String ARG_PATIENT_ID = "patientID";
    public static final String ARG_USER_TYPE = "userType";


    //BLE messages and states
    public static final int STATE_OK = 0;
    /**
     * The codes run from 0 through 14 with no gaps or repeats, so a switch on the received int can
     * cover every one.
     */
    public static final int STATE_ERROR_SMALL_LEAK = 1;
    public static final int STATE_ERROR_LARGE_LEAK = 2;
    public static final int STATE_ERROR_SMALL_BLOCK = 3;
    public static final int STATE_ERROR_LARGE_BLOCK = 4;
    public static final int STATE_START_TEST = 5;
    public static final int STATE_PAUSE_TEST = 6;
    public static final int STATE_RESUME_TEST = 7;
    public static final int STATE_END_TEST = 8;
    public static final int STATE_ERROR_BATTERY_LOW = 9;
    public static final int STATE_MOTOR_OFF_AT_Hg = 10;
    public static final int STATE_MOTOR_OFF_HgFAIL = 11;
    public static final int STATE_MOTOR_OFF_HgBLOCK = 12;
    public static final int STATE_MOTOR_OFF_HgLEAK = 13;
    public static final int STATE_MOTOR_OFF_BATTERY = 14;


    /**
     * Whole days, hours and minutes are split off by division and remainder, and leftover seconds
     * are never shown. Only the two largest non-zero units appear: 90061 gives days 1, then 3661
     * gives hours 1, then minutes 1, and the result is "1 day, 1 hr" with the minute dropped.
     * Under 60 seconds, or any negative input, yields an empty string because no count is above
     * zero.
     */
    public static String convertSeconds(int seconds) {
        int days = seconds / (24 * 3600);
        seconds %= (24 * 3600);
        int hours = seconds / 3600;
        seconds %= 3600;
        int minutes = seconds / 60;
        StringBuilder timeStringBuilder = new StringBuilder();
        if (days > 0) {
            timeStringBuilder.append(days).append(days == 1 ? " day" : " days");
            if (hours > 0) {
                timeStringBuilder.append(", ").append(hours).append((hours == 1) ? " hr" : " hrs");
            }
        } else {
            if (hours > 0) {
                timeStringBuilder.append(hours).append((hours == 1) ? " hr" : " hrs");
                if (minutes > 0) {
                    timeStringBuilder.append(", ").append(minutes).append(" min");
                }
            } else {
                if (minutes > 0) {
                    timeStringBuilder.append(minutes).append(" min");
                }
            }
        }
        return timeStringBuilder.toString();
    }

    /**
     * The remaining amount becomes a fraction of the total in double arithmetic, and the used
     * share is truncated to an int: a total of 100 with 25 remaining gives 0.25 and then 75, and 3
     * with 2 remaining gives 33. The result is not clamped, so a remainder above the total goes
     * negative, and a total of zero yields infinity or NaN before the cast rather than an
     * exception.
     */
    public static int calculateProcedureProgress(int procedureTime, int sensorRemainingLife) {

        double timeRemaining = sensorRemainingLife / (double) procedureTime;

        return (int) ((1 - timeRemaining) * 100);
    }
}
