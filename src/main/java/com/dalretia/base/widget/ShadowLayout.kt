package com.dalretia.base.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A card-like container: its children on a raised surface.
 */
class ShadowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    init {
        elevation = 4 * resources.displayMetrics.density
    }
}
