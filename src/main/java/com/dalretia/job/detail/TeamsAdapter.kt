/*
 * Binds each team entry to a card row and shows one of two card layouts, picked by the adapter's
 * type. For each row, observe pushes the item into the data binding and picks the countdown,
 * remaining-count, hint and join views for that layout. It ties the hint and the join button to
 * the countdown, so they follow the item's finish time. Tapping join opens CreateTeamActivity for
 * that team. With type 0 the list shows no more than two rows.
 */
package com.dalretia.job.detail

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import com.dalretia.base.extend.onClick
import com.dalretia.base.extend.visibility
import com.dalretia.base.mvvm.BaseAdapter
import com.dalretia.base.mvvm.BaseHolder
import com.dalretia.base.widget.countdown.CountDownTimeManager
import com.dalretia.base.widget.countdown.CountDownTimeTextView
import com.dalretia.job.R
import com.dalretia.job.api.TeamInfoX
import com.dalretia.job.databinding.ItemTeamsLayoutBinding
import com.dalretia.job.team.CreateTeamActivity
import org.jetbrains.anko.startActivity

/**
 * type 0 selects the first card layout and the two-row limit; any other value selects the second
 * layout with no limit.
 */
class TeamsAdapter(data: List<TeamInfoX>?, val type: Int = 0) :
    BaseAdapter<TeamInfoX, ItemTeamsLayoutBinding>(R.layout.item_teams_layout, data) {
    override fun observe(
        v: ItemTeamsLayoutBinding?,
        helper: BaseHolder<ItemTeamsLayoutBinding>?,
        item: TeamInfoX
    ) {
        v?.model = item
        // Runs the pending binding now so the row shows this item's values before the views below
        // are changed by hand.
        v?.executePendingBindings()
        helper?.apply {
            val timeView: CountDownTimeTextView
            val surplusNumberView: TextView
            val timeViewHint: TextView
            val gotoTeamsView: View
            // The two branches call setGone on the two layout containers with opposite flags, then
            // take the views from that layout. Both branches use the same join view.
            if (type == 0) {
                setGone(R.id.mClType1, true)
                setGone(R.id.mClType2, false)
                timeView = getView(R.id.mTvCountDownTimeTextView1)
                surplusNumberView = getView(R.id.mTvSurplusNumber1)
                timeViewHint = getView(R.id.mTvSurplusTimeHint1)
                gotoTeamsView = getView(R.id.mTvGotoTeams)
            } else {
                setGone(R.id.mClType1, false)
                setGone(R.id.mClType2, true)
                timeView = getView(R.id.mTvCountDownTimeTextView2)
                surplusNumberView = getView(R.id.mTvSurplusNumber2)
                timeViewHint = getView(R.id.mTvSurplusTimeHint2)
                gotoTeamsView = getView(R.id.mTvGotoTeams)
            }
            //剩余时间
            timeView.endTime = item.finish_time
            // A finish time equal to the current countdown clock counts as ended, so the hint is
            // hidden and join is disabled.
            val isVisible = item.finish_time > CountDownTimeManager.getInstance().nowTime
            timeViewHint.visibility(isVisible)
            gotoTeamsView.isEnabled = isVisible
            // The listener replaces any earlier one on this view, so a reused row reacts only to
            // its current item's countdown, going back to the visible and enabled state or to the
            // hidden and disabled state.
            timeView.onTimeEndListener = (object : CountDownTimeTextView.OnTimeEndListener {
                override fun onTimeGo() {
                    try {
                        timeViewHint.visibility = View.VISIBLE
                        gotoTeamsView.isEnabled = true
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onTimeEnd() {
                    try {
                        timeViewHint.visibility = View.GONE
                        gotoTeamsView.isEnabled = false
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
            val sp = SpannableString("还差${item.need_nums}人")
            // The colour starts at index 2, just after the two leading characters, and covers only
            // the digits. For example, need_nums 3 gives "还差3人", and the span from 2 to 3 colours
            // the "3".
            sp.setSpan(
                ForegroundColorSpan(Color.parseColor("#FF5D56")),
                2,
                2 + "${item.need_nums}".length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            surplusNumberView?.text = sp
            gotoTeamsView.onClick {
                mContext.startActivity<CreateTeamActivity>(
                    "jobTeamId" to item.job_team_id,
                    "source" to "job_detail"
                )
            }
        }

    }

    override fun getItemCount(): Int {
        val size = data.size
        // For example, five items with type 0 report 2, so only the first two rows are built.
        // Other types report the full size.
        return if (type == 0 && size > 2)
            2
        else
            size
    }
}
