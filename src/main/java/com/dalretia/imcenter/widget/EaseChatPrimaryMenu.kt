/*
 * Implements the chat input bar: a text field with a send button, a voice toggle and a
 * quick-phrase toggle, which forward user actions to the listener held by EaseChatPrimaryMenuBase.
 * All visual state follows the integer mode, which only setMode writes; text edits, focus changes
 * and clicks call setMode to swap icons and to choose whether the send button or the voice button
 * is shown. The send button, the IME send action and Ctrl+Enter clear the field before passing its
 * text to onSendBtnClicked. setChatPrimaryMenuListener must be called before the user can type or
 * tap, since these handlers read the listener.
 */
package com.dalretia.imcenter.widget

import android.Manifest
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.core.content.PermissionChecker

import com.hyphenate.util.EMLog
import com.dalretia.base.extend.visibility
import com.dalretia.base.utils.LogUtils
import com.dalretia.base.utils.PermissionManager
import com.dalretia.base.widget.ShowKeyBoard
import com.dalretia.imcenter.R

class EaseChatPrimaryMenu : EaseChatPrimaryMenuBase, View.OnClickListener {

    private var buttonSetModeVoice: ImageView? = null
    private var buttonSend: View? = null
    private var edittext_layout: RelativeLayout? = null
    /**
     * The key listener sets this when a Ctrl key goes down and clears it when the key comes up;
     * the editor-action handler treats Enter as send only while it is true.
     */
    private var ctrlPress = false
    override lateinit var editText: EditText
        private set
    /**
     * Current input state, one of 0 to 3, written only by setMode; onClick reads it to decide
     * whether a toggle opens its panel or returns to the keyboard.
     */
    private var mode = 0

