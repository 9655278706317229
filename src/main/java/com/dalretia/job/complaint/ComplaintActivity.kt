/*
 * Builds the complaint form: the user types a description, picks a complaint type from a wheel
 * dialog, attaches up to nine photos and submits. Photos are held twice: imgUrls keeps only real
 * paths, while the grid's list also carries a "click" entry that draws the add-photo tile. Type
 * names and ids arrive through the view model's complaintData LiveData. The submit button's
 * enabled state is recomputed from both text fields on every edit. On submit, the form is sent
 * directly when there are no photos, or the photos are uploaded first; a dateResp emission then
 * shows a success dialog and closes the screen.
 */
package com.dalretia.job.complaint

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.contrarywind.listener.OnItemSelectedListener
import com.contrarywind.view.WheelView
import com.dalretia.base.Event
import com.dalretia.base.base.BaseApplication
import com.dalretia.base.base.BaseTakePhotoActivity
import com.dalretia.base.data.remote.BaseResp
import com.dalretia.base.extend.actionSuccess
import com.dalretia.base.extend.cleanPersonalInfo
import com.dalretia.base.extend.toastShortOnUi
import com.dalretia.base.extend.LoginFailDialogShow
import com.dalretia.base.utils.LogUtils
import com.dalretia.base.widget.EasyDialog
import com.dalretia.job.R
import com.dalretia.job.api.ComplaintTypeResp
import com.dalretia.job.databinding.ActivityComplaintBinding
import kotlinx.android.synthetic.main.activity_complaint.*

class ComplaintActivity : BaseTakePhotoActivity<ActivityComplaintBinding, ComplaintViewModel>() {
    var type: Int = 0
    // Real image paths only, without the "click" entry; the picker and the grid both cap this at
    // nine.
    var imgUrls = arrayListOf<String>()
    // Backing list for the grid, including the trailing "click" entry whenever fewer than nine
    // photos are attached.
    private var tempImage= mutableListOf<String>()
    // Parallel to mOptionsIds: index i gives the name shown for the type whose id is
    // mOptionsIds[i].
    private val mOptionsItems = mutableListOf<String>()
    private val mOptionsIds = mutableListOf<Int>()
    private var complaintImageAdapter = ComplaintImageAdapter()
    // Appends newly picked paths and rebuilds the grid. The "click" tile is dropped once nine
    // photos are attached and moved back to the end otherwise. For example, 2 attached plus 3
    // picked gives 5, so the tile stays.
    override fun takeSuccess(images: List<String>) {
        var tempImg = arrayListOf<String>()
        tempImg.addAll(images)
        images.forEach {
            imgUrls.add(it)
        }
        if (imgUrls.size == 9) {
            tempImage.remove("click")
            complaintImageAdapter.setNewData(tempImage)
            complaintImageAdapter.addData(tempImg)
        } else if (imgUrls.size != 0) {
            tempImage.remove("click")
            complaintImageAdapter.addData(tempImg)
            tempImage.add("click")
            complaintImageAdapter.setNewData(tempImage)
        }

        // Posted so the scroll runs after the grid has re-laid out with the new rows.
        mComplaintScroll.post {
            mComplaintScroll.fullScroll(View.FOCUS_DOWN)
        }
    }

