/*
 * Binds the rows of a filter option list and keeps the chosen options in LiveData, then copies
 * them into the shared result map. The key decides which selection a row follows: "category" uses
 * the shared classify single choice, "days" uses the shared values list of choices, and any other
 * key uses this adapter's own value. Each observe call first removes the observer left by the last
 * bind of that binding, then registers a new one and picks the date layout or the text layout. It
 * then sets a click handler, which either posts a single choice or toggles the item in the list;
 * the observers copy the change into result.
 */
package com.dalretia.job.popup

import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.dalretia.base.extend.onClick
import com.dalretia.base.mvvm.BaseAdapter
import com.dalretia.base.mvvm.BaseHolder
import com.dalretia.base.utils.DateUtils
import com.dalretia.base.utils.LogUtils
import com.dalretia.job.JobUtils
import com.dalretia.job.R
import com.dalretia.job.databinding.ItemFilterTextBinding
import java.util.Calendar

class ItemFilterAdapter(
    val lifecycleOwner: LifecycleOwner, val classify: MutableLiveData<ItemInfo>? = null, val result: MutableMap<String, ItemInfo>,
    val values: MutableLiveData<ItemInfoList>? = null,
    data: MutableList<ItemInfo>?, val key: String?, val adapter: BaseFilterAdapter
) :
    BaseAdapter<ItemInfo, ItemFilterTextBinding>(R.layout.item_filter_text, data) {

    /**
     * Starts from result[key] when it exists, so an earlier choice shows again when the list is
     * rebuilt; otherwise it stays empty until reset or a click.
     */
    val value = MutableLiveData<ItemInfo>().apply {
        if (key != null && result.containsKey(key)) {
            this.value = result[key]
        }
    }

    /**
     * Observers then write these into result: the "0" item under key, and for "days" an empty
     * list, which becomes ItemInfo("-1", "").
     */
    fun reset() {
        value.postValue(ItemInfo("0", "不限"))
        values?.postValue(ItemInfoList())
    }

    /**
     * Holds one unregister function per binding, so a recycled view never keeps observers from its
     * earlier rows.
     */
    private val removers = HashMap<ItemFilterTextBinding?, () -> Unit>()

    override fun observe(binding: ItemFilterTextBinding?, helper: BaseHolder<ItemFilterTextBinding>?, item: ItemInfo) {
        removers.remove(binding)?.invoke()
        when (key) {
            "category" -> {
                classify?.observe(lifecycleOwner, Observer<ItemInfo> {
                    // The layout gets the LiveData itself rather than its value, so it can compare
                    // each row with the current choice.
                    binding?.checkedValue = classify
                }.also { o -> removers[binding] = { classify?.removeObserver(o) } })
            }
            "days" -> {
                values?.observe(lifecycleOwner, Observer<ItemInfoList> {
                    binding?.checkedValues = values
                    try {
                        // Joins the selected times with commas; times A then B give "A,B", stored
                        // under "days" with key "-1".
                        var result = ""
                        it.list.forEachIndexed { index, itemInfo ->
                            if (index == 0) result = itemInfo.time.toString()
                            else result = "${result},${itemInfo.time}"
                        }
                        this.result["days"] = ItemInfo("-1", result)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }.also { o -> removers[binding] = { values?.removeObserver(o) } })
            }
            else -> {
                value.observe(lifecycleOwner, Observer<ItemInfo> {
                    binding?.checkedValue = value
                    // Null choices are not written, so result keeps its last real entry.
                    if (it != null&& key!=null) {
                        result[key] = it
                    }
                }.also { o -> removers[binding] = { value.removeObserver(o) } })
            }
        }
        helper?.apply {
            // Only items with a time take the date layout, and only they can show a weekend label.
            if (item.time != null) {
                setGone(R.id.filterText1, false)
                setGone(R.id.filterText2, true)
                val date = DateUtils.parse(item.time, "yyyy-MM-dd")
                val calendar: Calendar = Calendar.getInstance()
                calendar.time = date
                // In Calendar, DAY_OF_WEEK 7 is Saturday and 1 is Sunday; other days give an empty
                // label.
                val dayForWeek: String = if (calendar[Calendar.DAY_OF_WEEK] == 7) {
                    "周六"

                } else if (calendar[Calendar.DAY_OF_WEEK] == 1) {
                    "周日"
                } else {
                    ""
                }
                //周末
                setGone(R.id.mTvWeekend, !TextUtils.isEmpty(dayForWeek))
                setText(R.id.mTvWeekend, dayForWeek)
            } else {
                setGone(R.id.filterText1, true)
                setGone(R.id.filterText2, false)
                setGone(R.id.mTvWeekend, false)
            }
        }
        binding?.apply {
            itemInfo = item
            // The LiveData is set here as well, because the click handler below reads checkedValue
            // and checkedValues from the binding.
            when(key){
                "category" ->{
                    checkedValue = classify
                }
                "days" ->{
                    checkedValues = values
                }
                else ->{
                    checkedValue = value
                }
            }
            executePendingBindings()
            root.onClick {
                LogUtils.e("item:${item}")
                checkedValue?.postValue(item)
                if (item.time == null) {
                    // postValue is applied later, so value still holds the previous choice here;
                    // clicking the item that is already selected returns before hintDays changes.
                    if (checkedValue?.value == item) return@onClick
                    // A timeType of 1 shows the day hint, -1 leaves it as it is, and any other
                    // value hides it.
                    if (item.timeType == 1) {
                        adapter.hintDays.postValue(true)
                    } else if (item.timeType == -1) {
                    } else {
                        adapter.hintDays.postValue(false)
                    }
                } else {
                    // Toggles the item in the list in place, then posts the same list again so
                    // that observers run and rebuild result["days"].
                    if (JobUtils.isCheckedList(checkedValues?.value?.list, item)) {
                        checkedValues?.value?.list?.remove(item)
                    } else {
                        checkedValues?.value?.list?.add(item)
                    }
                    checkedValues?.postValue(checkedValues?.value)
                }
            }
        }

    }
}
