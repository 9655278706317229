/*
 * Edits one education entry by keeping a request object in the view model and changing it through
 * three pickers: school, enrollment year and graduation year. Taps reach the screen through the
 * view model's clicked event and are sent either to a picker or to save. The save result comes
 * back through dataResp and is handled by error code. After each picker change, the request
 * LiveData is set to its own value so observers see the change. The two year pickers limit each
 * other: enrollment years fall before a set graduation year, and graduation years come after a set
 * enrollment year.
 */
package com.dalretia.user.personal.view

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.contrarywind.view.WheelView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalretia.base.base.BaseApplication
import com.dalretia.base.behavior.event.UserActionManager
import com.dalretia.base.behavior.mode.UserAction
import com.dalretia.base.data.remote.BaseResp
import com.dalretia.base.extend.LoginFailDialogShow
import com.dalretia.base.extend.actionSuccess
import com.dalretia.base.extend.cleanPersonalInfo
import com.dalretia.base.extend.toastShortOnUi
import com.dalretia.base.mvvm.BaseMvvmActivity
import com.dalretia.base.utils.DateUtils
import com.dalretia.base.utils.LogUtils
import com.dalretia.base.widget.EasyDialog
import com.dalretia.user.R
import com.dalretia.user.databinding.ActivityEducationEditBinding
import com.dalretia.user.personal.model.Education
import com.dalretia.user.personal.model.EducationEditReq
import com.dalretia.user.personal.viewmodel.EducationEditViewModel
import com.zaaach.citypicker.SchoolPick
import com.zaaach.citypicker.adapter.OnSchoolPickListener
import com.zaaach.citypicker.model.School

/**
 * 编辑学校经历
 */
