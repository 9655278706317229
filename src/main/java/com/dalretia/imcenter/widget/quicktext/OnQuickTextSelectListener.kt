package com.dalretia.imcenter.widget.quicktext

/**
 * 用于回调快捷文本文本的选择接口
 */
interface OnQuickTextSelectListener {

    /**
     * 执行快捷文本的发送操作
     */
    fun sendText(msg: String)

    /**
     * 执行快捷文本的填充操作
     */
    fun selectText(msg: String)

}
