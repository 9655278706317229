/*
 * Requests a single position fix from the platform LocationManager and turns it into a city name
 * with Geocoder on a background thread. Success or an error code is reported to the caller on the
 * main thread. One shared instance keeps the pending platform listener so that stopSingleLocation
 * can cancel it.
 */
package com.dalretia.base.utils

import android.annotation.SuppressLint
import android.content.Context
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import java.util.Locale

/**
 * One position fix through the platform's location service, with the city name found for it.
 */
class LocationUtils private constructor() {

    interface OnLocationChangedListener {
        fun onSuccess(latitude: Double, longitude: Double, addressstr: String)
        fun onFail(errCode: Int, errInfo: String)
    }

    private val locationManager: LocationManager
        get() = Utils.context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    private var locationListener: LocationListener? = null

    @SuppressLint("MissingPermission")
    fun getLoacattion(listener: OnLocationChangedListener) {
        // The network provider is preferred and GPS is used only when network is off; code 1 is
        // reported when neither is enabled.
        val provider = listOf(LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER)
            .firstOrNull { locationManager.isProviderEnabled(it) }
        if (provider == null) {
            listener.onFail(1, "定位服务未开启")
            return
        }
        val callback = object : LocationListener {
            override fun onLocationChanged(location: Location) {
                // Geocoding can block, so it runs on the shared diskIO thread one lookup at a
                // time, and the result is posted back to the main looper.
                AppExecutors().diskIO.execute {
                    val city = try {
                        Geocoder(Utils.context, Locale.CHINA).getFromLocation(location.latitude, location.longitude, 1)
                            ?.firstOrNull()?.locality
                    } catch (e: Exception) {
                        // A failed lookup becomes null and is reported as code 3, the same as an
                        // empty locality.
                        null
                    }
                    AppExecutors().mainThread.execute {
                        if (city.isNullOrEmpty()) listener.onFail(3, "无法获取所在城市")
                        else listener.onSuccess(location.latitude, location.longitude, city)
                    }
                }
            }

            override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
            override fun onProviderEnabled(provider: String) {}
            override fun onProviderDisabled(provider: String) {}
        }
        locationListener = callback
        // Without location permission, requestSingleUpdate throws SecurityException, which is
        // reported as code 2 after the stored listener is cleared.
        try {
            locationManager.requestSingleUpdate(provider, callback, Looper.getMainLooper())
        } catch (e: SecurityException) {
            locationListener = null
            listener.onFail(2, "没有定位权限")
        }
    }

    fun stopSingleLocation() {
        locationListener?.let { locationManager.removeUpdates(it) }
        locationListener = null
    }

    companion object {
        private val sInstance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { LocationUtils() }

        fun getInstance() = sInstance
    }
}
