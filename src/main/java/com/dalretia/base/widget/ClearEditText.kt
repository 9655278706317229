/*
 * Provides an EditText that can show a delete icon at its right edge while it holds non-blank
 * text, and empties itself when that icon is tapped. setDeleteDrawable(true) loads the icon and
 * registers the view as its own TextWatcher. afterTextChanged then shows or hides the icon, and
 * onTouchEvent uses the icon's presence to decide whether a tap clears. Before that call no
 * watcher is added, so typing does not toggle the icon.
 */
package com.dalretia.base.widget

import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import com.dalretia.base.R

class ClearEditText : AppCompatEditText, TextWatcher {
    private var mClearDrawable: Drawable? = null
    private var isDelete = false

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(
        context, attrs, android.R.attr.editTextStyle
        //EditText默认样式
    )

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    ) {

        init()
    }

    fun setDeleteDrawable(isDelete: Boolean) {
        this.isDelete = isDelete
        init()
    }

    /**
     * Also runs from the constructor while isDelete is still false, so there it does nothing.
     */
    private fun init() {
        if (isDelete) {
            //获取EditText的DrawableRight
            mClearDrawable = compoundDrawables[2]
            mClearDrawable = resources.getDrawable(R.drawable.icon_delete)
            mClearDrawable!!.setBounds(
                0, 0, mClearDrawable!!.intrinsicWidth,
                mClearDrawable!!.intrinsicHeight
            )
            addTextChangedListener(this)
        }
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    /**
     * Scans inward from both ends, skipping chars <= ' ' as String.trim does. For "  ab " it stops
     * with i=2 and last=3, giving "ab" and showing the icon. For "   " i runs to 3, past last=2,
     * giving an empty string.
     */
    override fun afterTextChanged(s: Editable) {
        val text = text.toString()
        var last = text.length - 1
        var i = 0
        var isEnd = false
        while (i <= last) {
            val value = text[if (!isEnd) i else last]
            //判断前\后为空
            if (!isEnd) {
                if (!isTrim(value)) {
                    isEnd = true
                } else {
                    i++
                }
            } else {
                if (!isTrim(value)) {
                    break
                }
                last--
            }
        }
        val str = text.subSequence(i, last + 1).toString()

        //空则清除
        if (TextUtils.isEmpty(str)) {
            // Passing null for every side also removes any left, top or bottom drawables.
            setCompoundDrawables(null, null, null, null)
        } else {
            setCompoundDrawables(null, null, mClearDrawable, null)
        }
    }

    private fun isTrim(`val`: Char) : Boolean{
        return `val` <= ' '
    }

    /**
     * 当手指抬起的位置在clean的图标的区域
     * 我们将此视为进行清除操作
     * getWidth():得到控件的宽度
     * event.getX():抬起时的坐标(改坐标是相对于控件本身而言的)
     * getTotalPaddingRight():clean的图标左边缘至控件右边缘的距离
     * getPaddingRight():clean的图标右边缘至控件右边缘的距离
     * 于是:
     * getWidth() - getTotalPaddingRight()表示:
     * 控件左边到clean的图标左边缘的区域
     * getWidth() - getPaddingRight()表示:
     * 控件左边到clean的图标右边缘的区域
     * 所以这两者之间的区域刚好是clean的图标的区域
     * */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_UP -> {
                // Hit test example: with width 500, paddingRight 20 and totalPaddingRight 60, an
                // ACTION_UP with x between 440 and 480 lands on the icon.
                var isInnerWidth = event.x > width - totalPaddingRight
                isInnerWidth = isInnerWidth and (event.x < width - paddingRight)
                var isClean = isInnerWidth
                //判断是否有输入字符
                isClean = isClean and (compoundDrawables[2] != null)
                if (isClean) setText("")
            }
        }
        // The event still goes to the base class, so cursor and focus handling work as usual.
        return super.onTouchEvent(event)
    }
}
