/*
 * Binds each team job row: it sets the bound model, splits the salary unit text into amount and
 * unit labels, fills a flow layout with job and welfare tags, and wires the row, share and cancel
 * clicks. Sharing opens a dialog that loads a background image and a QR image. Two local flags
 * record which loads succeeded, and both share buttons act only when both flags are true. Sharing
 * to moments draws the card view into a bitmap.
 */
package com.dalretia.job.team

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dalretia.base.AppBinding
import com.dalretia.base.extend.onClick
import com.dalretia.base.extend.toastShortOnUi
import com.dalretia.base.extend.visibility
import com.dalretia.base.job.TagAdapter
import com.dalretia.base.job.TagInfo
import com.dalretia.base.mvvm.BaseAdapter
import com.dalretia.base.mvvm.BaseHolder
import com.dalretia.base.utils.ShareUtil
import com.dalretia.base.widget.DialogView
import com.dalretia.base.widget.ProgressView
import com.dalretia.base.widget.flow.FlowTagLayout
import com.dalretia.job.R
import com.dalretia.job.databinding.MyTeamListItemLayoutBinding
import org.jetbrains.anko.startActivity

class TeamListAdapter :
    BaseAdapter<TeamListData, MyTeamListItemLayoutBinding>(R.layout.my_team_list_item_layout) {


    override fun observe(
        v: MyTeamListItemLayoutBinding?,
        helper: BaseHolder<MyTeamListItemLayoutBinding>?,
        item: TeamListData
    ) {


        // The model is set and pending bindings run at once, so the bound views show this item
        // before the manual text and tag updates below.
        v?.apply {
            model = item
            executePendingBindings()
            /**
             * 进入组队详情
             */
            root.setOnClickListener {
                /**
                 * 跳转到详情
                 */
                model!!.isClick = true
                mContext.startActivity<CreateTeamActivity>(
                    Pair("jobTeamId",item.job_team_id)
                )
                // The position is looked up at click time so the row redraws with its updated
                // isClick flag.
                val layoutPosition = data.indexOf(item)
                notifyItemChanged(layoutPosition)
            }
            try {
                // For "a/b", the unit label shows "/b" and the salary label shows salary followed
                // by "a". If the string is null or has no "/", the !! or index 1 throws, and the
                // catch shows the raw unit string and salary instead.
                val split = item.salary_unit_str?.split("/")
                root.findViewById<TextView>(R.id.mJobSalaryUnit).text = "/${split!![1]}"
                root.findViewById<TextView>(R.id.mJobSalary).text = "${item.salary}${split!![0]}"
            } catch (e: Exception) {
                root.findViewById<TextView>(R.id.mJobSalaryUnit).text = "${item.salary_unit_str ?: ""}"
                root.findViewById<TextView>(R.id.mJobSalary).text = "${item.salary ?: ""}"
            }

            // A new tag adapter is built on each bind, so tags from a recycled row are replaced.
            val jobTeamTagAdapter = TagAdapter(
                mContext,
                0,
                limit = 4
            )
            root.findViewById<FlowTagLayout>(R.id.flowLayout).apply {
                adapter = jobTeamTagAdapter
                tagCheckedMode = FlowTagLayout.FLOW_TAG_CHECKED_NONE

                // Job tags come first, then welfare tags. If job_tag is null or empty, only
                // welfare_tag is used. toMutableList copies the lists, so the item's own lists are
                // not changed.
                val tagInfoList = if (item.job_tag?.isNotEmpty() == true) {
                    item.job_tag?.toMutableList()
                        ?.apply {
                            addAll(item.welfare_tag?.toMutableList() ?: mutableListOf())
                        }
                } else {
                    item.welfare_tag?.toMutableList()
                }
                jobTeamTagAdapter.clearAndAddAll(tagInfoList)
            }
            // 分享
            helper?.getView<View>(R.id.mTvShare)?.onClick {
                shareTeamJobDialog(item.job_team_id, item.share_img, item.qrcode_img, item.wx_share_img)
            }

            // 取消报名
            helper?.addOnClickListener(R.id.mTvCancel)

        }

    }

    /**
     * Builds and shows the share dialog for one team, using the team id and the three image URLs.
     */
    private fun shareTeamJobDialog(
        teamId: Int,
        shareImg: String?,
        qrcodeImg: String?,
        wx_share_img: String?
    ) {
        val builder = DialogView.Builder(mContext)
        val view = LayoutInflater.from(mContext).inflate(R.layout.share_team_job_layout, null)

        val mCardView = view.findViewById<View>(R.id.mCardView)

        // These flags are set by the load callbacks and read by the share clicks later.
        var isBgViewShow = false
        var isQRViewShow = false
        val mProgressView = view.findViewById<ProgressView>(R.id.mProgressView)
        // The spinner hides when the background load ends, whether it succeeds or fails. The QR
        // load does not affect it.
        mProgressView.visibility(true)
        val mIvBgView = view.findViewById<ImageView>(R.id.mIvBgView)
        AppBinding.loadMiniprogramImage(mIvBgView, shareImg, object : AppBinding.OnImageLoadSuccessListener {
            override fun onSuccess() {
                isBgViewShow = true
                mProgressView.visibility(false)
            }

            override fun onFail() {
                mProgressView.visibility(false)
            }

        })

        val mIvQRCode = view.findViewById<ImageView>(R.id.mIvQRCode)
        AppBinding.loadMiniprogramImage(mIvQRCode, qrcodeImg, object : AppBinding.OnImageLoadSuccessListener {
            override fun onSuccess() {
                isQRViewShow = true
            }

            override fun onFail() {

            }

        })


        view.findViewById<View>(R.id.mIvShareToWechat).onClick {
            // Both images must have loaded, so a share never goes out with a blank card.
            if (isBgViewShow && isQRViewShow) {
                ShareUtil.shareMiniprogram(teamId, "url",
                    "快，跟我组队，一块领奖励", wx_share_img)
                builder.dismiss()
            } else {
                toastShortOnUi("分享图片获取失败，请稍后再试哦~")
            }
        }
        view.findViewById<View>(R.id.mIvShareToMoment).onClick {
            if (isBgViewShow && isQRViewShow) {
                ShareUtil.shareImage("wechatmoment", viewToBitmap(mCardView))
                builder.dismiss()
            } else {
                toastShortOnUi("分享图片获取失败，请稍后再试哦~")
            }
        }

        builder.setContentView(view)
        builder.setOutsideClose(true)
        builder.show()

    }


    /**
     * The bitmap uses the view's current laid-out size, so the card must already be measured when
     * this runs.
     */
    private fun viewToBitmap(view: View): Bitmap { //view是指需要保存的view
        //利用bitmap生成画布
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_4444)
        //把view中的内容绘制在画布上
        view.draw(Canvas(bitmap))
        return bitmap
    }
}
