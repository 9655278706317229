/*
 * Mutable data class whose four fields all have default values.
 */
package com.dalretia.base.model

data class TestData(
    var userName: String = "default",
    var pwd: String = "notNull",
    var sex: String = "male",
    var id: Int = -1
)
