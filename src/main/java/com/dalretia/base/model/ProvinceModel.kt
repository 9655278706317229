/*
 * Top of the location tree: each province holds a CityModel list, and each city holds a
 * DistrictModel list. Pickers show name, or empty text when it is null.
 */
package com.dalretia.base.model

import com.contrarywind.interfaces.IPickerViewData

class ProvinceModel : IPickerViewData {
    var name: String? = null
    var cityList: List<CityModel>? = null
    override fun getPickerViewText(): String {
        return name ?: ""
    }

    override fun toString(): String {
        return "ProvinceModel [name=" + name + ", cityList=" + cityList + "]"
    }

    constructor()
    constructor(name: String, cityList: List<CityModel>) {
        this.name = name
        this.cityList = cityList
    }
}
