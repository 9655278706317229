package com.dalretia.base.widget.tagcloud

import android.content.Context
import android.util.AttributeSet
import com.dalretia.base.widget.flow.FlowTagLayout
import com.dalretia.base.widget.flow.OnTagClickListener

/**
 * A wrapping row of the adapter's tag views; a tap reaches the TagItemClickListener with the
 * tag's position.
 */
class TagCloudLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FlowTagLayout(context, attrs) {

    interface TagItemClickListener {
        fun itemClick(position: Int)
    }

    fun setItemClickListener(listener: TagItemClickListener) {
        setOnTagClickListener(OnTagClickListener { _, _, position -> listener.itemClick(position) })
    }
}
