/*
 * Screen for editing a user's basic profile. It fills the view model's BasicEditReq from an Info
 * passed in the intent. Clicks arrive through the view model's clicked event and are routed to a
 * photo crop, a sex wheel, a degree wheel, a birth-date picker or an address picker. Each picker
 * changes that same BasicEditReq in place and then assigns basicEdit.value back to itself so its
 * observers run again. Commit is left to the view model, and the errorCode of its dataResp decides
 * between finishing with RESULT_OK, a login-failure dialog, a log line or a toast.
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
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.contrarywind.listener.OnItemSelectedListener
import com.contrarywind.view.WheelView
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalretia.base.base.BaseApplication
import com.dalretia.base.base.BaseTakePhotoActivity
import com.dalretia.base.behavior.event.UserActionManager
import com.dalretia.base.behavior.mode.UserAction
import com.dalretia.base.extend.actionSuccess
import com.dalretia.base.extend.cleanPersonalInfo
import com.dalretia.base.extend.toastShortOnUi
import com.dalretia.base.extend.LoginFailDialogShow
import com.dalretia.base.utils.AddressPickUtils
import com.dalretia.base.utils.DateUtils
import com.dalretia.base.utils.LogUtils
import com.dalretia.base.widget.EasyDialog
import com.dalretia.user.R
import com.dalretia.user.databinding.ActivityBasicEditBinding
import com.dalretia.user.personal.model.BasicEditReq
import com.dalretia.user.personal.model.Info
import com.dalretia.user.personal.viewmodel.BasicEditViewmodel
import java.util.ArrayList
import java.util.Calendar

class BasicEditActivity : BaseTakePhotoActivity<ActivityBasicEditBinding, BasicEditViewmodel>() {

    /**
     * Dark status-bar text with mStatusView as the status-bar spacer, and a white navigation bar
     * with dark icons.
     */
    override fun immersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarView(R.id.mStatusView)
            .navigationBarColor(R.color.white)
            .navigationBarDarkIcon(true)
            .init()
    }

    override fun observe(v: BasicEditViewmodel) {
        v.clicked.observe(mContext as LifecycleOwner, Observer {
            // Only ids listed here react; a null content or any other id matches no branch, so
            // nothing happens.
            when (it.contentIfNotHandled) {
                R.id.mBtnCommit -> v.commit()

                R.id.mIvFace -> takeOneAndCrop()
                R.id.mTvSex -> selectSex()
                R.id.mTvBirth -> {
                    // The selectable range runs from 1 January 1900 00:00:00 up to the current
                    // moment, because setRangDate receives a fresh Calendar as its end; endDate (1
                    // January 1999) is only the date shown when the picker opens.
                    val startDate = Calendar.getInstance()
                    startDate[Calendar.YEAR] = 1900
                    startDate[Calendar.MONTH] = Calendar.JANUARY
                    startDate[Calendar.DAY_OF_MONTH] = 1
                    startDate[Calendar.HOUR_OF_DAY] = 0
                    startDate[Calendar.MINUTE] = 0
                    startDate[Calendar.SECOND] = 0
                    val endDate = Calendar.getInstance()
                    endDate[Calendar.YEAR] = 1999
                    endDate[Calendar.MONTH] = Calendar.JANUARY
                    endDate[Calendar.DAY_OF_MONTH] = 1
                    endDate[Calendar.HOUR_OF_DAY] = 0
                    endDate[Calendar.MINUTE] = 0
                    endDate[Calendar.SECOND] = 0
                    val pvTime = TimePickerBuilder(mContext,
                        OnTimeSelectListener { date, view ->
                            val req = viewModel.basicEdit.value as BasicEditReq
                            // The chosen date is stored as text in DateUtils.FORMAT_SHORT, not as
                            // a Date.
                            req.birth = DateUtils.format(date, DateUtils.FORMAT_SHORT).toString()
                            // The request was changed in place, so setting the same object again
                            // is what makes basicEdit emit the new birth value to its observers.
                            viewModel.basicEdit.value = viewModel.basicEdit.value
                        })
                        .setTitleBgColor(Color.WHITE)
                        .setDate(endDate)
                        .setRangDate(startDate, Calendar.getInstance())
                        .setSubmitColor(Color.parseColor("#5AD199"))
                        .setCancelColor(Color.parseColor("#22272E"))
                        .setDecorView(findViewById(R.id.mFrameLayout))
                        .build()
                    pvTime.show()
                }
                R.id.mTvAddress -> {
                    val utils = AddressPickUtils()
                    utils.addressPickView(mContext, findViewById(R.id.mFrameLayout), object : AddressPickUtils.OnAddressPickListener {
                        override fun addressPick(province: String, city: String, district: String) {
                            val req = viewModel.basicEdit.value as BasicEditReq
                            // Stored as one space-joined string, for example province "A", city
                            // "B", district "C" gives "A B C".
                            req.address = "$province $city $district"
                            viewModel.basicEdit.value = viewModel.basicEdit.value
                        }
                    })
                }
                R.id.mTvDegree -> selectDegree()
            }
        })
        // errorCode is compared as a string; "0", "21004" and "30001" have their own branches and
        // every other code shows its msg as a toast.
        v.dataResp.observe(mContext as LifecycleOwner, Observer { response ->
            when (response.errorCode) {
                "0" -> {
                    // The block passed to actionSuccess posts 3 on the "personal_configure" bus
                    // channel, returns RESULT_OK to the caller and closes the screen.
                    actionSuccess("信息已修改") {
                        LiveEventBus.get().with("personal_configure").post(3)
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }
                "21004" -> {
                    // Stored personal info is cleared first, then the login-failure dialog is
                    // shown on whichever activity the application reports as current.
                    cleanPersonalInfo()
                    LoginFailDialogShow.get().show(BaseApplication.app.getCurrentActivity())
                }
                "30001" -> {
                    // This code is only logged, so the user sees no message.
                    LogUtils.e(response.msg)
                }
                else -> {
                    toastShortOnUi(response.msg)
                }
            }
        })
    }

    /**
     * Colours only the last character red, so "姓名*" shows a red asterisk; msg must be non-empty
     * because the span starts at length - 1.
     */
    private fun setSpanText(textView: TextView, msg: String) {
        val str = SpannableString(msg)
        str.setSpan(
            ForegroundColorSpan(Color.parseColor("#FF3B43")),
            str.length - 1,
            str.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        textView.text = str
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The caller must put an Info under "info". Each field falls back to "" or 0 when null, so
        // the request gets no nulls from it; if basicEdit holds no request, nothing is filled in.
        val info = intent.getParcelableExtra<Info>("info")
        (viewModel.basicEdit.value as BasicEditReq?)?.apply {
            name = info.name ?: ""
            sex = info.sex ?: 0
            birth = info.birth ?: ""
            address = info.address ?: ""
            degree = info.degree ?: ""
            face = info.face ?: ""
            email = info.email ?: ""
            qq = info.qq ?: ""
            wechat = info.wechat ?: ""
        }
        // Marks the four fields that carry a red asterisk.
        setSpanText(findViewById(R.id.mTvNameHint), "姓名*")
        setSpanText(findViewById(R.id.mTvSexHint), "性别*")
        setSpanText(findViewById(R.id.mTvBirthHint), "生日*")
        setSpanText(findViewById(R.id.mTvDegreeHint), "学历*")
    }

    /**
     * Only the first image path is used as the face, so the list must hold at least one entry.
     */
    override fun takeSuccess(images: List<String>) {
        (viewModel.basicEdit.value as BasicEditReq).face = images[0]
        viewModel.basicEdit.value = viewModel.basicEdit.value
    }

    /**
     * Bottom dialog with a two-item wheel. tempIndex starts at 0 and follows each scroll, and only
     * the confirm button writes to the request, so cancelling leaves sex unchanged.
     */
    fun selectSex() {
        val view = LayoutInflater.from(this).inflate(R.layout.wheelview_layout, null)
        val wheelView = view.findViewById<WheelView>(R.id.wheelview)
        val contents = ArrayList<String>()
        contents.add("男")
        contents.add("女")
        wheelView.setCyclic(false)
        wheelView.adapter = ArrayWheelAdapter<String>(contents)
        wheelView.currentItem = 0
        var tempIndex = wheelView.currentItem
        wheelView.setOnItemSelectedListener(object : OnItemSelectedListener {
            override fun onItemSelected(index: Int) {
                tempIndex = index
            }
        })
        EasyDialog.Builder(this)
            .setContentView(view)
            .setLeftText("取消")
            .setTitle("")
            .setRightText("确定", object : EasyDialog.OnClickListener {
                override fun onClick(dialog: Dialog, view: View?) {
                    val req = viewModel.basicEdit.value as BasicEditReq
                    // Maps the label to a code: "男" gives 1 and the other item gives 2, for
                    // example confirming index 1 stores 2.
                    req.sex = if (contents[tempIndex] == "男") 1 else 2
                    viewModel.basicEdit.value = viewModel.basicEdit.value
                    dialog.dismiss()
                }
            })
            .showBottom()
    }

    /**
     * Same wheel dialog as selectSex but with six entries, and the chosen label itself is stored.
     * For example, confirming after scrolling to index 2 stores "本科".
     */
    fun selectDegree() {
        val view = LayoutInflater.from(this).inflate(R.layout.wheelview_layout, null)
        val wheelView = view.findViewById<WheelView>(R.id.wheelview)
        val contents = ArrayList<String>()
        contents.add("博士")
        contents.add("硕士")
        contents.add("本科")
        contents.add("专科")
        contents.add("高中/职高/技校")
        contents.add("其他")
        wheelView.setCyclic(false)
        wheelView.adapter = ArrayWheelAdapter<String>(contents)
        wheelView.currentItem = 0
        var tempIndex = wheelView.currentItem
        wheelView.setOnItemSelectedListener(object : OnItemSelectedListener {
            override fun onItemSelected(index: Int) {
                tempIndex = index
            }
        })
        EasyDialog.Builder(this)
            .setContentView(view)
            .setLeftText("取消")
            .setTitle("")
            .setRightText("确定", object : EasyDialog.OnClickListener {
                override fun onClick(dialog: Dialog, view: View?) {
                    val req = viewModel.basicEdit.value as BasicEditReq
                    req.degree = contents[tempIndex]
                    viewModel.basicEdit.value = viewModel.basicEdit.value
                    dialog.dismiss()
                }
            })
            .showBottom()
    }

    override fun onStart() {
        super.onStart()
        // Each visible period is bracketed by an OPEN action here and a CLOSE action in onStop,
        // both tagged 19.
        UserActionManager.getInstance().post(UserAction(UserAction.Action.OPEN, 19))
    }

    override fun onStop() {
        super.onStop()
        UserActionManager.getInstance().post(UserAction(UserAction.Action.CLOSE, 19))
    }

}
