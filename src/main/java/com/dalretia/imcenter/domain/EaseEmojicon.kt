/*
 * Expression entry with a name and id; the nested Type separates normal from big expressions.
 */
package com.dalretia.imcenter.domain

/**
 * 表情：名称及表情 id
 */
class EaseEmojicon {
    var name: String? = null
    var identityCode: String? = null

    enum class Type {
        /** 普通表情 */
        NORMAL,
        /** 大表情 */
        BIG_EXPRESSION
    }
}
