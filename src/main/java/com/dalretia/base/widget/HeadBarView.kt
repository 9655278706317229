package com.dalretia.base.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.dalretia.base.R
import com.dalretia.base.extend.visibility

/**
 * The screens' title bar: a back icon (app:leftIcon, @null for none; finishes the activity unless a left click is set), the
 * title (app:title or setTitle) and an optional right icon (app:rightIcon or setRightIcon) whose click view is
 * mHeadBarViewRightClickView.
 */
class HeadBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val background: View
    private val leftView: ImageView
    private val titleView: TextView
    private val rightView: ImageView
    private val bottomLine: View

    init {
        LayoutInflater.from(context).inflate(R.layout.head_bar_view_layout, this, true)
        background = findViewById(R.id.mHeadBarViewBackground)
        leftView = findViewById(R.id.mHeadBarViewLeftClickView)
        titleView = findViewById(R.id.mHeadBarViewTitle)
        rightView = findViewById(R.id.mHeadBarViewRightClickView)
        bottomLine = findViewById(R.id.mHeadBarViewLine)
        val a = context.obtainStyledAttributes(attrs, R.styleable.HeadBarView)
        titleView.text = a.getString(R.styleable.HeadBarView_title)
        val rightIcon = a.getResourceId(R.styleable.HeadBarView_rightIcon, 0)
        val leftIcon = a.getResourceId(R.styleable.HeadBarView_leftIcon, R.drawable.icon_back)
        a.recycle()
        leftView.setOnClickListener { (context as? Activity)?.finish() }
        setLeftIcon(leftIcon)
        setRightIcon(rightIcon)
    }

    fun setTitle(title: String?) {
        titleView.text = title
    }

    fun setTitleColor(color: Int) {
        titleView.setTextColor(color)
    }

    fun setBgColor(color: Int) {
        background.setBackgroundColor(color)
    }

    /**
     * 0 hides the back icon.
     */
    fun setLeftIcon(resId: Int) {
        leftView.visibility(resId != 0)
        if (resId != 0) leftView.setImageResource(resId)
    }

    fun setOnLeftClick(listener: OnClickListener?) {
        leftView.setOnClickListener(listener)
    }

    fun setLeftViewOnClick(listener: OnClickListener?) {
        setOnLeftClick(listener)
    }

    /**
     * 0 hides the right icon.
     */
    fun setRightIcon(resId: Int) {
        rightView.visibility(resId != 0)
        if (resId != 0) rightView.setImageResource(resId)
    }

    fun setOnRightClick(listener: OnClickListener?) {
        rightView.setOnClickListener(listener)
    }

    fun isShowBottomLine(show: Boolean) {
        bottomLine.visibility(show)
    }
}
