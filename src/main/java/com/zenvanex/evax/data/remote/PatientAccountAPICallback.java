package com.zenvanex.evax.data.remote;

import org.json.JSONObject;

/**
 * Receives the outcome of an account task on the main thread: the reply's JSON, or the reason a
 * request failed.
 */
public interface PatientAccountAPICallback {
    void onSuccess(JSONObject response);

    void onFailure(String message);
}
