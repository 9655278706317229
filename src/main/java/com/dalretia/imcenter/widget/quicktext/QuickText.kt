package com.dalretia.imcenter.widget.quicktext

/**
 * 快捷短语实体类
 */
data class QuickText  (
        val phrases_id:Long,
        val content:String,
        var isShowDelete:Boolean = false,
        var isEditMode:Boolean = false
)