    constructor(context: Context) : super(context) {
        init(context, null)
    }


    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet, defStyle: Int = 0)
            : super(context, attrs, defStyle) {
        init(context, attrs)
    }


    /**
     * Runs in both constructors after the base constructor has already set activity and
     * inputManager, and wires every child view to this class's handlers.
     */
    private fun init(context: Context, attrs: AttributeSet?) {
        LayoutInflater.from(context).inflate(R.layout.ease_widget_chat_edit_menu, this)
        editText = findViewById<EditText>(R.id.et_sendmessage)
        edittext_layout = findViewById<View>(R.id.edittext_layout) as RelativeLayout?
        buttonSetModeVoice = findViewById<View>(R.id.btn_set_mode_voice) as ImageView?
        buttonSend = findViewById(R.id.btn_send)
        val keyboardIcon = findViewById<View>(R.id.keyboardIcon) as ImageView?
        keyboardIcon?.setOnClickListener(this)
        buttonSend?.setOnClickListener(this)
        // The layout must contain btn_set_mode_voice, or this assertion throws during
        // construction.
        buttonSetModeVoice!!.setOnClickListener(this)
        editText.setOnClickListener(this)
        // Focus is requested before the focus listener is attached below, so this first focus
        // change cannot reach that listener.
        editText.requestFocus()

        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                // Every edit lands here, including the setText("") calls made when sending: an
                // empty field returns to mode 0, where the voice button shows, and any text
                // switches to mode 3, where the send button shows.
                if (TextUtils.isEmpty(s)) {
                    setMode(0)
                } else {
                    setMode(3)
                }
                listener.onTyping(s, start, before, count)

            }
            override fun afterTextChanged(s: Editable) {}

        })
        // Returns false so the key event still reaches the EditText's own handling.
        editText.setOnKeyListener { v, keyCode, event ->
            // Track the ctrl state for ctrl+enter sending
            if (keyCode == KeyEvent.KEYCODE_CTRL_LEFT || keyCode == KeyEvent.KEYCODE_CTRL_RIGHT) {
                if (event.action == KeyEvent.ACTION_DOWN) {
                    ctrlPress = true
                } else if (event.action == KeyEvent.ACTION_UP) {
                    ctrlPress = false
                }
            }
            false
        }
        editText.setOnEditorActionListener { v, actionId, event ->
            EMLog.d("key", "keyCode:" + event?.keyCode + " action" + event?.action + " ctrl:" + ctrlPress)
            // Sends on the IME send action, or on an Enter key-down while ctrlPress is true; a
            // plain Enter returns false and is left to the EditText.
            if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER
                            && event.action == KeyEvent.ACTION_DOWN && ctrlPress)) {
                val s = editText.text.toString()
                // Clearing the field first fires onTextChanged, which sets mode 0 and calls
                // onTyping, before the listener receives the captured text s.
                editText.setText("")
                listener.onSendBtnClicked(s)

                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false

        }
        // Gaining focus acts like a tap on the field (mode 0 and onEditTextClicked) and clears the
        // hint; losing focus restores the placeholder hint.
        editText.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if(hasFocus){
                setMode(0)
                listener.onEditTextClicked()
                editText.hint = ""
            } else {
                editText.hint = "请输入消息内容"
            }
        }

    }


    /**
     * Muting disables the field and the voice button, so onClick ignores them. It also clears any
     * draft, which through onTextChanged hides the send button. Unmuting restores the gravity and
     * text size but leaves the field empty.
     */
    override fun checkMute(mute: Boolean) {
        EMLog.e("checkMute", "is mute:$mute")
        if (mute) {
            editText.isEnabled = false
            editText.hint = "全员禁言中"
            editText.setText("")
            editText.gravity = Gravity.CENTER
            editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            buttonSetModeVoice?.isEnabled = false

        } else {
            editText.hint = ""
            editText.gravity = Gravity.TOP or Gravity.START
            editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            editText.isEnabled = true
            buttonSetModeVoice?.isEnabled = true

        }

    }

    override fun onEmojiconInputEvent(emojiContent: CharSequence) {
        editText.append(emojiContent)
    }

    /**
     * Deletes through a synthetic DEL key-down so the EditText removes text at the cursor itself;
     * nothing is sent when the field is already empty.
     */
    override fun onEmojiconDeleteEvent() {
        if (!TextUtils.isEmpty(editText.text)) {
            val event = KeyEvent(0, 0,
                    KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL, 0,
                    0, 0, 0,
                    KeyEvent.KEYCODE_ENDCALL)
            editText.dispatchKeyEvent(event)
        }
    }

    private fun voicePermission(): Boolean {
        val pm = activity.packageManager

        val record  = PermissionChecker.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) ==
                PermissionChecker.PERMISSION_GRANTED
        val modifyRecod = PermissionChecker.checkSelfPermission(activity, Manifest.permission.MODIFY_AUDIO_SETTINGS) ==
                PermissionChecker.PERMISSION_GRANTED
        LogUtils.e("recodAudio："+record+",and modifyRecodAudio:"+modifyRecod)
        return record&&modifyRecod
    }

    override fun onClick(view: View) {
        // Disabled views, such as the muted field and voice button, return here without any
        // effect.
        if (!view.isEnabled) {
            return
        }
        when (view.id) {
            R.id.btn_send -> {
                val s = editText.text.toString()
                editText.setText("")
                listener.onSendBtnClicked(s)
                setMode(0)
            }
            R.id.btn_set_mode_voice -> {
                // If this permission check fails, a tap on the voice button does nothing.
                if(PermissionManager.isHasPermission(activity)){
                    LogUtils.e("已有录音权限")
                    // From any mode except 2 this enters mode 2; a tap while already in mode 2
                    // returns to mode 0 and shows the keyboard again.
                    if (mode == 0 || mode == 1 || mode == 3) {
                        ShowKeyBoard.hide(editText)
                        setMode(2)
                        // The listener call runs 180 ms after the keyboard is asked to hide, not
                        // at once.
                        editText.postDelayed(object :Runnable{
                            override fun run() {
                                listener.onToggleVoiceBtnClicked()
                            }

                        }, 180)
                    } else {
                        setMode(0)
                        ShowKeyBoard.show(editText)
                        listener.onToggleKeyboardClicked()
                    }

                }

            }
            R.id.et_sendmessage -> {
                setMode(0)
                listener.onEditTextClicked()
            }
            R.id.keyboardIcon -> {

                // From any mode except 1 this enters mode 1 and calls onCommonPhrases after the
                // same 180 ms delay; from mode 1 it returns to mode 0 and the keyboard.
                if (mode == 0 || mode == 2 || mode == 3) {//快捷语
                    ShowKeyBoard.hide(editText)
                    setMode(1)
                    editText.postDelayed(object :Runnable{
                        override fun run() {
                            listener.onCommonPhrases()
                        }

                    },180)


                } else {
                    setMode(0)
                    ShowKeyBoard.show(editText)
                    listener.onToggleKeyboardClicked()
                }

            }
        }
    }

    fun setPressToSpeakRecorderView(voiceRecorderView: EaseVoiceRecorderView) {
    }

    /**
     * Stores the mode, then sets the images on keyboardIcon and the voice button. Modes 0, 1 and 2
     * show send only when the field has text and the voice button only when it is empty, while
     * mode 3 always shows send. Any other value updates mode without changing the views.
     */
    private fun setMode(temp: Int) {
        mode = temp
        when (mode) {
            0 -> { //普通语
                (findViewById<View>(R.id.keyboardIcon) as ImageView).setImageResource(R.drawable.quick_text_icon)
                buttonSetModeVoice?.setImageResource(R.drawable.voice_bg)
                val b = editText.text.isNullOrEmpty()
                buttonSend?.visibility(!b)
                buttonSetModeVoice?.visibility(b)
            }
            3 -> {//输入模式
                (findViewById<View>(R.id.keyboardIcon) as ImageView).setImageResource(R.drawable.quick_text_icon)
                buttonSend?.visibility(true)
                buttonSetModeVoice?.visibility(false)
            }
            2 -> { //语音对讲

                (findViewById<View>(R.id.keyboardIcon) as ImageView).setImageResource(R.drawable.quick_text_icon)
                buttonSetModeVoice?.setImageResource(R.drawable.keybord_circle_bg)
                val b = editText.text.isNullOrEmpty()
                buttonSend?.visibility(!b)
                buttonSetModeVoice?.visibility(b)
            }
            1 -> { //快捷语
                (findViewById<View>(R.id.keyboardIcon) as ImageView).setImageResource(R.drawable.ic_keyboard)
                buttonSetModeVoice?.setImageResource(R.drawable.voice_bg)
                val b = editText.text.isNullOrEmpty()
                buttonSend?.visibility(!b)
                buttonSetModeVoice?.visibility(b)
            }
        }
    }

    /**
     * Closing the extend menu resets the bar to mode 0.
     */
    override fun onExtendMenuContainerHide() {
        setMode(0)
    }

    /**
     * Ignored while muted; otherwise inserts at the cursor. For example, inserting "ab" into
     * "hello" with the cursor at 2 gives "heabllo".
     */
    override fun onTextInsert(text: CharSequence) {
        if (editText.isEnabled) {
            setMode(0)
            ShowKeyBoard.show(editText)
            val start = editText.selectionStart
            val editable = editText.editableText
            editable.insert(start, text)
        }

    }

    /**
     * Ignored while muted; otherwise replaces the text and puts the cursor at its end, so
     * setText("hi") leaves the selection at 2.
     */
    override fun setText(text: String) {
        if (editText.isEnabled) {
            setMode(0)
            ShowKeyBoard.show(editText)
            editText.setText(text)
            editText.setSelection(text.length)
        }
    }


    /**
     * Sends straight through the listener without reading or clearing the field.
     */
    override fun sendText(text: String) {
        listener.onSendBtnClicked(text)
    }
}
