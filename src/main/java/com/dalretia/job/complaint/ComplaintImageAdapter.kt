/*
 * Binds each string in the complaint photo grid to one cell. The "click" string draws the fixed
 * upload icon with the close button hidden. Any other string is a photo passed to the cell's
 * data-binding model and cropped to fill, with its close button visible. The close button's click
 * is registered so the activity's child-click listener can remove that photo.
 */
package com.dalretia.job.complaint

import android.view.View
import android.widget.ImageView
import com.dalretia.base.mvvm.BaseAdapter
import com.dalretia.base.mvvm.BaseHolder
import com.dalretia.job.R
import com.dalretia.job.databinding.ItemComplaintImageBinding

class ComplaintImageAdapter : BaseAdapter<String, ItemComplaintImageBinding>(R.layout.item_complaint_image) {
    override fun observe(
        v: ItemComplaintImageBinding?,
        helper: BaseHolder<ItemComplaintImageBinding>?,
        item: String
    ) {
        // Cells without a binding are left unbound.
        if (v != null) {
            helper!!.apply {
                val mImg = getView<ImageView>(R.id.mImg)
                val mIvClose = getView<ImageView>(R.id.mIvClose)
                addOnClickListener(R.id.mIvClose)
                if (item == "click") {
                    mIvClose.visibility = View.GONE
                    mImg.scaleType = ImageView.ScaleType.FIT_XY
                    mImg.setImageResource(R.drawable.upload_img_icon)
                } else {
                    mIvClose.visibility = View.VISIBLE
                    mImg.scaleType = ImageView.ScaleType.CENTER_CROP
                    v.model = item
                    // Applies the binding at once so a recycled cell does not briefly show its
                    // previous image.
                    v.executePendingBindings()
                }
            }
        }
    }
}
