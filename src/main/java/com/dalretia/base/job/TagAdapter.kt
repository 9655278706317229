/*
 * Adapts a list of TagInfo for an adapter-backed view, capping how many tags show and styling each
 * by the adapter's type. In campus mode, position 0 is a fixed icon slot and the data is shifted
 * one place right, so getCount, getItem and getView all offset by one. Otherwise the list is cut
 * to limit, with the last slot shown as "..." when tags were dropped. The data list is changed
 * only through onlyAddAll and clearAndAddAll, which both notify the view.
 */
package com.dalretia.base.job

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.dalretia.base.R
import com.dalretia.base.extend.visibility
import com.dalretia.base.widget.flow.OnInitSelectedPosition

/**
 * @param type 标签类型  0-招聘  1-企业  1000-校园
 */
class TagAdapter(private val mContext: Context, val type: Int = 0, val tagSize: TagSize = TagSize.SMALL, val limit: Int = 6) : BaseAdapter(), OnInitSelectedPosition {

    private val mDataList = mutableListOf<TagInfo>()

    /**
     * Campus mode shows the icon plus at most two tags: 5 tags give 3 rows, 0 tags give 1 row.
     * With limit 6, 8 tags give 6 rows and 4 tags give 4; limit -1 shows all.
     */
    override fun getCount(): Int {
        return when {
            type == CAMPUS_TAG -> if (mDataList.size > 2) 3 else mDataList.size + 1
            limit == -1 -> mDataList.size
            mDataList.size < limit -> mDataList.size
            else -> limit
        }
    }

    /**
     * Campus position 0 returns a placeholder TagInfo with tag_id "-1", not a list item.
     */
    override fun getItem(position: Int): TagInfo {
        return when {
            type == CAMPUS_TAG -> {
                if (position == 0) {
                    TagInfo("", "-1", "")
                } else {
                    mDataList[position - 1]
                }
            }
            else -> mDataList[position]
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * The layout is picked only when inflating; a recycled convertView is reused as is, which
     * works because type and tagSize cannot change after construction.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        @Suppress("JoinDeclarationAndAssignment")
        val root = convertView ?: LayoutInflater.from(mContext).inflate(when {
            type == CAMPUS_TAG -> R.layout.tag_item_campus
            tagSize == TagSize.MIDDLE -> R.layout.tag_item_middle
            else -> R.layout.welfare_tag_item
        }, null, false)

        val tvTag = root.findViewById<View>(R.id.tv_tag) as TextView
        if (type == CAMPUS_TAG) {
            //校园场景
            val mIvIcon = root.findViewById<View>(R.id.mIvIconTag) as View
            // Only the icon shows at position 0; later positions show the tag at position - 1.
            mIvIcon.visibility(position == 0)
            tvTag.visibility(position != 0)
            if (position > 0) {
                tvTag.text = mDataList[position - 1].tag_name
            }
        } else {
            val tagInfo = mDataList[position]

            val text = when {
                type == CAMPUS_TAG -> tagInfo.tag_name
                // When capped, the last slot shows "...". With limit 6, positions 0–4 show names
                // and position 5 shows "..." only when there are more than 6 tags.
                limit == -1 || position < limit - 1 || mDataList.size <= limit -> tagInfo.tag_name
                else -> "..."
            }
            tvTag.text = text

            // Job tags highlight position 0 in orange and give the rest the normal style; types
            // other than JOB_TAGS and COMPANY_TAGS keep the layout's own styling.
            when (type) {
                JOB_TAGS -> {
                    tvTag.background = mContext.resources.getDrawable(if (position == 0) R.drawable.job_orange_tag_bg else R.drawable.job_normal_tag_bg)
                    tvTag.setTextColor(mContext.resources.getColor(if (position == 0) R.color.jobOrangeTagColor else R.color.jobNormalTagColor))
                }

                COMPANY_TAGS -> {
                    // tag_id is a string, so each constant is compared as text: tag_id "31" gets
                    // the certification style, while any other or null id gets the default style.
                    when (tagInfo.tag_id) {
                        CERTIFICATION_ENTERPRISE.toString() -> {
                            tvTag.background = mContext.resources.getDrawable(R.drawable.company_attenstation_tag_bg)
                            tvTag.setTextColor(mContext.resources.getColor(R.color.companyAttestationTagColor))
                        }
                        HOT_ENTERPRISE.toString() -> {
                            tvTag.background = mContext.resources.getDrawable(R.drawable.company_hot_tag_bg)
                            tvTag.setTextColor(mContext.resources.getColor(R.color.companyHotTagColor))
                        }
                        BRAND_ENTERPRISE.toString() -> {
                            tvTag.background = mContext.resources.getDrawable(R.drawable.company_brand_tag_bg)
                            tvTag.setTextColor(mContext.resources.getColor(R.color.companyBrandTagColor))
                        }
                        QUALITITY_ENTERPRISE.toString() -> {
                            tvTag.background = mContext.resources.getDrawable(R.drawable.company_fine_tag_bg)
                            tvTag.setTextColor(mContext.resources.getColor(R.color.companyFineTagColor))
                        }
                        else -> {
                            tvTag.background = mContext.resources.getDrawable(R.drawable.company_default_tag_bg)
                            tvTag.setTextColor(mContext.resources.getColor(R.color.companyDefaultTagColor))
                        }
                    }
                }

            }

        }

        return root
    }

    /**
     * Appends without clearing; null or empty input adds nothing but still notifies.
     */
    fun onlyAddAll(data: List<TagInfo>?) {
        if (data != null && data.isNotEmpty()) {
            mDataList.addAll(data)
        }
        notifyDataSetChanged()
    }

    /**
     * Null input leaves the list empty, and the view is still notified.
     */
    fun clearAndAddAll(data: List<TagInfo>?) {
        mDataList.clear()
        onlyAddAll(data)
    }

    override fun isSelectedPosition(position: Int): Boolean {
        // Every even position reports as selected.
        return position % 2 == 0
    }

}
