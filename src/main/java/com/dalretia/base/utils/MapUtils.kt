/*
 * Finds which of three map apps are installed and launches route planning in the chosen one
 * through its URI scheme. It also converts coordinates in both directions by a fixed offset plus a
 * small radius and angle correction. getDituArray produces the package names that goToMap expects.
 * Only a name matching one of goToMap's branches starts an activity.
 */
package com.dalretia.base.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.amap.api.maps2d.model.LatLng

object MapUtils {

    /**
     * 判断手机上是否安装某个App
     */
    private fun isInstalled(mContext: Context, packageName: String): Boolean {
        // Flag 0 requests basic package info only, enough to compare package names.
        val installedPackages = mContext.packageManager.getInstalledPackages(0)
        if (installedPackages != null) {
            for (info in installedPackages) {
                if (info.packageName.equals(packageName))
                    return true
            }
        }
        return false
    }

    /**
     * 获取地图类型App数组
     */
    fun getDituArray(mContext: Context): List<String> {
        // The fixed order here is kept in the result, so with only Baidu and Tencent installed the
        // list is ["com.tencent.map", "com.baidu.BaiduMap"].
        val packageNames = mutableListOf("com.tencent.map", "com.autonavi.minimap", "com.baidu.BaiduMap")
        val tempArray = ArrayList<String>()
        for (packageName in packageNames) {
            if (isInstalled(mContext, packageName)) {
                tempArray.add(packageName)
            }
        }

        return tempArray
    }

    /**
     * 跳转到指定地图App进行导航
     */
    fun goToMap(mContext: Context, pkg: String, lat: Double, lng: Double, address: String): Unit {
        // Matching is exact string equality; any other pkg falls through every branch and no
        // activity is started.
        when (pkg) {
            "com.tencent.map" -> {
                val intent = Intent(Intent.ACTION_VIEW)
                // type=bus asks for a transit route from the device's current location to lat,lng,
                // with address shown as the destination name.
                intent.data = Uri.parse("qqmap://map/routeplan?type=bus&fromcoord=CurrentLocation&tocoord=$lat,$lng&to=$address")
                mContext.startActivity(intent)
            }
            "com.autonavi.minimap" -> {
                // sourceApplication carries this app's own package name, and dev=0 and t=1 are
                // passed to the scheme as they stand.
                val intent = Intent("android.intent.action.VIEW",
                        android.net.Uri.parse("amapuri://route/plan/" +
                                "?sourceApplication=" + mContext.packageName +
                                "&dlat=" + lat + "&dlon=" + lng +
                                "&dname=" + address + "&dev=0&t=1"))
                intent.addCategory("android.intent.category.DEFAULT")
                mContext.startActivity(intent)
            }
            "com.baidu.BaiduMap" -> {
                val intent = Intent(Intent.ACTION_VIEW)
                // coord_type=wgs84 tells the app how to read lat/lng, and mode=transit requests a
                // public transport route.
                intent.data = Uri.parse("baidumap://map/direction?destination=name:"
                        + address + "|latlng:" + lat + ","
                        + lng + "&coord_type=wgs84&mode=transit"
                        + "&src=" + mContext.packageName)
                mContext.startActivity(intent)
            }
        }
    }

    /**
     * Used only as a multiplier inside the tiny sine and cosine corrections below.
     */
    private const val PI = 3.14159265358979324 //圆周率
    fun BD2GCJ(bd: LatLng): LatLng {
        // Removes the fixed offset first, e.g. longitude 116.4 gives x = 116.3935, then shrinks
        // the radius and turns the angle by amounts that depend on y and x.
        val x: Double = bd.longitude - 0.0065
        val y: Double = bd.latitude - 0.006
        val z: Double = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * PI)
        val theta: Double = Math.atan2(y, x) - 0.000003 * Math.cos(x * PI)
        val lng: Double = z * Math.cos(theta)
        val lat: Double = z * Math.sin(theta)
        return LatLng(lat, lng)
    }

    /**
     * Mirrors BD2GCJ with the signs reversed and the offset added back last. The corrections use
     * different inputs in each direction, so the two functions only approximately undo each other.
     */
    fun GCJ2BD(bd: LatLng): LatLng {

        val x = bd.longitude
        val y = bd.latitude
        val z: Double = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * PI)
        val theta: Double = Math.atan2(y, x) + 0.000003 * Math.cos(x * PI)
        val lng: Double = z * Math.cos(theta) + 0.0065
        val lat: Double = z * Math.sin(theta) + 0.006
        return LatLng(lat, lng)
    }
}
