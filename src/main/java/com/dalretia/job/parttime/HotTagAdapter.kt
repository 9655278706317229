/*
 * Binds each JobCategory to an item_hot_tag row by assigning it to the row's generated binding.
 */
package com.dalretia.job.parttime

import com.dalretia.base.mvvm.BaseAdapter
import com.dalretia.base.mvvm.BaseHolder
import com.dalretia.job.R
import com.dalretia.job.api.JobCategory
import com.dalretia.job.databinding.ItemHotTagBinding

class HotTagAdapter(val viewModel: PartTimeViewModel) :
  BaseAdapter<JobCategory, ItemHotTagBinding>(R.layout.item_hot_tag) {
  override fun observe(v: ItemHotTagBinding?, helper: BaseHolder<ItemHotTagBinding>?, item: JobCategory) {
    // If the binding is null, the row is left untouched.
    v?.apply {
      jobCategory = item
      // Applies the binding at once, so a reused row shows the new item immediately.
      executePendingBindings()
    }
  }
}
