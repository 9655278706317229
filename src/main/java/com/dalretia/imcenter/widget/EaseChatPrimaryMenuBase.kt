/*
 * Base class for chat input bars: it gets the host Activity and the input method service at
 * construction and holds the listener that subclasses notify. Subclasses supply editText and
 * implement the abstract hooks the chat screen calls for sending, inserting text, emoji input and
 * mute changes.
 */
package com.dalretia.imcenter.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.RelativeLayout

abstract class EaseChatPrimaryMenuBase : RelativeLayout {
    protected lateinit var inputManager: InputMethodManager
    protected lateinit var activity: Activity
    protected lateinit var listener: EaseChatPrimaryMenuListener

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context) : super(context) {
        init(context)
    }

    private fun init(context: Context) {
        // The context must be an Activity; any other context makes this cast throw while the view
        // is being built.
        activity = context as Activity
        inputManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }

    /**
     * Must be called before the subclass raises any event, because listener is lateinit and
     * reading it earlier throws.
     */
    fun setChatPrimaryMenuListener(listener: EaseChatPrimaryMenuListener) {
        this.listener = listener
    }


    abstract val editText: EditText

    /**
     * Callbacks the input bar raises for sends, typing and panel toggles, implemented by the host
     * screen.
     */
    interface EaseChatPrimaryMenuListener {
        fun onSendBtnClicked(content: String)

        fun onTyping(s: CharSequence, start: Int, before: Int, count: Int)

        fun onToggleVoiceBtnClicked()


        fun onToggleExtendClicked()


        fun onToggleEmojiconClicked()

        fun onEditTextClicked()
        fun onToggleKeyboardClicked()

        fun onCommonPhrases()
        fun onPressToSpeakBtnTouch(v: View, event: MotionEvent): Boolean
    }

    abstract fun onExtendMenuContainerHide()

    abstract fun sendText(text: String)

    abstract fun setText(text: String)


    abstract fun onTextInsert(text: CharSequence)

    abstract fun onEmojiconInputEvent(emojiContent: CharSequence)

    abstract fun onEmojiconDeleteEvent()

    abstract fun checkMute(mute: Boolean)
}
