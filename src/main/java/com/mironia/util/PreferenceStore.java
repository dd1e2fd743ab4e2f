/*
 * Reads and writes a few string settings in one private SharedPreferences file named by prefsName,
 * with a separate key for each getter and setter pair. Each call fetches the preferences again.
 * Setters write with commit, which saves synchronously before returning.
 */
package com.mironia.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceStore {
	
	/**
	 * These are public and not final, so reassigning the name or any key changes which file or
	 * entry every later call uses.
	 */
	public static String prefsName = "TWRA";
	public static String stateCodeKey = "stateCode";
	public static String cityNameKey = "cityName";
	public static String sunriseTimeKey = "sunriseTime";
	public static String sunsetTimeKey = "sunsetTime";
	public static String datePickerStateKey = "datePickerState";
	public static String gpsPermissionKey = "gpsPermission";
	public static String locationSelectedKey = "locationSelected";
	
	/**
	 * Returns null when nothing has been stored.
	 */
	public static String getDatePickerState(Context context) {
		SharedPreferences preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
		return preferences.getString(datePickerStateKey, null);
	}

	public static void setDatePickerState(String value, Context context) {
		SharedPreferences preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(datePickerStateKey, value);
        // commit writes on the calling thread, and its success result is ignored.
        editor.commit();
	}
	
	/**
	 * Defaults to an empty string rather than null, unlike the date picker, sunrise and sunset
	 * getters.
	 */
	public static String getStateCode(Context context) {
		SharedPreferences preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
		return preferences.getString(stateCodeKey, "");
	}
	
	/**
	 * Passing null removes the entry, so the getter then returns its empty default.
	 */
	public static void setStateCode(String value, Context context) {
		SharedPreferences preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(stateCodeKey, value);
        editor.commit();
	}
	
	/**
	 * Null when unset; the stored text is returned as given, with no time parsing here.
	 */
	public static String getSunriseTime(Context context) {
		SharedPreferences preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
		return preferences.getString(sunriseTimeKey, null);
	}
	
	public static void setSunriseTime(String value, Context context) {
		SharedPreferences preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(sunriseTimeKey, value);
        editor.commit();
	}
	
	/**
	 * Null when unset, like the sunrise time.
	 */
	public static String getSunsetTime(Context context) {
		SharedPreferences preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
		return preferences.getString(sunsetTimeKey, null);
	}
	
	/**
	 * Overwrites any earlier sunset value under the same key.
	 */
	public static void setSunsetTime(String value, Context context) {
		SharedPreferences preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(sunsetTimeKey, value);
        editor.commit();
	}
	
	/**
	 * Empty string when no city has been saved.
	 */
	public static String getCityName(Context context) {
		SharedPreferences preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
		return preferences.getString(cityNameKey, "");
	}
	
	public static void setCityName(String value, Context context) {
		SharedPreferences preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(cityNameKey, value);
        editor.commit();
	}
	
	/**
	 * Empty string when unset, so callers cannot tell an unset value from a stored empty one.
	 */
	public static String getLocationSelected(Context context) {
		SharedPreferences preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
		return preferences.getString(locationSelectedKey, "");
	}
	
	public static void setLocationSelected(String value, Context context) {
		SharedPreferences preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(locationSelectedKey, value);
        editor.commit();
	}

}
