/*
 * Shows IntentionListResp groups, each with a TagCloudLayout of its children as tappable tags
 * whose is_check flag toggles between 1 and 0. A tap on a checked tag always unchecks it. A tap on
 * an unchecked tag first calls isKeepOn, which counts checked children across every group in data
 * and refuses with a toast once three are checked. Flags live on the item objects themselves, so
 * the count spans all groups.
 */
package com.dalretia.user.configure.view.adapter

import com.dalretia.base.extend.toastShortOnUi
import com.dalretia.base.mvvm.BaseAdapter
import com.dalretia.base.mvvm.BaseHolder
import com.dalretia.base.utils.LogUtils
import com.dalretia.base.widget.tagcloud.TagCloudLayout
import com.dalretia.user.R
import com.dalretia.user.configure.model.IntentionListResp
import com.dalretia.user.databinding.InterestItemBinding

class InterestAdapter : BaseAdapter<IntentionListResp, InterestItemBinding>(R.layout.interest_item) {
    override fun observe(v: InterestItemBinding?, helper: BaseHolder<InterestItemBinding>?, item: IntentionListResp) {
        v?.run {
            model = item
            // Keeps this holder out of the recycle pool, so its tag layout and click listener are
            // not handed to another group.
            helper?.setIsRecyclable(false)
            val chLayout = helper?.getView<TagCloudLayout>(R.id.mChildRecyclerView)
            chLayout?.run {
                // model was just set to item; a null children list yields an empty tag cloud, so
                // no tag click reaches the children!! below.
                val adapter = InterestTagAdapter(context, model!!.children ?: emptyList())
                setAdapter(adapter)

                setItemClickListener(object : TagCloudLayout.TagItemClickListener{
                    override fun itemClick(position: Int) {
                        val child = item.children!![position]
                        if (child?.is_check != 1){
                            if (!isKeepOn()){
                                toastShortOnUi("职位最多选择三个")
                            }else{
                                child?.run {
                                    is_check = if (is_check != 1) 1 else 0
                                }
                                adapter.notifyDataSetChanged()
                            }
                        }else{
                            child?.run {
                                is_check = if (is_check != 1) 1 else 0
                            }
                            adapter.notifyDataSetChanged()
                        }
                    }
                })
            }

            executePendingBindings()
        }


    }

    fun isKeepOn(): Boolean{
        var seCount = 0
        for (models in data){
            if (models.children != null){
                for (child in models.children!!){
                    if (child?.is_check == 1){
                        LogUtils.d(child.cid)
                        // Lets two checked tags through and fails on the third. With 2 checked,
                        // seCount ends at 2 and the result is true, so one more may be picked.
                        // With 3 checked, the third hits the else and returns false.
                        if (seCount < 2){
                            seCount ++
                        }else{
                            return false
                        }
                    }
                }
            }
        }
        return true
    }

}
