/*
 * Relays phrase lists and phrase edit requests through one shared, lazily created instance:
 * callers register a list listener and an edit listener, then forwarding calls reach whichever
 * listener is registered. Each slot keeps only its latest listener, and calls made before
 * registration are silently dropped.
 */
package com.dalretia.imcenter.parse

import com.dalretia.imcenter.widget.quicktext.QuickText

class PhrasesApiManager private constructor(){
    private var onPhrasesListener: OnPhrasesListener? = null
    fun registerOnPhrasesListener(onPhrasesListener: OnPhrasesListener) {
        this.onPhrasesListener = onPhrasesListener
    }
    private var onEditPhrasesListener: OnEditPhrasesListener? = null
    fun registerOnEditPhrasesListener(onEditPhrasesListener: OnEditPhrasesListener) {
        this.onEditPhrasesListener = onEditPhrasesListener
    }
    /**
     * The list, null included, is passed along unchanged to getPhrasheList.
     */
    fun sendPhrases(list: List<QuickText>?) {
        if (onPhrasesListener != null) {
            onPhrasesListener!!.getPhrasheList(list)
        }
    }
    fun addPhrashe(msg: String) {
        if (onEditPhrasesListener != null) {
            onEditPhrasesListener!!.addPhrashe(msg)
        }
    }
    fun editPhrashe(id: Long, msg: String) {
        if (onEditPhrasesListener != null) {
            onEditPhrasesListener!!.editPhrashe(id, msg)
        }
    }

    fun deletePhrashe(id: Long) {
        if (onEditPhrasesListener != null) {
            onEditPhrasesListener!!.deletePhrashe(id)
        }
    }

    interface OnPhrasesListener {
        fun getPhrasheList(list: List<QuickText>?)
    }

    interface OnEditPhrasesListener {
        fun addPhrashe(msg: String)
        fun editPhrashe(id: Long, msg: String)
        fun deletePhrashe(id: Long)
    }


    companion object {
        /**
         * Built on first access; Kotlin's default lazy is synchronized, so concurrent first calls
         * share one instance.
         */
        val instance by lazy { PhrasesApiManager() }
        /**
         * Gives the accessor the JVM name instance for Java callers.
         */
        @JvmName("instance") fun getInstance() = instance
    }


}
