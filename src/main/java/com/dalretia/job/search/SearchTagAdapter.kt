/*
 * Backs a FlowTagLayout with a list of strings, inflating item_search_tag for each and setting its
 * text. Lists are only ever replaced or extended with non-empty data, and each change notifies the
 * layout. It also reports even positions as initially selected.
 */
package com.dalretia.job.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.dalretia.base.widget.flow.OnInitSelectedPosition
import com.dalretia.job.R

/**
 * 自定义历史纪录搜索适配器
 */
class SearchTagAdapter(private val mContext: Context) : BaseAdapter(), OnInitSelectedPosition {
    /**
     * 待显示的数据列表,字符串List
     */
    private val mDataList = ArrayList<String>()

    override fun getCount(): Int {
        return mDataList.size
    }

    override fun getItem(position: Int): String {
        return mDataList[position]
    }

    /**
     * Ids are positions, so they change when the list does.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_search_tag, null, false)
        }
        val tv = convertView!!.findViewById<View>(R.id.search_tag) as TextView
        tv.text = mDataList[position]
        return convertView
    }

    /**
     * 向列表中增加数据
     * @param data 数据
     */
    fun onlyAddAll(data: List<String>?) {
        if (data != null && data.isNotEmpty()) {
            mDataList.addAll(data)
            notifyDataSetChanged()
        }

    }

    /**
     * 清空列表并添加数据
     * @param data 数据
     */
    fun clearAndAddAll(data: List<String>?) {
        // Null or empty input leaves the list as it is: [a, b] with an empty list stays [a, b],
        // while [c] gives [c].
        if (data != null && data.isNotEmpty()) {
            mDataList.clear()
            onlyAddAll(data)
        }

    }

    /**
     * Positions 0, 2, 4 and so on return true, odd ones false.
     */
    override fun isSelectedPosition(position: Int): Boolean {
        //这里可以设置Tag是否默认选中,也就是Tag样式, 这里只是个例子...
        return position % 2 == 0
    }

}
