/*
 * Sends a forgot-password request to the auth server and reports the outcome through a
 * PatientAccountAPICallback. doInBackground posts the first JSON object to the forgotPassword
 * action off the main thread. It then turns the reply, or the exception that stopped it, into one
 * of two outcome codes, keeping the parsed body in response or a message in reason. onPostExecute
 * then runs on the main thread, reads those fields, and calls onSuccess or onFailure. The outcome
 * follows whether a JSON object came back, not the HTTP status, so a JSON error reply counts as
 * SUCCESS.
 */
package com.zenvanex.evax.data.remote;

import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;

import com.zenvanex.evax.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Asks the auth server to send a password reset link, posting the given object as JSON off the
 * main thread and reporting to the callback on the main thread.
 */
public class ForgotPasswordTask extends AsyncTask<JSONObject, Void, Integer> {
    private final String TAG = "ForgotPasswordTask";
    private final PatientAccountAPICallback patientAccountAPICallback;
    /**
     * Task outcome codes, not the HTTP status of the reply.
     */
    private static final int SUCCESS = 200;
    private static final int FAILED = 400;
    /**
     * Written only on the failure paths of doInBackground and read in onPostExecute; AsyncTask
     * makes those background writes visible on the main thread.
     */
    private String reason;
    /**
     * Holds the parsed body and is set only just before doInBackground returns SUCCESS, so
     * onSuccess never receives null from a completed run.
     */
    private JSONObject response;

    /**
     * The callback may be null; onPostExecute then drops the result.
     */
    public ForgotPasswordTask(PatientAccountAPICallback patientAccountAPICallback) {
        this.patientAccountAPICallback = patientAccountAPICallback;
    }

    @Override
    protected Integer doInBackground(JSONObject ... jsonObjects) {
        // Starts as null so the finally block disconnects only a connection that was actually
        // opened, for example not when the URL itself is malformed.
        HttpURLConnection urlConnection = null;
        try {
            Log.d(TAG, "doInBackground");
            // The action goes in the query string, and the JSON body carries the fields; a
            // malformed base from Utils.authServer() ends in the "Invalid URL" branch.
            URL url = new URL(Utils.authServer() + "app/v1/auth/?action=forgotPassword");
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setRequestMethod("POST");
            // A stalled connect (15 s) or a stalled read (10 s) throws SocketTimeoutException,
            // which becomes "Connection timed out".
            urlConnection.setReadTimeout(10000);
            urlConnection.setConnectTimeout(15000);
            urlConnection.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
            urlConnection.setRequestProperty("Accept", "application/json");
            urlConnection.setDoOutput(true);
            urlConnection.setDoInput(true);

            // Needs at least one JSON object. Only jsonObjects[0] is sent and any further ones are
            // ignored.
            DataOutputStream os = new DataOutputStream(urlConnection.getOutputStream());
            // Encodes as UTF-8 to match the charset named in the Content-Type header, so non-ASCII
            // text such as accented letters reaches the server intact.
            os.write(jsonObjects[0].toString().getBytes(StandardCharsets.UTF_8));
            os.flush();
            os.close();

            Log.i(TAG, "Response code: " + urlConnection.getResponseCode());
            InputStream inputStream;
            // Error statuses read the error stream instead, because getInputStream throws on
            // 4xx/5xx. For example, a 404 with body {"error":"No account with that email"} still
            // parses and returns SUCCESS.
            if (urlConnection.getResponseCode() >= 200 && urlConnection.getResponseCode() < 300) {
                inputStream = urlConnection.getInputStream();
            } else {
                inputStream = urlConnection.getErrorStream();
                // getErrorStream is null when an error reply has no body.
                if (inputStream == null) {
                    // Goes to the IOException branch below, so a 500 with an empty body reports
                    // "Error in HTTP request".
                    throw new IOException("HTTP " + urlConnection.getResponseCode() + " with no body");
                }
            }
            StringBuilder result = new StringBuilder();
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            String line;
            // readLine strips line breaks, so a multi-line JSON body is joined into one line; this
            // is harmless for JSON, because breaks there are only whitespace.
            while ((line = reader.readLine()) != null) {
                result.append(line);
            }
            reader.close();
            inputStream.close();
            response = new JSONObject(result.toString());
            return SUCCESS;
        } catch (MalformedURLException e) {
            Log.e("HTTP", "Invalid URL", e);
            reason = "Invalid URL";
            return FAILED;
        } catch (SocketTimeoutException e) {
            Log.e("HTTP", "Connection timed out", e);
            reason = "Connection timed out";
            return FAILED;
        } catch (UnknownHostException e) {
            Log.e("HTTP", "No internet connection", e);
            reason = "No internet connection";
            return FAILED;
        } catch (IOException e) {
            Log.e("HTTP", "Error in HTTP request", e);
            reason = "Error in HTTP request";
            return FAILED;
        } catch (JSONException e) {
            // A reply whose body is not a JSON object.
            reason = "Undefined";
            return FAILED;
        } finally {
            // Runs after every return above, so the connection is released on success and on each
            // failure alike.
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
    }

    @Override
    protected void onPostExecute(Integer result) {
        super.onPostExecute(result);
        // Unboxes the result; only SUCCESS and FAILED are ever returned, so there is no default
        // case.
        switch (result) {
            case SUCCESS:
                if (patientAccountAPICallback != null) {
                    patientAccountAPICallback.onSuccess(response);
                }
                break;
            case FAILED:
                if (patientAccountAPICallback != null) {
                    patientAccountAPICallback.onFailure(reason);
                }
                break;
        }
    }
}
