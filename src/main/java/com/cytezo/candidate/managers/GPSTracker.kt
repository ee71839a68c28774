/*
 * Reports one location to a LocationInterface. The constructor starts the lookup, and the answer
 * arrives either at once through onLocationChanged or later from the location manager. Failures
 * reach onError as text instead.
 */
package com.cytezo.candidate.managers

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.os.Bundle
import android.os.Looper

/**
 * Finds the device's location once, as soon as it is created. The last known fix is reported at
 * once; without one, a single update is requested. The caller has checked the location
 * permissions.
 */
class GPSTracker(activity: Activity, private val callback: LocationInterface) : LocationListener {

    /**
     * Initialized before the init block runs, because property initializers and init blocks run in
     * declaration order; getLocation depends on this.
     */
    private val locationManager =
        activity.getSystemService(Context.LOCATION_SERVICE) as android.location.LocationManager

    init {
        getLocation()
    }

    @SuppressLint("MissingPermission")
    private fun getLocation() {
        try {
            // GPS stays first when both providers are enabled, so the single update is requested
            // from GPS.
            val providers = listOf(
                android.location.LocationManager.GPS_PROVIDER,
                android.location.LocationManager.NETWORK_PROVIDER
            ).filter { locationManager.isProviderEnabled(it) }

            if (providers.isEmpty()) {
                callback.onError("Location services are turned off")
                return
            }

            // Takes the newest fix across enabled providers: a GPS fix at time 1000 and a network
            // fix at 5000 yield the network one.
            val lastKnown = providers.mapNotNull { locationManager.getLastKnownLocation(it) }
                .maxByOrNull { it.time }
            if (lastKnown != null) {
                onLocationChanged(lastKnown)
            } else {
                // Delivered on the main looper, so the callback runs on the main thread.
                locationManager.requestSingleUpdate(providers[0], this, Looper.getMainLooper())
            }
        } catch (e: SecurityException) {
            callback.onError("Location permission is not granted")
        }
    }

    override fun onLocationChanged(location: Location) {
        // Coordinates are passed as text, e.g. 12.5 becomes "12.5".
        callback.onLocationReceived(location.latitude.toString(), location.longitude.toString())
    }

    /**
     * Provider and status changes are ignored; only a delivered location is reported.
     */
    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}

    override fun onProviderEnabled(provider: String) {}

    override fun onProviderDisabled(provider: String) {}

    interface LocationInterface {
        fun onLocationReceived(lat: String, lng: String)
        fun onError(error: String)
    }
}
