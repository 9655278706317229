/*
 * Fills a grid of image slots. The exact string "click" marks an add slot showing an upload icon,
 * and any other string is bound as an image with a close icon.
 */
package com.dalretia.setting.adapter

import android.view.View
import android.widget.ImageView
import com.dalretia.base.mvvm.BaseAdapter
import com.dalretia.base.mvvm.BaseHolder
import com.dalretia.setting.R
import com.dalretia.setting.databinding.ItemGridImageBinding

class FbImageAdapter : BaseAdapter<String, ItemGridImageBinding>(R.layout.item_grid_image) {

    override fun observe(
        v: ItemGridImageBinding?,
        helper: BaseHolder<ItemGridImageBinding>?,
        item: String
    ) {
        v?.run {
            val mImg = helper!!.getView<ImageView>(R.id.mImg)
            val mIvClose = helper.getView<ImageView>(R.id.mIvClose)
            // Registered on every bind, even for the add slot, where the icon is hidden.
            helper.addOnClickListener(R.id.mIvClose)
            // An exact match on the sentinel sets the upload icon directly and never touches the
            // binding's model.
            if (item == "click") { //添加
                mIvClose.visibility = View.GONE
                mImg.scaleType = ImageView.ScaleType.FIT_XY
                mImg.setImageResource(R.drawable.upload_img_icon)
            } else { //显示图片
                mIvClose.visibility = View.VISIBLE
                mImg.scaleType = ImageView.ScaleType.CENTER_CROP
                model = item
                executePendingBindings()
            }
        }

    }
}
