/*
 * Requests location permissions through a registered fragment and, once they are granted, passes
 * coordinates to a registered callback. initialize stores the fragment and callback in companion
 * state that the single shared instance reads. getUserLocation either asks the fragment for both
 * permissions with request code 123 or starts a GPSTracker directly. The fragment has to forward
 * its permission result to onRequestPermissionsResult for the flow to continue. Before initialize,
 * or after the fragment is destroyed, mFragment is null and the calls do nothing.
 */
package com.cytezo.candidate.managers

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.cytezo.candidate.utils.doOnDestroy

class LocationManager {

    /**
     * Holds the tracker from the most recent getLocation call; each call replaces it.
     */
    var gpsTracker: GPSTracker? = null

    companion object {
        /**
         * Companion fields are shared by every caller, so a second initialize overwrites the
         * earlier fragment and callback.
         */
        private var instance: LocationManager? = null
        private var mFragment: Fragment? = null
        internal var mCallback: LocationCallback? = null

        fun initialize(fragment: Fragment, callback: LocationCallback) {
            mFragment = fragment
            mCallback = callback
            instance = getInstance()
            // The shared fragment and callback are cleared when this fragment is destroyed.
            fragment.doOnDestroy {
                // The identity checks clear the fields only if no later initialize replaced them,
                // so destroying an older fragment leaves a newer registration in place.
                if (mFragment === fragment) mFragment = null
                if (mCallback === callback) mCallback = null
            }
        }

        /**
         * Creates the instance on the first call and returns that same object on every later call.
         */
        fun getInstance(): LocationManager {
            if (instance == null) {
                instance = LocationManager()
            }
            return instance!!
        }
    }

    fun getUserLocation() {
        // A detached fragment has no activity, so nothing happens in that case.
        mFragment?.activity?.apply {
            checkPermissionAndGetLocation(this)
        }
    }

    private fun checkPermissionAndGetLocation(mActivity: Activity) {

        /*Taking the permissions required to access location*/
        val accessFineLocation = Manifest.permission.ACCESS_FINE_LOCATION
        val accessCoarseLocation = Manifest.permission.ACCESS_COARSE_LOCATION

        /*Checking if permissions are granted*/
        val fineLocation = ContextCompat.checkSelfPermission(mActivity, accessFineLocation)
        val coarseLocation = ContextCompat.checkSelfPermission(mActivity, accessCoarseLocation)

        when {
            // If either permission is missing, both are requested together.
            fineLocation != PackageManager.PERMISSION_GRANTED || coarseLocation != PackageManager.PERMISSION_GRANTED -> {
                /*Requesting the required permissions*/
                mFragment?.requestPermissions(arrayOf(accessFineLocation, accessCoarseLocation), 123)
            }
            else -> {
                /*Both permissions are already granted*/
                getLocation(mActivity)
            }
        }
    }

    fun onRequestPermissionsResult(requestCode: Int, grantedResults: IntArray) {
        when(requestCode) {
            // Only code 123 is handled; results for any other request code are ignored.
            123 -> {
                mFragment?.activity?.apply {
                    /*Request Location permission is granted or not*/
                    if (grantedResults.isNotEmpty() && grantedResults[0] == PackageManager.PERMISSION_GRANTED) {
                        getLocation(this)
                    } else {
                        Toast.makeText(this, "Please Provide Location Permission", Toast.LENGTH_LONG).show()
                    }
                }
            }
        }
    }

    private fun getLocation(mActivity: Activity) {
        /*Getting the location*/
        gpsTracker = GPSTracker(mActivity, object : GPSTracker.LocationInterface {
            // Latitude and longitude arrive as strings and are parsed to Double before they reach
            // the callback.
            override fun onLocationReceived(lat: String, lng: String) {
                mCallback?.onLocationSelected(lat.toDouble(), lng.toDouble())
            }

            override fun onError(error: String) {

            }

        })
    }

    /**
     * Implemented by the caller of initialize to receive the parsed coordinates.
     */
    interface LocationCallback {
        fun onLocationSelected(lat: Double, lng: Double)
    }
}
