package com.dalretia.base.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * A spinner shown while an image loads.
 */
class ProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.progressBarStyle
) : ProgressBar(context, attrs, defStyleAttr)
