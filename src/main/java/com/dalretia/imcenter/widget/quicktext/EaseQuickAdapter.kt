/*
 * Shows quick-text rows that can switch between a normal mode and an edit mode. The edit flag
 * belongs to the whole adapter and is copied into each item when its row binds. Each row also
 * registers click handlers on its delete, edit and content views.
 */
package com.dalretia.imcenter.widget.quicktext

import android.view.View
import com.dalretia.base.extend.onClick
import com.dalretia.base.mvvm.BaseAdapter
import com.dalretia.base.mvvm.BaseHolder
import com.dalretia.base.widget.SwipeItemLayout
import com.dalretia.imcenter.R
import com.dalretia.imcenter.databinding.QuickTextItemBinding

class EaseQuickAdapter : BaseAdapter<QuickText, QuickTextItemBinding>(layoutResId = R.layout.quick_text_item) {

    fun setEditMode(edit: Boolean) {
        isEditing = edit
        // Rows read the flag only while binding, so every row must rebind for a mode change to
        // show.
        notifyDataSetChanged()
    }

    val editMode: Boolean
        get() = isEditing

    private var isEditing = false

    override fun observe(v: QuickTextItemBinding?, helper: BaseHolder<QuickTextItemBinding>?, item: QuickText) {
        // The item's flag is overwritten on every bind, so recycled rows follow the current mode.
        item.isEditMode = isEditing
        v?.model = item
        // Runs the binding now instead of on the next frame, so a recycled row never shows the
        // previous item's data.
        v?.executePendingBindings()

        helper?.let {
            it.addOnClickListener(R.id.mTvDelete)
            it.addOnClickListener(R.id.mIvEdit)
            it.addOnClickListener(R.id.mTvContent)

            val slView = it.getView<SwipeItemLayout>(R.id.mSiLayout)
            val mIvDelete = it.getView<View>(R.id.mIvDelete)
            // Tapping the delete icon swipes the item open to reveal its actions
            mIvDelete.onClick {
                slView.open()
            }
        }
    }

}
