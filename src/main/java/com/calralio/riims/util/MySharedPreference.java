/*
 * Wraps one EncryptedSharedPreferences file named "main_activity" whose keys and values are
 * encrypted with a master key held in the Android keystore. It offers typed getters and setters
 * for strings, ints, floats, booleans and longs, and stores DashboardMenu and Department lists as
 * Gson JSON strings. Every write goes through apply, so the new value is visible in memory at once
 * and is written to disk in the background. Getters for a missing key return the type's default
 * value, or an empty string for getPref.
 */
package com.calralio.riims.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.calralio.riims.models.DashboardMenu;
import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.Type;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import y1.Department;

public class MySharedPreference {


    SharedPreferences mainSharedPreference;
    /**
     * Alias of the keystore key; getOrCreate gives back the existing key on later calls, so every
     * instance opens the same encrypted data.
     */
    String masterKeyAlias;


    public MySharedPreference(Context context) {

        try {
            masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC);

        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("Unable to create master key", e);

        } catch (IOException e) {
            throw new IllegalStateException("Unable to create master key", e);
        }

        // If key creation or this call fails, construction throws rather than leaving
        // mainSharedPreference null.
        try {
            mainSharedPreference = EncryptedSharedPreferences.create(
                    "main_activity",
                    masterKeyAlias,
                    context,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            );
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("Unable to open encrypted preferences", e);

        } catch (IOException e) {
            throw new IllegalStateException("Unable to open encrypted preferences", e);
        }

    }

    /**
     * Removes every entry, including the stored list JSON.
     */
    public void clearAllPref() {
        mainSharedPreference.edit().clear().apply();
    }

    /**
     * The whole list is stored as one JSON string under key and replaces any earlier value.
     */
    public void saveArrayList(ArrayList<DashboardMenu> list, String key) {
        SharedPreferences.Editor editor = mainSharedPreference.edit();
        Gson gson = new Gson();
        String json = gson.toJson(list);
        editor.putString(key, json);
        editor.apply();
    }

    public void saveDeptArrayList(List<Department> list, String key) {
        SharedPreferences.Editor editor = mainSharedPreference.edit();
        Gson gson = new Gson();
        String json = gson.toJson(list);
        editor.putString(key, json);
        editor.apply();
    }

    /**
     * When the key is missing, json is null and Gson returns null, so callers must handle a null
     * list.
     */
    public ArrayList<DashboardMenu> getArrayList(String key) {

        Gson gson = new Gson();
        String json = mainSharedPreference.getString(key, null);
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // DashboardMenu objects instead of generic maps.
        Type type = new TypeToken<ArrayList<DashboardMenu>>() {
        }.getType();
        return gson.fromJson(json, type);
    }

    /**
     * Works like getArrayList, but the TypeToken makes the elements Department objects.
     */
    public ArrayList<Department> getDeptArrayList(String key) {

        Gson gson = new Gson();
        String json = mainSharedPreference.getString(key, null);
        Type type = new TypeToken<ArrayList<Department>>() {
        }.getType();
        return gson.fromJson(json, type);
    }

    public String getPref(String key) {
        return mainSharedPreference.getString(key, "");
    }

    public void setPref(String key, String value) {
        SharedPreferences.Editor editor = mainSharedPreference.edit();
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * As with any SharedPreferences getter, reading a key stored with a different type throws
     * ClassCastException.
     */
    public int getPrefInt(String key) {
        return mainSharedPreference.getInt(key, 0);
    }

    public void setPrefInt(String key, int value) {
        SharedPreferences.Editor editor = mainSharedPreference.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public float getPrefFloat(String key) {
        return mainSharedPreference.getFloat(key, 0);
    }

    public void setPrefFloat(String key, float value) {
        SharedPreferences.Editor editor = mainSharedPreference.edit();
        editor.putFloat(key, value);
        editor.apply();

    }

    /**
     * Boxed from the primitive result, so it is never null.
     */
    public Boolean getPrefBoolean(String key) {
        return mainSharedPreference.getBoolean(key, false);
    }

    public void setPrefBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = mainSharedPreference.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    /**
     * Boxed from getLong, so it is never null, and a missing key gives 0.
     */
    public Long getPrefLong(String key) {
        return mainSharedPreference.getLong(key, 0);
    }

    public void setPrefLong(String key, long time) {
        SharedPreferences.Editor editor = mainSharedPreference.edit();
        editor.putLong(key, time);
        editor.apply();

    }
}
