package com.dalretia.job

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import android.widget.ViewFlipper
import com.dalretia.job.api.AdTypeResp

/**
 * The home page's safety tips: one line per tip (its title), flipping through them in turn.
 * currentAd is the tip on show, which a tap on the tip row opens.
 */
class TipView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewFlipper(context, attrs) {

    private val tips = mutableListOf<AdTypeResp>()

    val currentAd: AdTypeResp?
        get() = tips.getOrNull(displayedChild)

    fun setTips(list: List<AdTypeResp>) {
        stopFlipping()
        removeAllViews()
        tips.clear()
        tips.addAll(list)
        tips.forEach {
            addView(TextView(context).apply {
                text = it.title ?: it.content ?: ""
                setSingleLine()
                ellipsize = TextUtils.TruncateAt.END
                gravity = Gravity.CENTER_VERTICAL
                textSize = 13f
                setTextColor(resources.getColor(R.color.colorNormal))
            }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
        if (tips.size > 1) {
            flipInterval = 3000
            startFlipping()
        }
    }
}
