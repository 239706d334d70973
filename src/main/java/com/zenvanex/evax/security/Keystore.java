package com.zenvanex.evax.security;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenvanex.evax.utils.Utils;

import java.io.IOException;
import java.security.GeneralSecurityException;

import org.json.JSONObject;

/**
 * Keeps the signed-in user in the SharedPreferences file Utils.SECRET_SHARED_USER_DETAILS, where
 * ProfileFragment signs out by removing the token.
 */
public class Keystore {

    public static void storeUserDetails(Integer id, String firstname, String lastname, String email,
                                        String token, Context context)
            throws GeneralSecurityException, IOException {
        context.getSharedPreferences(Utils.SECRET_SHARED_USER_DETAILS, Context.MODE_PRIVATE).edit()
                .putInt(Utils.SECRET_SHARED_PREFS_ID, id)
                .putString(Utils.SECRET_SHARED_PREFS_FIRSTNAME, firstname)
                .putString(Utils.SECRET_SHARED_PREFS_LASTNAME, lastname)
                .putString(Utils.SECRET_SHARED_PREFS_EMAIL, email)
                .putString(Utils.SECRET_SHARED_PREFS_TOKEN, token)
                .commit();
    }

    /**
     * The stored details under their key names; an empty object when nothing is stored.
     */
    public static JSONObject getUserDetails(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(Utils.SECRET_SHARED_USER_DETAILS, Context.MODE_PRIVATE);
        return new JSONObject(prefs.getAll());
    }
}
