/*
 * Wraps two private SharedPreferences files reached through the application instance: "general"
 * for most keys and "remember" for the Remember group of helpers. Each call looks the file up
 * again by name. Writes go through apply(), and reads return the stored value or the caller's
 * default. clearAll empties only "general", so entries in "remember" survive it.
 */
package com.cytezo.candidate.utils

import android.content.Context
import com.cytezo.candidate.CyteZoCandidateApp

object StorageUtils {

    /**
     * Passing a null value removes the key, so a later fetchString returns the caller's default.
     */
    fun storeString(key: String, value: String?) {
        // apply() writes asynchronously, but a following fetch in the same process already sees
        // the new value.
        CyteZoCandidateApp.instance.getSharedPreferences("general",Context.MODE_PRIVATE).edit().putString(key, value).apply()
    }
    fun storeInt(key: String, value: Int) {
        CyteZoCandidateApp.instance.getSharedPreferences("general",Context.MODE_PRIVATE).edit().putInt(key, value).apply()
    }
    /**
     * Writes to the same "general" file and keys as storeInt, so either pair of store and fetch
     * helpers sees values written by the other.
     */
    fun storeInt2(key: String, value: Int) {
        CyteZoCandidateApp.instance.getSharedPreferences("general",Context.MODE_PRIVATE).edit().putInt(key, value).apply()
    }
    fun storeBoolean(key: String, value: Boolean) {
        CyteZoCandidateApp.instance.getSharedPreferences("general",Context.MODE_PRIVATE).edit().putBoolean(key, value).apply()
    }

    fun fetchBoolean(key: String, defaultValue: Boolean): Boolean {
        return CyteZoCandidateApp.instance.getSharedPreferences("general",Context.MODE_PRIVATE).getBoolean(key, defaultValue)
    }
    /**
     * Reading a key that holds another type, such as a String, throws ClassCastException instead
     * of returning the default.
     */
    fun fetchInt(key: String, defaultValue: Int): Int {
        return CyteZoCandidateApp.instance.getSharedPreferences("general",Context.MODE_PRIVATE).getInt(key, defaultValue)
    }
    fun fetchInt2(key: String, defaultValue: Int): Int {
        return CyteZoCandidateApp.instance.getSharedPreferences("general",Context.MODE_PRIVATE).getInt(key, defaultValue)
    }

    fun fetchString(key: String, defaultValue: String?): String? {
        return CyteZoCandidateApp.instance.getSharedPreferences("general",Context.MODE_PRIVATE).getString(key, defaultValue)
    }

    /**
     * The contains check skips opening an editor when the key is absent.
     */
    fun removeKey(key: String?) {
        val pref = CyteZoCandidateApp.instance.getSharedPreferences("general",Context.MODE_PRIVATE)
        if (pref.contains(key)) {
            pref.edit().remove(key).apply()
        }
    }
    /**
     * Only "general" is cleared; the "remember" file is untouched.
     */
    fun clearAll() {
        CyteZoCandidateApp.instance.getSharedPreferences("general",Context.MODE_PRIVATE).edit().clear().apply()

    }

    fun storeStringRemember(key: String?, value: String?) {
        CyteZoCandidateApp.instance.getSharedPreferences("remember",Context.MODE_PRIVATE).edit().putString(key, value).apply()
    }
    fun fetchStringRemember(key: String?, defaultValue: String?): String? {
        return CyteZoCandidateApp.instance.getSharedPreferences("remember",Context.MODE_PRIVATE).getString(key, defaultValue)
    }
    fun fetchBooleanRemember(key: String?, defaultValue: Boolean): Boolean {
        return CyteZoCandidateApp.instance.getSharedPreferences("remember",Context.MODE_PRIVATE).getBoolean(key, defaultValue)
    }
    fun storeBooleanRemember(key: String?, value: Boolean) {
        CyteZoCandidateApp.instance.getSharedPreferences("remember",Context.MODE_PRIVATE).edit().putBoolean(key, value).apply()
    }
    fun removeKeyRemember(key: String?) {
        val pref = CyteZoCandidateApp.instance.getSharedPreferences("remember",Context.MODE_PRIVATE)
        if (pref.contains(key)) {
            pref.edit().remove(key).apply()
        }
    }
}
