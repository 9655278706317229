/*
 * City node in a province, city and district tree that a picker shows by name. getPickerViewText
 * returns an empty string when name is null.
 */
package com.dalretia.base.model

import com.contrarywind.interfaces.IPickerViewData

class CityModel : IPickerViewData {
    var name: String? = null
    var districtList: List<DistrictModel>? = null
    override fun getPickerViewText(): String {
        return name ?: ""
    }

    override fun toString(): String {
        return "CityModel [name=$name, districtList=$districtList]"
    }

    constructor()
    constructor(name: String, districtList: List<DistrictModel>) {
        this.name = name
        this.districtList = districtList
    }
}
