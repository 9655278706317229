/*
 * A profile form for name, sex, birth date and degree. The pickers write into the view model's
 * basicEdit LiveData and then reassign it so its observers re-render. View clicks arrive through
 * the view model's clicked event, and the ensure button calls commit. A successful commit in
 * dataResp either returns a create-team flag to the caller or, when a jobId extra is present,
 * chains into applyJob. A successful jobResp copies the application results into the launching
 * intent and returns it. On either response, code 21004 clears personal info and shows the
 * login-failure dialog.
 */
package com.dalretia.job.improve

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.contrarywind.view.WheelView
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalretia.base.base.BaseApplication
import com.dalretia.base.base.Common
import com.dalretia.base.base.DataParams
import com.dalretia.base.extend.LoginFailDialogShow
import com.dalretia.base.extend.actionFail
import com.dalretia.base.extend.cleanPersonalInfo
import com.dalretia.base.extend.startUserProtocolActivity
import com.dalretia.base.extend.toastShortOnUi
import com.dalretia.base.mvvm.BaseMvvmActivity
import com.dalretia.base.utils.DateUtils
import com.dalretia.base.utils.LogUtils
import com.dalretia.base.utils.SPUtils
import com.dalretia.base.widget.EasyDialog
import com.dalretia.job.R
import com.dalretia.job.databinding.ActivityImproveInfoBinding

import java.util.Calendar

