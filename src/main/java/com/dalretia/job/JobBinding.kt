/*
 * Data-binding adapters for a job-application screen. loadState draws a timeline of up to four
 * points from a list of Node records. It picks a four-, three- or two-point layout from the list
 * size and the last node's apply_status, marks each reached point with its node text and time, and
 * sets a progress bar to match. loadDetail shows a description cut to 125 characters, with a
 * toggle that expands and collapses it and keeps its state in the toggle view's tag. Both find
 * child views by id, so the bound ViewGroup must contain those ids.
 */
package com.dalretia.job

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.databinding.BindingAdapter
import com.dalretia.base.extend.onClick
import com.dalretia.base.extend.visibility
import com.dalretia.job.api.Node
import kotlin.jvm.JvmStatic

object JobBinding {
    /**
     * Runs whenever the bound node list changes; a null list still updates point visibility, but
     * it marks no points.
     */
    @BindingAdapter(value = ["app:loadApplyState"])
    @JvmStatic
    fun loadState(viewGroup: ViewGroup, nodes: List<Node>?) {
        // Holds only for four or more nodes, which selects the four-point layout.
        val threeState = nodes != null && nodes.size > 3
        // Holds only for exactly two nodes whose last apply_status is 30 or 10, which selects the
        // two-point layout.
        val twoState = nodes != null && nodes.size == 2 && (nodes.last().apply_status == 30 ||
                nodes.last().apply_status == 10)
        val threeCV = viewGroup.findViewById<ImageView>(R.id.three_cv)
        val twoCV = viewGroup.findViewById<ImageView>(R.id.two_cv)
        val twoTextLayout = viewGroup.findViewById<ViewGroup>(R.id.twoTextLayout)
        val threeTextLayout = viewGroup.findViewById<ViewGroup>(R.id.threeTextLayout)
        //更新应聘成功与失败得布局状态
        threeCV.visibility(threeState)
        threeTextLayout.visibility(threeState)
        twoCV.visibility(!twoState)
        twoTextLayout.visibility(!twoState)

        val progressBar = viewGroup.findViewById<ProgressBar>(R.id.progress)
        progressBar.max = 100
        // Each end point takes 10 of the bar's 100, so step = 100 - 2 * 10 = 80 is the span
        // between the ends.
        val oneNodeProgress = 10f//一个节点占得进度位置
        val step = 100 - 2 * oneNodeProgress
        val listSize = nodes?.size
        if (threeState) {
            //显示四个节点得状态
            nodes?.subList(0, 4)?.forEachIndexed { index, node ->
                try {
                    //遍历到得每个节点都将对应得点位更新信息
                    val cvMap = mutableListOf(R.id.one_cv, R.id.two_cv, R.id.three_cv, R.id.four_cv)
                    // Index n fills the n-th point, so nodes map in order onto points one to four.
                    val textLayoutMap = mutableListOf(R.id.oneTextLayout, R.id.twoTextLayout, R.id.threeTextLayout, R.id.fourTextLayout)
                    val img = viewGroup.findViewById<ImageView>(cvMap[index])
                    val layout = viewGroup.findViewById<ViewGroup>(textLayoutMap[index])
                    val action = layout.getChildAt(0) as AppCompatCheckedTextView
                    val time = layout.getChildAt(1) as AppCompatCheckedTextView
                    img.setImageDrawable(viewGroup.resources.getDrawable(R.drawable.droplets))
                    action.isChecked = true
                    time.isChecked = true
                    time.visibility(true)
                    action.visibility(true)
                    action.text = node.node_str
                    var times = ""
                    // Each space-separated part of add_time goes on its own line, e.g. "a b c"
                    // becomes "a\nb\nc", so a date and a time part stack vertically.
                    node.add_time.split(" ").forEach {
                        times = if (times == "") {
                            it
                        } else {
                            "${times}\n${it}"
                        }
                    }
                    time.text = times
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Here the list holds at least four nodes, so the bar ends at 100.
            when (listSize) {
                0 -> {
                    progressBar.progress = 0
                }
                1 -> {
                    //有一个信息得时候
                    progressBar.progress = (oneNodeProgress).toInt()
                }
                // 10 + 80 / 3 = 36.67, truncated to 36, plus 2 gives 38.
                2 -> {
                    //有两个信息得时候
                    progressBar.progress = (oneNodeProgress + step / 3).toInt() + 2
                }
                // 10 + 80 / 3 * 2 = 63.33, truncated to 63, plus 2 gives 65.
                3 -> {
                    //有三个信息得时候
                    progressBar.progress = (oneNodeProgress + step / 3 * 2).toInt() + 2
                }
                else -> {
                    //有四个信息得时候
                    progressBar.progress = 100

                }
            }
        } else {
            if (twoState) {
                //显示两个节点得状态
                nodes?.forEachIndexed { index, node ->
                    try {
                        //遍历到得每个节点都将对应得点位更新信息
                        val cvMap = mutableListOf(R.id.one_cv, R.id.four_cv)
                        // twoState guarantees exactly two nodes, so index 0 fills point one and
                        // index 1 fills point four.
                        val textLayoutMap = mutableListOf(R.id.oneTextLayout, R.id.fourTextLayout)
                        val img = viewGroup.findViewById<ImageView>(cvMap[index])
                        val layout = viewGroup.findViewById<ViewGroup>(textLayoutMap[index])
                        val action = layout.getChildAt(0) as AppCompatCheckedTextView
                        val time = layout.getChildAt(1) as AppCompatCheckedTextView
                        img.setImageDrawable(viewGroup.resources.getDrawable(R.drawable.droplets))
                        action.isChecked = true
                        time.isChecked = true
                        time.visibility(true)
                        action.visibility(true)
                        action.text = node.node_str
                        var times = ""
                        node.add_time.split(" ").forEach {
                            times = if (times == "") {
                                it
                            } else {
                                "${times}\n${it}"
                            }
                        }
                        time.text = times
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // In this branch the list always has two nodes, so the bar is set to 100.
                when (listSize) {
                    0 -> {
                        progressBar.progress = 0
                    }
                    1 -> {
                        //有一个信息得时候
                        progressBar.progress = (oneNodeProgress).toInt()
                    }
                    2 -> {
                        //有两个信息得时候
                        progressBar.progress = 100
                    }
                }
            } else {
                //显示三个节点得状态
                nodes?.forEachIndexed { index, node ->
                    try {
                        //遍历到得每个节点都将对应得点位更新信息
                        val cvMap = mutableListOf(R.id.one_cv, R.id.two_cv, R.id.four_cv)
                        // Up to three nodes fill points one, two and four in order; the third
                        // point is hidden in this layout.
                        val textLayoutMap = mutableListOf(R.id.oneTextLayout, R.id.twoTextLayout, R.id.fourTextLayout)
                        val img = viewGroup.findViewById<ImageView>(cvMap[index])
                        val layout = viewGroup.findViewById<ViewGroup>(textLayoutMap[index])
                        val action = layout.getChildAt(0) as AppCompatCheckedTextView
                        val time = layout.getChildAt(1) as AppCompatCheckedTextView
                        img.setImageDrawable(viewGroup.resources.getDrawable(R.drawable.droplets))
                        action.isChecked = true
                        time.isChecked = true
                        time.visibility(true)
                        action.visibility(true)
                        action.text = node.node_str
                        var times = ""
                        node.add_time.split(" ").forEach {
                            times = if (times == "") {
                                it
                            } else {
                                "${times}\n${it}"
                            }
                        }
                        time.text = times
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // A null list matches no branch and leaves the bar at its previous progress.
                when (listSize) {
                    0 -> {
                        progressBar.progress = 0
                    }
                    1 -> {
                        //有一个信息得时候
                        progressBar.progress = (oneNodeProgress).toInt()
                    }
                    // 10 + 80 / 2 = 50, plus 2 gives 52.
                    2 -> {
                        //有两个信息得时候
                        progressBar.progress = (oneNodeProgress + step / 2).toInt() + 2
                    }
                    3 -> {
                        //有三个信息得时候
                        progressBar.progress = 100

                    }
                }
            }
        }

    }

    /**
     * Bound to app:detail; the ViewGroup must contain the desc text view and the telescopic toggle
     * row.
     */
    @BindingAdapter(value = ["app:detail"])
    @JvmStatic
    fun loadDetail(view: ViewGroup, desc: String?) {
        val textview = view.findViewById<TextView>(R.id.desc)
        val telescopic = view.findViewById<LinearLayout>(R.id.telescopic)
        // With no text, both the whole section and the toggle are hidden, and no click handler is
        // set.
        if (desc.isNullOrEmpty()) {
            telescopic.visibility(false)
            view.visibility(false)
        } else {
            telescopic.visibility(true)
            view.visibility(true)
            // Only text longer than 125 characters is cut and gets a visible toggle.
            val isHaveDetail = !desc.isNullOrEmpty() && desc.length > 125
            val showDate = if (!isHaveDetail) {
                                if (desc.isNullOrEmpty()) "暂无" else desc
                            } else {
                                // A tag of 1 means collapsed; it is set only when the text is cut,
                                // so short text leaves the tag unset.
                                desc.substring(0, 125).apply {
                                    telescopic.tag = 1
                                }
                            }
            telescopic.visibility(isHaveDetail)
            textview.text = showDate
            // Each click switches between tag 1 (collapsed) and tag 2 (expanded) and swaps the
            // text, label and arrow to match.
            telescopic.onClick {
                try {
                    when {
                        // Collapsed: show the full text, relabel to collapse with an up arrow, and
                        // mark the tag expanded.
                        telescopic.tag as Int == 1 -> {
                            textview.text = desc
                            val dow = telescopic.findViewById<TextView>(R.id.telescopicIcon)
                            dow.text = "收起"
                            val drawable =view.resources.getDrawable(R.drawable.arrow_up_normal)
                            // setCompoundDrawables draws with the drawable's own bounds, so the
                            // bounds must be set first or the icon has zero size.
                            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                            dow.setCompoundDrawables(null, null, drawable, null)
                            telescopic.tag = 2
                        }
                        // Expanded: cut back to the first 125 characters, relabel to expand with a
                        // down arrow, and return the tag to 1.
                        telescopic.tag as Int == 2 -> {
                            textview.text = desc.substring(0, 125)
                            val dow = telescopic.findViewById<TextView>(R.id.telescopicIcon)
                            dow.text = "展开"
                            val drawable =view.resources.getDrawable(R.drawable.arrow_down_detail)
                            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                            dow.setCompoundDrawables(null, null, drawable, null)
                            telescopic.tag = 1
                        }
                    }
                } catch (e: Exception) {
                    // A tag that is not an Int, such as an unset one, fails the cast; the error is
                    // printed and the click does nothing.
                    e.printStackTrace()
                }
            }
        }
    }
}
