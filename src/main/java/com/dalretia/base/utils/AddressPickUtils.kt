/*
 * Shows a province, city and district picker on three wheels laid over a parent view, and reports
 * the chosen names. The province tree is parsed from the province.json asset on every call. The
 * city and district wheels are refilled from the current province and city indexes whenever a
 * higher wheel changes. Both cancel and confirm remove the picker from the parent.
 */
package com.dalretia.base.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.contrarywind.listener.OnItemSelectedListener
import com.contrarywind.view.WheelView
import com.dalretia.base.R
import com.dalretia.base.model.CityModel
import com.dalretia.base.model.DistrictModel
import com.dalretia.base.model.ProvinceModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Picks province, city and district on three linked wheels (data: assets/province.json), shown
 * over the bottom of the given view; "确定" hands the three names to the listener.
 */
class AddressPickUtils {

    interface OnAddressPickListener {
        fun addressPick(province: String, city: String, district: String)
    }

    fun addressPickView(context: Context, decorView: View, listener: OnAddressPickListener) {
        val provinces: List<ProvinceModel> = context.assets.open("province.json").reader().use {
            Gson().fromJson(it, object : TypeToken<List<ProvinceModel>>() {}.type)
        }
        // decorView must be a ViewGroup, or this cast throws ClassCastException.
        val parent = decorView as ViewGroup
        val view = LayoutInflater.from(context).inflate(R.layout.address_pick_layout, parent, false)
        val provinceWheel = view.findViewById<WheelView>(R.id.mProvinceWheel)
        val cityWheel = view.findViewById<WheelView>(R.id.mCityWheel)
        val districtWheel = view.findViewById<WheelView>(R.id.mDistrictWheel)

        // A null cityList or districtList becomes empty, and getOrNull keeps an empty city list
        // from throwing.
        fun cities() = provinces[provinceWheel.currentItem].cityList.orEmpty()
        fun districts() = cities().getOrNull(cityWheel.currentItem)?.districtList.orEmpty()
        fun showDistricts() {
            districtWheel.adapter = ArrayWheelAdapter<DistrictModel>(districts())
            districtWheel.currentItem = 0
        }
        fun showCities() {
            cityWheel.adapter = ArrayWheelAdapter<CityModel>(cities())
            cityWheel.currentItem = 0
            // Refilling the cities resets the city to index 0 and cascades into the districts, so
            // a province change never leaves another city's districts on screen.
            showDistricts()
        }

        provinceWheel.adapter = ArrayWheelAdapter(provinces)
        provinceWheel.currentItem = 0
        // provinces[0] is read here at once, so the asset must hold at least one province.
        showCities()
        provinceWheel.setOnItemSelectedListener(OnItemSelectedListener { showCities() })
        cityWheel.setOnItemSelectedListener(OnItemSelectedListener { showDistricts() })

        view.findViewById<View>(R.id.mAddressCancel).setOnClickListener { parent.removeView(view) }
        view.findViewById<View>(R.id.mAddressConfirm).setOnClickListener {
            // Missing names are sent as empty strings; for example, a province with no cities
            // yields (province, "", "").
            listener.addressPick(provinces[provinceWheel.currentItem].name ?: "",
                cities().getOrNull(cityWheel.currentItem)?.name ?: "",
                districts().getOrNull(districtWheel.currentItem)?.name ?: "")
            parent.removeView(view)
        }
        parent.addView(view)
    }
}
