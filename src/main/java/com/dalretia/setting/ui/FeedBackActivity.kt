/*
 * Runs the feedback screen, where the user picks a category, writes text and attaches up to 9
 * pictures before submitting. onCreate loads the category list, sets up both grids and wires their
 * listeners. observe ties the view model's streams to the UI: the commit click fills the request,
 * the category list fills the grid, and a submit result shows a dialog and closes the screen.
 * imgUrls and tempImage together track which pictures are in the image grid.
 */
package com.dalretia.setting.ui

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.dalretia.base.base.BaseApplication
import com.dalretia.base.base.BaseTakePhotoActivity
import com.dalretia.base.extend.actionSuccess
import com.dalretia.base.extend.cleanPersonalInfo
import com.dalretia.base.extend.getToken
import com.dalretia.base.extend.LoginFailDialogShow
import com.dalretia.base.extend.refresh
import com.dalretia.base.extend.setViewContent
import com.dalretia.base.extend.setViewEmpty
import com.dalretia.base.extend.setViewError
import com.dalretia.base.extend.setViewLoading
import com.dalretia.base.extend.setViewNoNet
import com.dalretia.base.extend.toastShortOnUi
import com.dalretia.base.utils.LogUtils
import com.dalretia.base.utils.NetWorkUtils
import com.dalretia.setting.R
import com.dalretia.setting.adapter.FbImageAdapter
import com.dalretia.setting.adapter.FbTypeAdapter
import com.dalretia.setting.databinding.ActivityFeedBackBinding
import com.dalretia.setting.model.GetFeedBackReq
import com.dalretia.setting.model.Type
import com.dalretia.setting.viewmodel.FeedBackViewModel

import kotlinx.android.synthetic.main.activity_feed_back.*

@Route(path = "/setting/feedback")
class FeedBackActivity : BaseTakePhotoActivity<ActivityFeedBackBinding, FeedBackViewModel>() {
    // Set in observe and stored only; other code goes through viewModel or the observed instance.
    private var feedBackViewModel: FeedBackViewModel? = null
    // Holds the tid of the selected category; 0 means nothing is selected, which keeps isEnable
    // false.
    var type = 0
    // Paths of the attached pictures, in the same order as the picture items in the image grid.
    internal var imgUrls = ArrayList<String>()
    // "click" marks the trailing "add picture" item of the image grid
    private val tempImage: MutableList<String> = ArrayList()
    // Appends the new paths to imgUrls, then rebuilds the grid so that "click" stays last while
    // fewer than 9 pictures exist and is dropped at 9. For example, 7 existing plus 2 new gives 9,
    // so the add tile disappears.
    override fun takeSuccess(images: List<String>) {
        val s = ArrayList<String>(images)
        for (url in images) {
            imgUrls?.add(url)
        }
        if (imgUrls!!.size == 9) {
            tempImage.remove("click")
            fbImageAdapter!!.setNewData(tempImage)
            fbImageAdapter!!.addData(s)
        } else if (imgUrls!!.size != 0) {
            tempImage.remove("click")
            fbImageAdapter!!.addData(s)
            tempImage.add("click")
            fbImageAdapter!!.setNewData(tempImage)
        }
        // Posted so the scroll happens after the added items are laid out.
        mScroll!!.post { mScroll.fullScroll(View.FOCUS_DOWN) }
    }

