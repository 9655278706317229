/*
 * Shows a text bubble in a PopupWindow, set up through a chained Builder. Each Builder wraps one
 * BubblePopupView, and its setters only store values in that instance's fields. show inflates the
 * bubble layout and passes each stored setting to the BubbleLayout. It then sets the text and
 * places the window relative to the anchor's window. Every show dismisses the previous popup and
 * builds a new one, and updatePosition and dismiss act on the latest popup, so show must be called
 * first.
 */
package com.dalretia.base.widget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import androidx.annotation.ColorInt
import com.dalretia.base.R

class BubblePopupView private constructor(val context: Context){
    /**
     * -1 marks a setting as unset. show passes a field to the layout only when it differs from -1,
     * so unset fields keep whatever the layout itself defines.
     */
    private val DEFAULT_VALUE: Int = -1
    private var mOffset = DEFAULT_VALUE
    private var mDirection = DEFAULT_VALUE
    private var mRadius = DEFAULT_VALUE
    private var mBackgroundColor = DEFAULT_VALUE
    private var mShadowColor = DEFAULT_VALUE
    private var mShadowSize = DEFAULT_VALUE
    private var mText: String = ""
    private var isOutsideTouchable: Boolean = false

    private lateinit var popup: PopupWindow


    class Builder constructor(context: Context){
        private var b : BubblePopupView? = BubblePopupView(context)

        fun offset(offset : Int) : Builder{
            b?.mOffset=offset
            return this
        }

        /**
         * Directions are stored as plain codes for BubbleLayout.setDirection: left 1, top 2, right
         * 3, bottom 4. Only the last one called counts.
         */
        fun left(): Builder {
            b?.mDirection = 1
            return this
        }

        fun top() : Builder{
            b?.mDirection = 2
            return this
        }

        fun right(): Builder {
            b?.mDirection = 3
            return this
        }

        fun bottom() : Builder{
            b?.mDirection = 4
            return this
        }

        fun radius(radius: Int): Builder {
            b?.mRadius = radius
            return this
        }

        fun backgroundColor(@ColorInt color: Int): Builder {
            b?.mBackgroundColor = color
            return this
        }

        fun shadowColor(@ColorInt color: Int): Builder {
            b?.mShadowColor = color
            return this
        }

        fun shadowSize(size: Int): Builder {
            b?.mShadowSize = size
            return this
        }

        fun content(text: String) : Builder{
            b?.mText=text
            return this
        }

        fun setOutsideTouchable(
            isOutdide: Boolean
        ) : Builder{
            b?.isOutsideTouchable = isOutdide
            return this
        }

        /**
         * Nothing is built before this call, so setters used after show only take effect on the
         * next show.
         */
        fun show(achor: View,x: Int,y: Int){
            b?.show(achor,x,y)
        }

        fun dismiss(){
            b?.dismiss()
        }

        fun updatePosition(x: Int,y: Int){
            b?.update(x,y)
        }


    }

    private fun show(
        achour: View,x: Int,y: Int
    ){
        val view: View = LayoutInflater.from(context).inflate(R.layout.my_bubble_view_layout,null)

        // Closes the window from an earlier show before the field is pointed at a new one, so the
        // old bubble is not left on screen.
        if (::popup.isInitialized) popup.dismiss()
        popup = PopupWindow(view,WindowManager.LayoutParams.WRAP_CONTENT,WindowManager.LayoutParams.WRAP_CONTENT)
        // An empty ColorDrawable gives the popup window a transparent background behind the
        // bubble.
        popup.setBackgroundDrawable(ColorDrawable())
        popup.isOutsideTouchable = this.isOutsideTouchable
        // Not focusable, so the window under the bubble keeps key and input focus.
        popup.isFocusable = false

        val layout = view.findViewById<BubbleLayout>(R.id.mBubbleLayout)

        if (mOffset !=DEFAULT_VALUE) layout.setTriangleOffset(mOffset)
        if (mRadius !=DEFAULT_VALUE) layout.setRadius(mRadius)
        if (mDirection !=DEFAULT_VALUE) layout.setDirection(mDirection)
        if (mBackgroundColor !=DEFAULT_VALUE) layout.setBackgroundColor(mBackgroundColor)

        if (mShadowColor != DEFAULT_VALUE) layout.setShadowColor(mShadowColor)
        if (mShadowSize !=DEFAULT_VALUE) layout.setShadowSize(mShadowSize)

        val view3 = view.findViewById<TextView>(R.id.mTvText)

        if (mText.isNotEmpty()){
            view3.text = mText
        }
        // With Gravity.TOP, x and y are offsets inside the anchor's window; the anchor only
        // supplies that window.
        popup.showAtLocation(achour, Gravity.TOP,x,y)

    }

    private fun update(x: Int,y: Int){
        // Moves the popup from the last show to x, y, passing its current width and height back
        // unchanged.
        popup.update(x,y,popup.width,popup.height,false)
    }
    private fun dismiss(){
        popup.dismiss()
    }
}
