/*
 * Signs a patient in, or checks an existing session, on a background thread, then passes the
 * parsed JSON reply or a failure reason to a PatientAccountAPICallback on the main thread.
 * doInBackground chooses the request from the keys of its first JSON argument. It stores either
 * response or reason, and onPostExecute reads that field once AsyncTask hands it the returned
 * code. makeHttpRequest is a separate synchronous GET that only logs what happens.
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

public class PatientSignInTask extends AsyncTask<JSONObject, Void, Integer> {
    private final String TAG = "PatientSignInTask";
    private final PatientAccountAPICallback patientAccountAPICallback;
    /**
     * These are task outcome codes switched on in onPostExecute, not the server's HTTP status,
     * which can differ from them.
     */
    private static final int SUCCESS = 200;
    private static final int FAILED = 400;
    /**
     * reason and response are written only in doInBackground and read only in onPostExecute, which
     * AsyncTask runs after doInBackground returns.
     */
    private String reason;
    private JSONObject response;

    public PatientSignInTask(PatientAccountAPICallback patientAccountAPICallback) {
        this.patientAccountAPICallback = patientAccountAPICallback;
    }

    @Override
    protected Integer doInBackground(JSONObject ... jsonObjects) {
        HttpURLConnection urlConnection = null;
        try {
            Log.d(TAG, "doInBackground");
            // Set URL and open connection
            JSONObject jsonObject = jsonObjects[0];
            // A password posts the whole object to the login action, and a token sends a GET to
            // the session action with a Bearer header. If both keys are present, the token block
            // runs second and its connection is the one whose reply is read.
            if (jsonObject.has("password")) {
                URL url = new URL(Utils.authServer() + "app/v1/auth/?action=login");
                urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setRequestMethod("POST");
                urlConnection.setReadTimeout(10000);
                urlConnection.setConnectTimeout(15000);
                urlConnection.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
                urlConnection.setRequestProperty("Accept", "application/json");
                urlConnection.setDoOutput(true);
                urlConnection.setDoInput(true);
                DataOutputStream os = new DataOutputStream(urlConnection.getOutputStream());
                // The object is sent as UTF-8 JSON to match the Content-Type header, and closing
                // the stream ends the request body.
                os.write(jsonObjects[0].toString().getBytes(StandardCharsets.UTF_8));
                os.flush();
                os.close();
            }

            if (jsonObject.has("token")) {
                URL url = new URL(Utils.authServer() + "app/v1/auth/?action=session");
                urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setRequestMethod("GET");
                urlConnection.setReadTimeout(10000);
                urlConnection.setConnectTimeout(15000);
                urlConnection.setRequestProperty("Accept", "application/json");
                urlConnection.setRequestProperty("Authorization", "Bearer " + jsonObject.getString("token"));
                urlConnection.setDoInput(true);
            }

            // Get and process the response
            Log.i(TAG, "Response code: " + urlConnection.getResponseCode());
            Log.i(TAG, "Response message: " + urlConnection.getResponseMessage());
            InputStream inputStream;
            // A status outside 200 to 299 still has its body read and parsed, so an error reply
            // carrying a JSON object ends as SUCCESS and reaches onSuccess. FAILED comes only from
            // an exception.
            if (urlConnection.getResponseCode() >= 200 && urlConnection.getResponseCode() < 300) {
                inputStream = urlConnection.getInputStream();
            } else {
                inputStream = urlConnection.getErrorStream();
                // getErrorStream is null when an error reply has no body.
                if (inputStream == null) {
                    throw new IOException("HTTP " + urlConnection.getResponseCode() + " with no body");
                }
            }
            StringBuilder result = new StringBuilder();
            // Lines are joined without their breaks, which JSON parsing does not need. The reader
            // decodes with the platform default charset.
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            String line;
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
            reason = "Invalid response";
            return FAILED;
        } finally {
            // This runs on success and on every failure return, so the connection is always
            // released.
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
    }

    @Override
    protected void onPostExecute(Integer result) {
        super.onPostExecute(result);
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

    /**
     * Sends a GET on the calling thread, because getResponseCode is what performs the request. It
     * logs a non-200 status or the exception and returns nothing, and it neither reads the body
     * nor touches reason or response.
     */
    public void makeHttpRequest(String urlString) {
        HttpURLConnection urlConnection = null;
        try {
            URL url = new URL(urlString);
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setRequestMethod("GET");
            urlConnection.setConnectTimeout(10000);
            urlConnection.setReadTimeout(10000);

            int responseCode = urlConnection.getResponseCode();
            if (responseCode != HttpURLConnection.HTTP_OK) {
                Log.e("HTTP", "Server returned error: " + responseCode);
            }

        } catch (MalformedURLException e) {
            Log.e("HTTP", "Invalid URL", e);
        } catch (SocketTimeoutException e) {
            Log.e("HTTP", "Connection timed out", e);
        } catch (UnknownHostException e) {
            Log.e("HTTP", "No internet connection", e);
        } catch (IOException e) {
            Log.e("HTTP", "Error in HTTP request", e);
        } finally {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
    }
}
