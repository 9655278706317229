/*
 * A chat input bar built on LinearLayout that stacks a primary input menu with an optional
 * quick-phrase panel and an optional sound-recording panel, all inflated from one layout in the
 * constructor. After construction, init must be called once to wire the panels and the primary
 * menu's callbacks. Events from the primary menu go either to the ChatInputMenuListener or to
 * private toggles that change which panel is visible. Opening one panel closes the other. Hiding
 * the panels, on an edit-text tap, a keyboard toggle or a back press, tells the primary menu only
 * when a panel was actually open.
 */
package com.dalretia.imcenter.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.hyphenate.util.EMLog
import com.dalretia.base.utils.LogUtils
import com.dalretia.imcenter.R
import com.dalretia.imcenter.domain.EaseEmojicon
import com.dalretia.imcenter.domain.EaseEmojiconGroupEntity
import com.dalretia.imcenter.widget.quicktext.EaseQuickTextLayout
import com.dalretia.imcenter.widget.quicktext.OnQuickTextSelectListener
import com.dalretia.imcenter.widget.voice.EaseSoundRecordingLayout

class EaseChatInputMenu : LinearLayout{

    protected lateinit var layoutInflater: LayoutInflater
    var primaryMenu: EaseChatPrimaryMenu? = null
    private var quicktextMenu: EaseQuickTextLayout? = null
    private var soundMenu: EaseSoundRecordingLayout? = null
    private var listener: ChatInputMenuListener? = null
    /**
     * Makes init a one-time operation, so repeated calls cannot replace the listeners already set
     * on the child views.
     */
    private var inited = false
    /**
     * Holds the last mute state sent to the primary menu; because it starts false, a first
     * checkMute(false) forwards nothing.
     */
    private var isMuted = false

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : this(context, attrs)

