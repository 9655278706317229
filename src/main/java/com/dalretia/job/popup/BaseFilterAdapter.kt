/*
 * Binds a list of filter groups. Each row gets a title or a divider and a nested three-column grid
 * run by ItemFilterAdapter. All grids share this adapter's result map and its classify and values
 * LiveData. `type` together with the row position picks the key each grid receives. Reset and
 * hintDays observers are kept in view tags, so a recycled row drops its old observers before
 * binding new ones.
 */
package com.dalretia.job.popup

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalretia.base.Event
import com.dalretia.job.R

class BaseFilterAdapter(val type: Int, val lifecycleOwner: LifecycleOwner,list: MutableList<ItemFilter>? = null) :
    BaseQuickAdapter<ItemFilter, BaseViewHolder>(R.layout.item_normal_pop, list) {
    /**
     * Handed to every nested ItemFilterAdapter, so all rows share one map.
     */
    val result = mutableMapOf<String, ItemInfo>()

    val classify = MutableLiveData<ItemInfo>()
    val reset = MutableLiveData<Event<Unit>>()
    val hintDays = MutableLiveData<Boolean>().apply { value = false }
    val changeSalaryUi = MutableLiveData<Boolean>().apply { value = false }
    val values = MutableLiveData<ItemInfoList>().apply { value = ItemInfoList() }


    override fun convert(helper: BaseViewHolder?, item: ItemFilter?) {
        helper?.apply {
            setText(R.id.name, item?.title)
            if (item?.type == 1) {
                setGone(R.id.name, false)
                setGone(R.id.line, true)
            } else {
                setGone(R.id.name, true)
                setGone(R.id.line, false)
            }
            val flowRecyclerView = getView<RecyclerView>(R.id.flowRecyclerView)
            flowRecyclerView.layoutManager = GridLayoutManager(mContext, 3)
            (itemView.getTag(R.id.itemLayout) as? Observer<Boolean>)?.let { hintDays.removeObserver(it) }
            itemView.setTag(R.id.itemLayout, null)

            // Position comes from data-class equals, so two equal ItemFilter entries both get the
            // first one's index.
            val index = data.indexOf(item)
            var key: String? = null
            // Type 0 gives "city" at 0 and "distance" at 1. Type 1 gives "category" for every row.
            // Type 3 gives "time", "days" and "salary" for 0, 1 and 2. Any other pairing leaves
            // key null.
            if (type == 0 && index == 0){
                key="city"
            }else if (type == 0 && index == 1){
                key="distance"
            }else if (type==1){
                key="category"
            }
            else if (type == 3 && index==0){
                key = "time"
            }else if (type == 3 && index==2){
                key = "salary"
            }else if (type == 3 && index==1){
                key = "days"
                setGone(R.id.itemLayout, true)
                // Row visibility follows each hintDays value, and every change also posts true to
                // changeSalaryUi.
                val daysObserver = Observer<Boolean> {
                    setGone(R.id.itemLayout, it)
                    changeSalaryUi.postValue(true)
                }
                itemView.setTag(R.id.itemLayout, daysObserver)
                hintDays.observe(lifecycleOwner, daysObserver)
            }

            val adapter = ItemFilterAdapter(lifecycleOwner,classify,result, values,item?.list,key,this@BaseFilterAdapter)
            flowRecyclerView.adapter = adapter
            (itemView.getTag(R.id.flowRecyclerView) as? Observer<Event<Unit>>)?.let { reset.removeObserver(it) }
            // Posting any Event to reset calls reset() on the grid adapter of every currently
            // bound row.
            val resetObserver = Observer<Event<Unit>> {
                adapter.reset()
            }
            itemView.setTag(R.id.flowRecyclerView, resetObserver)
            reset.observe(lifecycleOwner, resetObserver)
        }
    }

}
