package com.dalretia.base.widget

import android.content.Context
import android.util.AttributeSet
import com.scwang.smartrefresh.layout.header.ClassicsHeader

/**
 * The app's pull-to-refresh header (SmartRefreshLayout's default header, set in BaseApplication):
 * the classic arrow and title.
 */
class TextClassicsHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ClassicsHeader(context, attrs, defStyleAttr)