    override fun observe(v: ComplaintViewModel) {
        v.complaintData.observe(mContext, Observer<BaseResp<ComplaintTypeResp>> { baseBean ->
            when (baseBean.errorCode) {
                "0" -> {
                    // Names and ids are appended in the same loop so the two lists stay
                    // index-aligned for selectDegree.
                    for (complaintTypeResp in baseBean.data!!.data!!) {
                        mOptionsItems.add(complaintTypeResp.name)
                        mOptionsIds.add(complaintTypeResp.tid)
                    }
                }
                "21004" -> {
                    cleanPersonalInfo()
                    LoginFailDialogShow.get().show(BaseApplication.getApp().currentActivity)
                }
                "30001" -> LogUtils.e(baseBean.msg)
                else -> toastShortOnUi(baseBean.msg)
            }

        })
        v.clicked.observe(mContext, Observer<Event<Int>> {
            // getContentIfNotHandled makes each click event act only once.
            when (it.getContentIfNotHandled()) {
                R.id.mLinear -> selectDegree()
                R.id.ensureOp -> {
                    // The ids come from the launching intent; handleIntent has already closed the
                    // screen if either extra is missing.
                    v.data.value!!.company_id = intent.getIntExtra("companyId",0)
                    v.data.value!!.apply_id = intent.getIntExtra("applyId",0)
                    v.data.value!!.content = content.text.toString()
                    if (imgUrls.isEmpty()) {
                        v.commit()
                    } else {
                        v.uploadImage(imgUrls.toList())
                    }
                    // Removing earlier observers first stops repeated submits from stacking
                    // several success dialogs.
                    v.dateResp.removeObservers(mContext)
                    v.dateResp.observe(mContext, Observer<List<Unit>> {
                        actionSuccess(this, "我们已经收到您的投诉，工作人员会尽快处理并与您联系，请耐心等待", "提交成功") {
                            finish()
                        }
                    })
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        companyNameTv.text = intent.getStringExtra("companyName")
        jobNameTv.text = intent.getStringExtra("职位名称")
        setImageAdapter()
        viewModel.start()
        initView()
        // Validates the required extras after the views and listeners are set up; a missing one
        // ends the activity.
        handleIntent(intent)
        complaintImageAdapter.setOnItemClickListener { adapter, view, position ->
            if (adapter.data[position] == "click") {
                if (imgUrls.isNotEmpty())
                    takeList(9 - imgUrls.size, null)
                else
                    takeList(9, null)
            }
        }
        complaintImageAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.mIvClose) {
                // At nine photos the add tile is absent, so it is restored before the removal
                // leaves room for another photo.
                if (imgUrls.size == 9) {
                    tempImage.add("click")
                    complaintImageAdapter.setNewData(tempImage)
                }
                // Uses the same position for imgUrls and the grid, relying on the tile being the
                // last entry.
                imgUrls.removeAt(position)
                adapter.remove(position)
            }
        }
        content.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Shows the current length against the 200-character limit that isEnable enforces.
                contentSize.text = "${content.text.toString().length}/${200}"
                viewModel.buttonEnable.value = isEnable()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        complaintTv.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Also fires when selectDegree writes the chosen type name.
                viewModel.buttonEnable.value = isEnable()
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent?) {
        // Both companyId and applyId must be present; otherwise the screen logs, toasts and
        // finishes.
        if (intent != null && intent.hasExtra("companyId")&& intent.hasExtra("applyId")) {
        } else {
            LogUtils.e("传入参数缺失！")
            toastShortOnUi("传入参数缺失！")
            finish()
        }
    }

    private fun initView() {

    }

    fun isEnable(): Boolean {
        // Requires a description of 10 to 200 characters and a chosen type. For example, 9
        // characters returns false even when a type is set.
        if (!content.text.isNullOrEmpty()&&content.text.length in 10..200 && complaintTv.text.isNotEmpty())
            return true
        else
            return false
    }

    fun selectDegree() {
        val pwView = LayoutInflater.from(this).inflate(R.layout.wheelview_layout, null)
        val wheelView = pwView.findViewById<WheelView>(R.id.wheelview)
        wheelView.setCyclic(false)
        wheelView.setAdapter(ArrayWheelAdapter(mOptionsItems))
        wheelView.setCurrentItem(0)
        // Starts at 0 so that confirming without scrolling picks the first type.
        var tempIndex = wheelView.getCurrentItem()
        wheelView.setOnItemSelectedListener(object : OnItemSelectedListener {
            override fun onItemSelected(index: Int) {
                tempIndex = index
            }
        })
        EasyDialog.Builder(this)
            .setContentView(pwView)
            .setLeftText("取消")
            .setTitle("")
            .setRightText(
                "确定",
                EasyDialog.OnClickListener { dialog, view ->
                    if (tempIndex in mOptionsIds.indices) {
                        viewModel.data.value!!.type=mOptionsIds[tempIndex]
                        complaintTv.text = mOptionsItems[tempIndex]
                    }
                    dialog.dismiss()
                })
            .showBottom()

    }

    private fun setImageAdapter() {
        // Lets the enclosing scroll view handle scrolling of the three-column grid.
        photoView.setNestedScrollingEnabled(false)
        photoView.setLayoutManager(GridLayoutManager(this, 3, RecyclerView.VERTICAL,
            false))
        photoView.adapter = complaintImageAdapter
        // Seeds the grid with only the add tile.
        tempImage.add("click")
        complaintImageAdapter.setNewData(tempImage)
    }

}