    constructor(context: Context) : super(context) {

        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    override fun getRightPaddingOffset(): Int {
        return super.getRightPaddingOffset()
    }

    /**
     * The two panel lookups are cast as nullable, so a layout without them still works, and every
     * later use of those panels goes through safe calls.
     */
    private fun init(context: Context, attrs: AttributeSet?) {
        layoutInflater = LayoutInflater.from(context)
        layoutInflater.inflate(R.layout.ease_widget_chat_input_menu, this as ViewGroup)
        primaryMenu = findViewById<EaseChatPrimaryMenu>(R.id.primary_menu) as EaseChatPrimaryMenu
        quicktextMenu = findViewById<EaseQuickTextLayout>(R.id.quicktext_menu) as EaseQuickTextLayout?
        soundMenu = findViewById<EaseSoundRecordingLayout>(R.id.soundrecord_menu) as EaseSoundRecordingLayout?
    }

    @SuppressLint("InflateParams")
    fun init(emojiconGroupList: List<EaseEmojiconGroupEntity>?) {
        // Set only after wiring finishes, so a second call, with or without a list, returns here
        // and changes nothing.
        if (inited) {
            return
        }

        //====================常用语控件操作
        quicktextMenu?.setOnQuickTextSelectListener(object : OnQuickTextSelectListener {
            override fun sendText(msg: String) {
                primaryMenu?.sendText(msg)
            }

            // Choosing a phrase only fills the input field without sending it, and closes the
            // phrase panel.
            override fun selectText(msg: String) {
                setText(msg)
                quicktextMenu!!.visibility = View.GONE
            }
        })

        //==============录音按钮操作
        if (soundMenu?.view != null) {
            // The lambda returns false, leaving the touch unconsumed, while no
            // ChatInputMenuListener is set; the listener is read on each event, so it may be set
            // after init.
            soundMenu?.view?.setOnTouchListener { v, event -> listener != null && listener!!.onPressToSpeakBtnTouch(v, event) }
        }

        processChatMenu()
        inited = true
    }


    fun init() {
        init(null)
    }

    protected fun processChatMenu() {
        primaryMenu?.setChatPrimaryMenuListener(object : EaseChatPrimaryMenuBase.EaseChatPrimaryMenuListener {
            override fun onTyping(s: CharSequence, start: Int, before: Int, count: Int) {
                listener?.onTyping(s, start, before, count)
            }

            override fun onSendBtnClicked(content: String) {
                listener?.onSendMessage(content)

            }

            override fun onToggleEmojiconClicked() {

            }

            override fun onToggleVoiceBtnClicked() {
                toggleSoundRecord()
            }

            override fun onToggleExtendClicked() {}

            override fun onEditTextClicked() {
                hideExtendMenuContainer()
            }

            // Same forwarding rule as the record view's touch handler: false unless a listener
            // exists and consumes the event.
            override fun onPressToSpeakBtnTouch(v: View, event: MotionEvent): Boolean {
                return listener != null && listener!!.onPressToSpeakBtnTouch(v, event)
            }

            override fun onCommonPhrases() {
                toggleQuickText()
            }

            override fun onToggleKeyboardClicked() {
                hideExtendMenuContainer()
            }
        })
    }

    /**
     * Forwards only changes: calling checkMute(true) twice logs and updates the primary menu once.
     */
    fun checkMute(isMute: Boolean){
        if(isMuted != isMute){
            isMuted = isMute
            EMLog.e("ChatInputMenu","checkMute:"+isMute)
            primaryMenu?.checkMute(isMute)
        }
    }

    fun insertText(text: String) {
        primaryMenu?.onTextInsert(text)
    }

    fun setText(text: String) {
        primaryMenu?.setText(text)
    }

    /**
     * Hiding the sound panel first means at most one panel is open after a toggle; if the phrase
     * panel is absent, both branches do nothing.
     */
    private fun toggleQuickText() {
        soundMenu?.setVisibility(View.GONE)
        if (quicktextMenu != null && quicktextMenu!!.visibility == View.GONE) {
            quicktextMenu?.setVisibility(View.VISIBLE)
        } else {
            quicktextMenu?.setVisibility(View.GONE)
        }
    }

    /**
     * Mirror of toggleQuickText: hides the phrase panel, then flips the sound panel between gone
     * and visible.
     */
    private fun toggleSoundRecord() {
        quicktextMenu?.setVisibility(View.GONE)
        if (soundMenu != null && soundMenu!!.visibility == View.GONE) {
            soundMenu?.setVisibility(View.VISIBLE)
        } else {
            soundMenu?.setVisibility(View.GONE)
        }
    }

    /**
     * The primary menu is notified only when a panel was visible before this call; both panels are
     * hidden either way.
     */
    fun hideExtendMenuContainer() {
        if (quicktextMenu != null && quicktextMenu!!.visibility == View.VISIBLE || soundMenu != null && soundMenu!!.visibility == View.VISIBLE) {
            primaryMenu?.onExtendMenuContainerHide()
        }
        quicktextMenu?.setVisibility(View.GONE)
        soundMenu?.setVisibility(View.GONE)

    }

    /**
     * Returns false after closing an open panel and true only when neither panel is visible, so
     * the caller can tell whether this press was used to close a panel.
     */
    fun onBackPressed(): Boolean {
        LogUtils.i("q:${quicktextMenu?.visibility} s:${soundMenu?.visibility}")
        return if (quicktextMenu != null && quicktextMenu!!.visibility == View.VISIBLE) {
            hideExtendMenuContainer()
            false
        } else if (soundMenu != null && soundMenu!!.visibility == View.VISIBLE) {
            hideExtendMenuContainer()
            false
        } else {
            true
        }
    }

    fun setChatInputMenuListener(listener: ChatInputMenuListener) {
        this.listener = listener
    }

    interface ChatInputMenuListener {
        fun onSendMessage(content: String)
        fun onBigExpressionClicked(emojicon: EaseEmojicon)
        fun onTyping(s: CharSequence, start: Int, before: Int, count: Int)
        fun onPressToSpeakBtnTouch(v: View, event: MotionEvent): Boolean
    }
}
