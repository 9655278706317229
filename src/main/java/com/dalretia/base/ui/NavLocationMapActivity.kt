/*
 * Shows one location, given by intent extras, as a marker on an AMap 2D map, with its address and
 * an info line below it, and offers a bottom dialog that hands the point to an installed
 * third-party map app. Every lifecycle callback is forwarded to the MapView. onCreate sets up the
 * map before handleIntent draws the point, and onNewIntent re-runs handleIntent so a new location
 * replaces the old one. The lat, lng and address fields, filled by handleIntent, are read later by
 * the dialog's click handlers.
 */
package com.dalretia.base.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast

import com.amap.api.maps2d.AMap
import com.amap.api.maps2d.CameraUpdateFactory
import com.amap.api.maps2d.MapView
import com.amap.api.maps2d.model.BitmapDescriptorFactory
import com.amap.api.maps2d.model.CameraPosition
import com.amap.api.maps2d.model.LatLng
import com.amap.api.maps2d.model.MarkerOptions
import com.dalretia.base.R
import com.dalretia.base.base.BaseActivity
import com.dalretia.base.extend.onClick
import com.dalretia.base.extend.visibility
import com.dalretia.base.utils.LogUtils
import com.dalretia.base.utils.MapUtils
import com.dalretia.base.widget.EasyDialog

/**
 * 查看位置
 */
class NavLocationMapActivity : BaseActivity() {

    /**
     * Assigned only in initView; location() reaches the map through mapView.map instead.
     */
    private var aMap: AMap? = null
    private var lat: String? = null
    private var lng: String? = null
    private var address: String? = null
    private var pca: String? = null
    private var distance: String? = null

    override fun inflateLayout() {
        setContentView(R.layout.activity_location)
    }

    /**
     * If the new intent lacks any required extra, the activity finishes rather than keeping the
     * previous location.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val mapView = findViewById<MapView>(R.id.mapView)
        // Forwarded before initView or location() touch mapView.map.
        mapView.onCreate(savedInstanceState)


        initView()

        // Runs after initView, so map type and UI settings are in place before the marker is
        // drawn.
        handleIntent(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        val mapView = findViewById<MapView>(R.id.mapView)
        mapView.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        val mapView = findViewById<MapView>(R.id.mapView)
        mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        val mapView = findViewById<MapView>(R.id.mapView)
        mapView.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val mapView = findViewById<MapView>(R.id.mapView)
        mapView.onSaveInstanceState(outState)
    }

    private fun handleIntent(intent: Intent?) {

        // Only these four keys are required; distance is optional. hasExtra is true even when a
        // key holds null, and a null latitude or longitude then fails at the !! in location().
        if (intent != null && intent.hasExtra("latitude") && intent.hasExtra("longitude")
            && intent.hasExtra("address") && intent.hasExtra("pca")) {
            lat = intent.getStringExtra("latitude")
            lng = intent.getStringExtra("longitude")
            address = intent.getStringExtra("address")
            // May be null when the extra is absent; location() then shows pca alone.
            distance = intent.getStringExtra("distance")
            pca = intent.getStringExtra("pca")
            location()
        } else {
            LogUtils.e("未传入经纬度信息")
            Toast.makeText(this, "未传入经纬度信息", Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    private fun location(){
        val latLng = LatLng(lat!!.toDouble(), lng!!.toDouble())
        val markerOptions = MarkerOptions().apply {
            draggable(false)
            position(latLng)
            icon(BitmapDescriptorFactory.fromResource(R.drawable.location_dot_icon))
        }
        val mapView = findViewById<MapView>(R.id.mapView)
        // Earlier markers are cleared first, so only the dot for the current intent is shown.
        mapView.map.clear()
        mapView.map.addMarker(markerOptions)

        //定义一个CameraPosition对象，参数为目标经纬度、级别、角度、方向
        val cameraPosition = CameraPosition(latLng,16f,0f,30f)
        //使用 CameraUpdateFactory 生成镜头移动对象，并将地图视角移到该位置
        val mCameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition)

        val mapView2 = findViewById<MapView>(R.id.mapView)
        // moveCamera jumps straight to the position without animation.
        mapView2.map.moveCamera(mCameraUpdate);

        val addressTv = findViewById<TextView>(R.id.addressTv)
        addressTv.text = address

        // With distance "1.2km", the info line is "1.2km", then the split_dot string, then pca; a
        // null or empty distance yields just pca.
        val infoStr = if (distance.isNullOrEmpty()) pca else "$distance${getResources().getString(R.string.split_dot)}$pca"
        val infoTv = findViewById<TextView>(R.id.infoTv)
        infoTv.text = infoStr
    }

    private fun initView() {

        // initView is called only from onCreate, so this check only guards against a second call.
        if (aMap == null) {
            val mapView = findViewById<MapView>(R.id.mapView)
            aMap = mapView.map
        }
        aMap?.mapType = AMap.MAP_TYPE_NORMAL // 矢量地图模式

        //隐藏缩放工具
        val uiSetting = aMap?.uiSettings
        uiSetting?.isZoomControlsEnabled = false
        uiSetting?.isScaleControlsEnabled = false

        val navigationBtn = findViewById<TextView>(R.id.navigationBtn)
        navigationBtn.onClick {
            navigation()
       }
    }

    private fun navigation(){
        // The result is checked below by package name, with contains() deciding which options are
        // shown.
        val maps = MapUtils.getDituArray(mContext)
        if (maps.isEmpty()) {
            Toast.makeText(this, "请先安装地图应用！", Toast.LENGTH_SHORT).show()
        } else {
            val layoutView = View.inflate(mContext, R.layout.bottom_anim_dialog_layout, null)
            val baidu = layoutView.findViewById<TextView>(R.id.baidu)
            val gaode = layoutView.findViewById<TextView>(R.id.gaode)
            val tencent = layoutView.findViewById<TextView>(R.id.tencent)
            // Each option is visible only when its package appears in maps.
            baidu.visibility(maps.contains("com.baidu.BaiduMap")) // 百度地图包名
            gaode.visibility(maps.contains("com.autonavi.minimap")) // 高德地图包名
            tencent.visibility(maps.contains("com.tencent.map")) // 腾讯地图包名
            //  三方地图跳转
            val easyDialog = EasyDialog.Builder(mContext).setTitle(null)
                .setLeftText(null)
                .setRightText(null)
                .setContentView(layoutView)
            // Click handlers are attached after showing, on the same views that sit inside the
            // shown dialog.
            easyDialog.showBottom()

            baidu.onClick {
                // Each option passes the parsed coordinates and the address to MapUtils.goToMap
                // under its package name, then closes the dialog.
                MapUtils.goToMap(mContext, "com.baidu.BaiduMap", lat!!.toDouble(), lng!!.toDouble(), address!!)
                easyDialog.dismiss()
            }
            gaode.onClick {
                MapUtils.goToMap(mContext, "com.autonavi.minimap", lat!!.toDouble(), lng!!.toDouble(), address!!)
                easyDialog.dismiss()
            }
            tencent.onClick {
                MapUtils.goToMap(mContext, "com.tencent.map", lat!!.toDouble(), lng!!.toDouble(), address!!)
                easyDialog.dismiss()
            }
            val cancel = layoutView.findViewById<View>(R.id.cancel)
            cancel.onClick{
                easyDialog.dismiss()
            }
        }
    }
}
