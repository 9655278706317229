/*
 * Wraps a single centred EditText that is limited to BOX_COUNT characters. Each text change is
 * reported to the listener as a completeness flag plus the current text.
 */
package com.dalretia.base.widget

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.widget.EditText
import android.widget.LinearLayout

/**
 * The image-code entry: one field of BOX_COUNT characters; the listener hears whether the code is
 * complete, and the code.
 */
class InputBoxLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface OnBoxListener {
        fun onIsOrNotComplete(isComplete: Boolean, imgCode: String?)
    }

    private var listener: OnBoxListener? = null

    private val editText = EditText(context).apply {
        gravity = Gravity.CENTER
        isSingleLine = true
        // Letter spacing is measured in ems, so this adds one em between characters.
        letterSpacing = 1f
        // Typed or pasted text beyond four characters is cut off, so the code never exceeds
        // BOX_COUNT.
        filters = arrayOf(InputFilter.LengthFilter(BOX_COUNT))
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val code = s?.toString() ?: ""
                // Runs on every change, including cleanText: "12" reports (false, "12"), "1234"
                // reports (true, "1234") and clearing reports (false, ""). Changes made before a
                // listener is set are not reported.
                listener?.onIsOrNotComplete(code.length == BOX_COUNT, code)
            }
        })
    }

    init {
        addView(editText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setOnBoxListener(listener: OnBoxListener) {
        this.listener = listener
    }

    fun cleanText() {
        editText.setText("")
    }

    companion object {
        const val BOX_COUNT = 4
    }
}
