package com.dalretia.base.model

import com.contrarywind.interfaces.IPickerViewData

/**
 * Leaf of the location tree: a district with a name and zipcode. Pickers label it by name, or by
 * empty text when name is unset.
 */
class DistrictModel : IPickerViewData {
    var name: String? = null
    var zipcode: String? = null
    override fun getPickerViewText(): String {
        return name ?: ""
    }

    override fun toString(): String {
        return "DistrictModel [name=" + name + ", zipcode=" + zipcode + "]"
    }

    constructor()
    constructor(name: String, zipcode: String) {
        this.name = name
        this.zipcode = zipcode
    }
}
