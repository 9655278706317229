package com.dalretia.base.utils

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.contrarywind.listener.OnItemSelectedListener
import com.contrarywind.view.WheelView
import com.dalretia.base.model.CityModel
import com.dalretia.base.model.DistrictModel
import com.dalretia.base.model.ProvinceModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Province / city / district picker: three wheels shown at the bottom of the given decor view
 * (a FrameLayout of the screen), over the regions in assets/address.json. 确定 hands the three
 * names to the listener.
 */
class AddressPickUtils {

    interface OnAddressPickListener {
        fun addressPick(province: String, city: String, district: String)
    }

    fun addressPickView(context: Context, decorView: View, listener: OnAddressPickListener) {
        val provinces: List<ProvinceModel> = context.assets.open("address.json").reader().use {
            Gson().fromJson(it, object : TypeToken<List<ProvinceModel>>() {}.type)
        }
        val provinceWheel = WheelView(context)
        val cityWheel = WheelView(context)
        val districtWheel = WheelView(context)
        fun cities() = provinces[provinceWheel.currentItem].cityList ?: emptyList<CityModel>()
        fun districts() = cities().getOrNull(cityWheel.currentItem)?.districtList ?: emptyList<DistrictModel>()
        provinceWheel.adapter = ArrayWheelAdapter(provinces)
        cityWheel.adapter = ArrayWheelAdapter(cities())
        districtWheel.adapter = ArrayWheelAdapter(districts())
        provinceWheel.setOnItemSelectedListener(OnItemSelectedListener {
            cityWheel.adapter = ArrayWheelAdapter(cities())
            cityWheel.currentItem = 0
            districtWheel.adapter = ArrayWheelAdapter(districts())
            districtWheel.currentItem = 0
        })
        cityWheel.setOnItemSelectedListener(OnItemSelectedListener {
            districtWheel.adapter = ArrayWheelAdapter(districts())
            districtWheel.currentItem = 0
        })

        val panel = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
            isClickable = true
        }
        val bar = LinearLayout(context)
        val cancel = button(context, "取消", Color.parseColor("#22272E"))
        val submit = button(context, "确定", Color.parseColor("#5AD199"))
        bar.addView(cancel, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        bar.addView(submit, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        val wheels = LinearLayout(context)
        listOf(provinceWheel, cityWheel, districtWheel).forEach {
            wheels.addView(it, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
        panel.addView(bar)
        panel.addView(wheels)

        val parent = decorView as ViewGroup
        parent.addView(panel, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        cancel.setOnClickListener { parent.removeView(panel) }
        submit.setOnClickListener {
            parent.removeView(panel)
            val province = provinces[provinceWheel.currentItem]
            val city = cities().getOrNull(cityWheel.currentItem)
            val district = districts().getOrNull(districtWheel.currentItem)
            listener.addressPick(province.name ?: "", city?.name ?: "", district?.name ?: "")
        }
    }

    private fun button(context: Context, text: String, color: Int) = TextView(context).apply {
        this.text = text
        setTextColor(color)
        textSize = 16f
        gravity = Gravity.CENTER
        setPadding(0, 24, 0, 24)
    }
}