class EducationEditActivity() : BaseMvvmActivity<ActivityEducationEditBinding, EducationEditViewModel>(R.layout.activity_education_edit) {
    /**
     * Each click event is read once through contentIfNotHandled, and ids not listed here are
     * ignored.
     */
    override fun observe(v: EducationEditViewModel) {
        v.clicked.observe(mContext as LifecycleOwner, Observer {
            when (it.contentIfNotHandled) {
                R.id.mTvSchool -> {
                    choseSchool()
                }
                R.id.mTvInTime ->{
                    inTime()
                }
                R.id.mTvOutTime->{
                    outTime()
                }
                R.id.mBtnCommit ->{
                    v.save()
                }
            }
        })

        // On "0", a success message is shown, then 4 is posted on the "personal_configure" bus,
        // RESULT_OK is set and the screen closes. On "21004", personal info is cleared and a
        // login-failure dialog opens on the current activity. "30001" is only logged, and any
        // other code shows its message as a toast.
        v.dataResp.observe(mContext as LifecycleOwner, Observer { resp ->
            when (resp.errorCode) {
                "0" -> {
                    actionSuccess("教育经历已修改"){
                        LiveEventBus.get().with("personal_configure").post(4)
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }
                "21004" -> {
                    cleanPersonalInfo()
                    LoginFailDialogShow.get()
                            .show(BaseApplication.app.currentActivity)
                }
                "30001" -> {
                    LogUtils.e(resp.msg)
                } else -> {
                toastShortOnUi(resp.msg)
                 }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Prefill happens only when an "info" extra exists, the request LiveData already holds a
        // value and the entry has a school. A missing begin, end or major becomes an empty string,
        // which the year pickers treat as unset.
        intent.getParcelableExtra<Education>("info")?.let {bean->
            viewModel.dataReq.value?.let {v->
                if (bean.school !=null){
                    v.school = bean.school!!
                    v.schoolName = bean.region_name
                    v.begin = bean.begin ?: ""
                    v.end = bean.end ?: ""
                    v.major = bean.major ?: ""
                }
            }

        }

        // Each hint ends with an asterisk, which setSpanText colors red.
        findViewById<TextView>(R.id.mTvSchoolHint).setSpanText("学校*")
        findViewById<TextView>(R.id.mTvInTimeHint).setSpanText("入学时间*")
        findViewById<TextView>(R.id.mTvOutTimeHint).setSpanText("毕业时间*")
        findViewById<TextView>(R.id.mTvProfessionHint).setSpanText("专业*")
    }
    /**
     * Colors only the last character. The text must not be empty, because an empty string gives
     * the span a start of -1.
     */
    private fun TextView.setSpanText(msg: String) {
        val string = SpannableString(msg)
        string.setSpan(ForegroundColorSpan(Color.parseColor("#FF3B43")), string.length - 1, string.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        text = string
    }
    fun inTime(){
        val optionsItems = ArrayList<String>()
        val view = LayoutInflater.from(this).inflate(R.layout.wheelview_layout, null)
        val wheelView = view.findViewById<WheelView>(R.id.wheelview)
        val value = viewModel.dataReq.value!!
        // With no graduation year, or with "在读", the list counts down from the current year and
        // stops once 1978 is added. For example, 2024 gives 2024..1978, which is 47 items.
        if (value.end.isEmpty() || value.end=="在读"){
            val time = DateUtils.getNow("yyyy").toInt()
            run breakForEach@{
                (0..100).forEach {
                    val toCity = time - it
                    optionsItems.add(toCity.toString())
                    if (toCity==1978)return@breakForEach
                }
            }

        }else{
            // Here end must be a numeric year. The list starts one year before it, so "2020" gives
            // 2019 down to 1978, with at most 100 entries.
            val b = value.end.toInt()
            run breakForEach@{
                (1..100).forEach {
                    val toCity = b - it
                    optionsItems.add(toCity.toString())
                    if (toCity==1978)return@breakForEach
                }
            }
        }

        wheelView.setCyclic(false)
        wheelView.setAdapter(ArrayWheelAdapter(optionsItems))
        wheelView.setCurrentItem(0)
        // Starts at 0 to match setCurrentItem(0), so confirming without scrolling picks the first
        // year.
        var tempIndex = 0
        wheelView.setOnItemSelectedListener {
            index -> tempIndex = index
        }
        EasyDialog.Builder(this)
                .setContentView(view)
                .setLeftText("取消")
                .setTitle("")
                .setRightText("确定",
                        EasyDialog.OnClickListener { dialog: Dialog, view1: View? ->
                            val value = viewModel.dataReq.value!!
                            value.begin = optionsItems[tempIndex]
                            // The request was changed in place, so setting the same object again
                            // is what makes its observers run.
                            viewModel.dataReq.value =  viewModel.dataReq.value
                            dialog.dismiss()
                        }).showBottom()

    }

    fun outTime() {
        val optionsItems = ArrayList<String>()
        val view = LayoutInflater.from(this).inflate(R.layout.wheelview_layout, null)
        val wheelView = view.findViewById<WheelView>(R.id.wheelview)
        val value = viewModel.dataReq.value!!
        // With no enrollment year, the list offers the 12 years after the current year. Otherwise
        // it offers the 12 years after begin, which must be numeric.
        if (value.begin.isEmpty()){
            val time = DateUtils.getNow("yyyy").toInt()
            (1..12).forEach {
                val toCity = time + it
                optionsItems.add(toCity.toString())
            }

        }else{
            val b = viewModel.dataReq.value!!.begin.toInt()
            (1..12).forEach {
                val toCity = b + it
                optionsItems.add(toCity.toString())
            }
        }

        // "在读" is put first, so it is the default choice. For example, begin "2018" gives 在读,
        // 2019..2030.
        optionsItems.add(0,"在读")


        wheelView.setCyclic(false)
        wheelView.setAdapter(ArrayWheelAdapter(optionsItems))
        wheelView.setCurrentItem(0)
        // Tracks the scrolled position, and the confirm button reads it. It starts at 0, which
        // selects "在读".
        var tempIndex = 0
        wheelView.setOnItemSelectedListener {
            index -> tempIndex = index
        }
        EasyDialog.Builder(this)
                .setContentView(view)
                .setLeftText("取消")
                .setTitle("")
                .setRightText("确定",
                        EasyDialog.OnClickListener { dialog: Dialog, view1: View? ->
                            val value = viewModel.dataReq.value!!
                            value.end = optionsItems[tempIndex]
                            viewModel.dataReq.value =  viewModel.dataReq.value
                            dialog.dismiss()
                        }).showBottom()
    }

    /**
     * Opens the school picker over the current FragmentActivity. A pick stores the school's
     * region_name as schoolName and its region_id, passed through toInt(), as school.
     */
    fun choseSchool() {
        SchoolPick.from((mContext as FragmentActivity))
                .enableAnimation(true)
                .setOnPickListener(object : OnSchoolPickListener {

                    override fun onPick(position: Int, data: School) {

                        data.let {
                            LogUtils.i("name : ${it.region_name} , id : ${it.region_id}")
                            val value = viewModel.dataReq.value!!
                            value.schoolName = it.region_name
                            val value1 = viewModel.dataReq.value!!
                            value1.school = it.region_id.toInt()
                            // Setting the value again lets observers see both fields changed in
                            // place.
                            viewModel.dataReq.value =  viewModel.dataReq.value

                        }

                    }

                    // Cancelling leaves the request unchanged.
                    override fun onCancel() {
                    }

                }).show()
    }

    override fun onStart() {
        super.onStart()
        // OPEN with code 20 here is paired with CLOSE in onStop, so each period the screen is
        // visible is reported once.
        UserActionManager.instance.post(UserAction(UserAction.Action.OPEN, 20))
    }

    override fun onStop() {
        super.onStop()
        UserActionManager.instance.post(UserAction(UserAction.Action.CLOSE, 20))
    }
}