@Route(path = "/job/improveinfo")
class ImproveInfoActivity :
    BaseMvvmActivity<ActivityImproveInfoBinding, ImproveInfoViewModel>(R.layout.activity_improve_info) {

    override fun immersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarView(R.id.mStatusView)
            .navigationBarColor(R.color.white)
            .navigationBarDarkIcon(true)
            .init()
    }

    // Colors the trailing "*" of a required-field label red
    private fun setSpanText(textView: TextView, msg: String) {
        val string = SpannableString(msg)
        // The span covers only the last character, so the label must be non-empty and end with the
        // marker; for "姓名*" (length 3) it colors the range [2, 3).
        string.setSpan(ForegroundColorSpan(Color.parseColor("#FF3B43")), string.length - 1, string.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        textView.text = string
    }

    override fun observe(v: ImproveInfoViewModel) {
        // Dispatches on the id of the clicked view; ids with no branch do nothing.
        v.clicked.observe(mContext, {
            when (it.contentIfNotHandled) {
                R.id.ensure -> v.commit()
                R.id.mTvSex -> {//选择性别
                    selectSex()
                }
                R.id.mTvBirth -> {//选择生日
                    val start = Calendar.getInstance()
                    // Calendar months are zero-based, so 1 - 1 selects January; the earliest
                    // pickable date is 1900-01-01.
                    start.set(1900, 1 - 1, 1, 0, 0, 0)
                    val end = Calendar.getInstance()
                    // This date is only the picker's initial selection; the upper bound of the
                    // range is the current moment from a fresh Calendar.getInstance().
                    end.set(1999, 1 - 1, 1, 0, 0, 0)
                    val mTimePicker: TimePickerView =
                        TimePickerBuilder(mContext, OnTimeSelectListener { date, view ->
                            viewModel.basicEdit.value!!.birth = (
                                DateUtils.format(
                                    date,
                                    DateUtils.FORMAT_SHORT
                                ).toString()
                            )
                            // Mutating birth alone notifies no one; assigning the same object back
                            // to the LiveData is what dispatches the change to observers.
                            viewModel.basicEdit.value = viewModel.basicEdit.value
                        }).setDate(end).setRangDate(start, Calendar.getInstance())
                            .setTitleBgColor(Color.WHITE)
                            .setSubmitColor(Color.parseColor("#5AD199"))
                            .setCancelColor(Color.parseColor("#22272E"))
                            .setDecorView(findViewById<ViewGroup>(R.id.mFrameLayout)).build()
                    mTimePicker.show()
                }
                R.id.mTvDegree -> {//选择学历
                    selectDegree()
                }
                R.id.protocol -> {
                    startUserProtocolActivity()
                }
            }
        })
        v.dataResp.observe(mContext, { t ->
            when (t.errorCode) {
                "0" -> {
                    // Posts the value 3 on the "personal_configure" channel for any subscribers
                    // before deciding where to go next.
                    LiveEventBus.get().with("personal_configure").post(3)
                    val jobId: Int = intent.getIntExtra("jobId", -1)
                    val invite_code: Int = intent.getIntExtra("invite_code", -1)
                    // A missing jobId (default -1) and 0 are both treated as no job; the caller
                    // only gets improve_info_create_team = true.
                    if (jobId == -1 || jobId == 0) {
                        val intent = Intent()
                        intent.putExtra("improve_info_create_team", true)
                        setResult(RESULT_OK, intent)
                        finish()
                    } else {
                        // An invite_code of -1 (absent) is sent as null, and spreadFrom is the
                        // value captured in onCreate.
                        v.applyJob(
                            jobId,
                            if (invite_code == -1) null else invite_code,
                            spreadFrom,
                            intent.getStringExtra("USER_SELECT_PARTTIME")
                        )
                        //报名
                    }
                }
                "30001" -> LogUtils.e(t.msg)
                "21004" -> {
                    cleanPersonalInfo()
                    LoginFailDialogShow.get()
                        .show(BaseApplication.app.currentActivity as Context)
                }
                else -> toastShortOnUi(t.msg)
            }
        })

        v.jobResp.observe(mContext, { t ->
            when (t.errorCode) {
                "0" -> {
                    // backIntent is the launching intent itself, so the caller gets back its own
                    // extras such as jobId alongside the new ones.
                    val backIntent: Intent = intent
                    backIntent.putExtra(
                        "apply_id",
                        t.data!!.apply_id ?: 0
                    )
                    backIntent.putExtra(
                        "rest_times",
                        t.data!!.rest_times ?: 0
                    )
                    backIntent.putExtra("need_check_resume", t.data?.need_check_resume ?: "0")
                    val nickName = v.basicEdit.value?.name
                    // The nickname is stored for later use only when it is non-blank after
                    // trimming, so an empty name keeps any earlier stored value.
                    if (nickName != null && nickName.trim().isNotEmpty())
                        SPUtils.putString(
                            Common.IM.EXTRA_NICK_NAME,
                            nickName
                        )

                    setResult(RESULT_OK, backIntent)
                    finish()
                }
                "30001" -> LogUtils.e(t.msg)
                "21004" -> {
                    cleanPersonalInfo()
                    LoginFailDialogShow.get()
                        .show(BaseApplication.app.currentActivity as Context)
                }
                else -> toastShortOnUi(t.msg)
            }
            // Every non-zero code, including 30001 and 21004 handled above, also reaches
            // actionFail with the failure title, passing a callback that sets RESULT_CANCELED and
            // finishes.
            if (t.errorCode != "0") {
                actionFail(this, t.msg ?: "", "报名失败", {
                    setResult(RESULT_CANCELED)
                    finish()
                })
            }
        })
    }

    /**
     * Null unless the launching intent carries DataParams.Job.spread_from; it is only read when
     * applyJob is called.
     */
    var spreadFrom: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSpanText(findViewById(R.id.mTvNameHint), "姓名*")
        setSpanText(findViewById(R.id.mTvSexHint), "性别*")
        setSpanText(findViewById(R.id.mTvBirthHint), "生日*")
        setSpanText(findViewById(R.id.mTvDegreeHint), "学历*")
        spreadFrom = if (intent.hasExtra(DataParams.Job.spread_from))
            intent.getStringExtra(DataParams.Job.spread_from)
        else null
        // Sets RESULT_OK up front, so leaving the screen without submitting still reports OK, with
        // no data.
        setResult(RESULT_OK)
    }

    override fun finish() {
        super.finish()
        // Called after super.finish() so the custom animation applies to every exit path,
        // including the result handlers above.
        overridePendingTransition(R.anim.activity_open, R.anim.activity_close)
    }

    fun selectSex() {
        @SuppressLint("InflateParams") val inflate: View =
            LayoutInflater.from(this@ImproveInfoActivity).inflate(R.layout.wheelview_layout, null)
        val wheelView: WheelView = inflate.findViewById(R.id.wheelview)
        val mOptionsItems = ArrayList<String>()
        mOptionsItems.add("男")
        mOptionsItems.add("女")
        // Non-cyclic, so the wheel stops at the first and last entries instead of wrapping.
        wheelView.setCyclic(false)
        wheelView.adapter = ArrayWheelAdapter(mOptionsItems)
        wheelView.currentItem = 0
        // tempIndex starts at 0 and changes only when the user scrolls, so confirming immediately
        // picks the first option.
        var tempIndex: Int = wheelView.currentItem
        wheelView.setOnItemSelectedListener {
            tempIndex = it
        }
        EasyDialog.Builder(this@ImproveInfoActivity)
            .setContentView(inflate)
            .setLeftText("取消")
            .setTitle("")
            .setRightText(
                "确定",
                EasyDialog.OnClickListener { dialog, v -> 
                    viewModel.basicEdit.value!!.sex = if (mOptionsItems[tempIndex] == "男") 1 else 2
                    viewModel.basicEdit.value = viewModel.basicEdit.value
                    dialog.dismiss()
                })
            .showBottom()
    }

    fun selectDegree() {
        @SuppressLint("InflateParams") val inflate: View =
            LayoutInflater.from(this@ImproveInfoActivity).inflate(R.layout.wheelview_layout, null)
        val wheelView: WheelView = inflate.findViewById(R.id.wheelview)
        val mOptionsItems = ArrayList<String>()
        mOptionsItems.add("博士")
        mOptionsItems.add("硕士")
        mOptionsItems.add("本科")
        mOptionsItems.add("专科")
        mOptionsItems.add("高中/职高/技校")
        mOptionsItems.add("其他")
        wheelView.setCyclic(false)
        wheelView.adapter = ArrayWheelAdapter(mOptionsItems)
        wheelView.currentItem = 0
        var tempIndex: Int = wheelView.currentItem
        wheelView.setOnItemSelectedListener {
            tempIndex = it
        }
        EasyDialog.Builder(this@ImproveInfoActivity)
            .setContentView(inflate)
            .setLeftText("取消")
            .setTitle("")
            .setRightText(
                "确定",
                EasyDialog.OnClickListener { dialog, v ->
                    viewModel.basicEdit.value!!.degree = mOptionsItems[tempIndex]
                    viewModel.basicEdit.value = viewModel.basicEdit.value
                    dialog.dismiss()
                })
            .showBottom()
    }

}