    override fun observe(v: FeedBackViewModel) {
        feedBackViewModel = v
        v.clicked.observe(mContext as LifecycleOwner, Observer { event ->
            when (event.contentIfNotHandled) {
                R.id.mCommitFeedBackTv -> {
                    // Fills the request already held in v.data; the cast expects data to hold a
                    // GetFeedBackReq by now.
                    val feedBack = v.data.value as GetFeedBackReq
                    feedBack.content = mFeedAdviceEt.text.toString()
                    (v.data.value as GetFeedBackReq).token = getToken()
                    (v.data.value as GetFeedBackReq).tid = type
                    // Without pictures the request is sent directly; otherwise a copy of the paths
                    // goes to uploadImage first.
                    if (imgUrls!!.isEmpty()) {
                        v.start()
                    } else {
                        v.uploadImage(imgUrls!!.toList())
                    }
                }
            }
        })
        v.allTypeList.observe(mContext as LifecycleOwner, Observer { listBaseResp ->
            when (listBaseResp.errorCode) {
                "0" -> if (listBaseResp?.data != null) {
                    // Page 1 replaces the list or shows the empty state, and later pages append.
                    if (listBaseResp.data!!.current_page == 1) {
                        if (listBaseResp.data!!.data.isNullOrEmpty()) {
                            setViewEmpty(mStateView!!)
                        } else {
                            setViewContent(mStateView!!)
                            fbTypeAdapter!!.setNewData(listBaseResp.data!!.data!!)
                        }
                    } else {
                        setViewContent(mStateView!!)
                        fbTypeAdapter!!.addData(listBaseResp.data!!.data!!)
                    }
                }
                "30001" -> {
                    LogUtils.e(listBaseResp.msg)
                }
                "21004" -> {
                    cleanPersonalInfo()
                    LoginFailDialogShow.get().show(BaseApplication.app.currentActivity as Context)
                }
                else -> toastShortOnUi(listBaseResp.msg)
            }
            // Every code other than "0" also ends in the error state, after its own case has run.
            if (listBaseResp.errorCode != "0") {
                setViewError(mStateView!!)
            }
        })
        // Any emission counts as success: a dialog is shown, and the screen finishes when it is
        // dismissed.
        v.dateResp.observe(mContext as LifecycleOwner, Observer<Int> {
            actionSuccess(this@FeedBackActivity, "感谢您的反馈", "提交成功") {
                finish()
            }
        })
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first load only runs when the network is available; the refresh handler reloads in
        // either case.
        if (NetWorkUtils.isNetWorkAvailable(mContext!!)) {
            setViewLoading(mStateView!!)
            viewModel.refreshTypeList()
        } else {
            setViewNoNet(mStateView!!)
        }
        mStateView!!.refresh {
            viewModel.refreshTypeList()
        }
        setImageAdapter()
        setupAdapter()
        // Single choice: only the tapped item is marked checked, its tid is stored, and the button
        // state is recomputed.
        fbTypeAdapter!!.setOnItemClickListener { adapter, _, position: Int ->
            for ((i, item) in adapter.data.withIndex()) {
                val type = item as Type
                type.check = i == position
            }
            fbTypeAdapter.notifyDataSetChanged()
            type = (fbTypeAdapter.data[position] as Type).tid
            viewModel.buttonEnable.value = isEnable()
        }
        mFeedAdviceEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The counter shows the current length against the 200 limit that isEnable
                // enforces.
                contentSize.text = "${mFeedAdviceEt.text.toString().length}/200"
                viewModel.buttonEnable.value = isEnable()
            }

        })
        fbImageAdapter!!.setOnItemClickListener { adapter, view, position ->
            if (adapter.data[position] == "click") {
                if (imgUrls!!.isNotEmpty()) {
                    takeList(9 - imgUrls!!.size, null)
                }else{
                    takeList(9, null)
                }
            }
        }
        fbImageAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.mIvClose -> {
                    // At 9 pictures the add tile was absent, so it is restored before the picture
                    // is removed.
                    if (imgUrls!!.size == 9) {
                        tempImage.add("click")
                        fbImageAdapter!!.setNewData(tempImage)
                    }
                    // Removes the same index from both lists; this relies on pictures preceding
                    // the "click" item.
                    imgUrls!!.removeAt(position)
                    adapter.remove(position)
                }
            }
        }
    }

    private var fbImageAdapter = FbImageAdapter()
    private var fbTypeAdapter = FbTypeAdapter()

    private fun setupAdapter() {
        // Replaces the instance made by the field initializer, so this must run before the
        // listener is set on fbTypeAdapter, as it does in onCreate.
        fbTypeAdapter = FbTypeAdapter()
        mTypeRv?.run {
            layoutManager = GridLayoutManager(context, 4, RecyclerView.VERTICAL, false)
            adapter = fbTypeAdapter
            mTypeRv.adapter = fbTypeAdapter
        }
    }

    // Runs once from onCreate, so the grid starts with the add tile only.
    private fun setImageAdapter() {
        mFbImgRv.isNestedScrollingEnabled = false
        mFbImgRv.layoutManager = GridLayoutManager(this, 3, RecyclerView.VERTICAL, false)
        mFbImgRv.adapter = fbImageAdapter
        tempImage.add("click")
        fbImageAdapter!!.setNewData(tempImage)
    }

    // True only for 10 to 200 characters and a chosen category; for example, 9 characters give
    // false.
    fun isEnable(): Boolean {
        return mFeedAdviceEt.text.length in 10..200 && type != 0 && !mFeedAdviceEt.text.isNullOrEmpty()
    }
}
