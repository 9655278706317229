/*
 * Lets the user pick one free-time category from a grid and, for category id 1, any number of
 * custom time slots, then saves the choice. onCreate wires the state view, two four-column grids
 * and their click handlers, which write directly into the view model's editFreeTime request.
 * observe reacts to the loaded list, the custom-slot list and the save response. Loading seeds the
 * request from whichever category is checked; the header's right view triggers save, and a
 * successful save finishes the screen and posts 2 on "personal_configure". onStart and onStop
 * report OPEN and CLOSE actions with the same value 30.
 */
package com.dalretia.user.configure.view

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalretia.base.Event
import com.dalretia.base.base.BaseApplication
import com.dalretia.base.behavior.event.UserActionManager
import com.dalretia.base.behavior.mode.UserAction
import com.dalretia.base.extend.actionSuccess
import com.dalretia.base.extend.cleanPersonalInfo
import com.dalretia.base.extend.LoginFailDialogShow
import com.dalretia.base.extend.refresh
import com.dalretia.base.extend.setViewContent
import com.dalretia.base.extend.setViewEmpty
import com.dalretia.base.extend.setViewError
import com.dalretia.base.extend.setViewLoading
import com.dalretia.base.extend.toastShortOnUi
import com.dalretia.base.mvvm.BaseMvvmActivity
import com.dalretia.base.utils.LogUtils
import com.dalretia.user.R
import com.dalretia.user.configure.model.EditFreeTimeReq
import com.dalretia.user.configure.model.FreeTimeChild
import com.dalretia.user.configure.view.adapter.FreeTimeChildAdapter
import com.dalretia.user.configure.viewmodel.FreeTimeViewModel
import com.dalretia.user.databinding.ActivityFreeTimeBinding
import kotlinx.android.synthetic.main.activity_free_time.*

class FreeTimeActivity :
    BaseMvvmActivity<ActivityFreeTimeBinding, FreeTimeViewModel>(R.layout.activity_free_time) {
    
    // Holds the category list; the click handler below changes its items' is_check flags in place.
    internal val mWorkTimeAdapter = FreeTimeChildAdapter()
    // Custom-slot grid, filled from myTimeResp.
    private val mMyTimeAdapter = FreeTimeChildAdapter()
    
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // Both state-view hooks call the same showFreeTime request.
        mStateView.setViewLoading {
            viewModel.showFreeTime()
        }
        mStateView.refresh {
            viewModel.showFreeTime()
        }
        
        // Four columns; nested scrolling is off so this grid scrolls with its parent instead of on
        // its own.
        mWorkTimeRecyclerView?.apply {
            layoutManager = GridLayoutManager(mContext, 4)
            adapter = mWorkTimeAdapter
            isNestedScrollingEnabled = false
        }
        
        mMyTimeRecyclerView?.apply {
            layoutManager = GridLayoutManager(mContext, 4)
            adapter = mMyTimeAdapter
            isNestedScrollingEnabled = false
        }
        
        // Single choice: tapping the already-checked item does nothing; otherwise every flag is
        // cleared and only the tapped item is set, so exactly one stays checked.
        mWorkTimeAdapter.setOnItemClickListener { adapter, _, position ->
            val entity = adapter.data[position] as FreeTimeChild
            if (entity.is_check == 1) return@setOnItemClickListener
            
            val entities = adapter.data as List<FreeTimeChild>
            entities.forEach {
                it.is_check = 0
            }
            entity.is_check = 1
            mWorkTimeAdapter.notifyDataSetChanged()
            
            (viewModel.editFreeTime.value!! as EditFreeTimeReq).category = entity.id!!
            // Only category id 1 shows the custom grid, with no preselected info. Any other
            // category hides it and sets free_time_user_defined to null, so earlier slot picks are
            // not saved with it.
            if (entity.id == 1) {
                viewModel.showMyTime(null)
            } else {
                viewModel.hideMyTime()
                (viewModel.editFreeTime.value!! as EditFreeTimeReq).free_time_user_defined = null
            }
            
        }
        
        // Multi-choice toggle; free_time_user_defined is a comma-separated id string that is
        // updated to match each toggle.
        mMyTimeAdapter.setOnItemClickListener { adapter, _, position ->
            val entity = adapter.data[position] as FreeTimeChild
            entity.is_check = if (entity.is_check == 1) 0 else 1
            mMyTimeAdapter.notifyDataSetChanged()
            
            var editValue = (viewModel.editFreeTime.value!! as EditFreeTimeReq).free_time_user_defined
            if (editValue == null) editValue = ""
            // Deselecting rebuilds the list without that id and skips empty parts: for example,
            // "3,5,7" with id 5 gives "3,7". Removing the only id gives null, not "".
            val value: String? = if (entity.is_check == 0) {
                val editIDS = (viewModel.editFreeTime.value!! as EditFreeTimeReq).free_time_user_defined
                        ?: ""
                // Rebuild the comma-separated id list without the deselected id
                var targetValue: String? = null
                editIDS.split(",").forEach {
                    if (it == "" || it == entity.id.toString()) return@forEach
                    targetValue = if (targetValue.isNullOrEmpty()) it else "$targetValue,$it"
                }
                targetValue
            } else {
                // Selecting appends the id: null or "" becomes "5", and "3" becomes "3,5".
                if (editValue == "") entity.id.toString() else "$editValue,${entity.id}"
            }
            (viewModel.editFreeTime.value!! as EditFreeTimeReq).free_time_user_defined = value
        }
        
    }
    
    override fun observe(v: FreeTimeViewModel) {
        
        v.clicked.observe(
            mContext as LifecycleOwner, Observer<Event<Int>> {
            when (it.getContentIfNotHandled()) {
                // Only a click on the header's right view leads to save.
                R.id.mHeadBarViewRightClickView -> v.save()
                
            }
        })
        
        v.dataResp.observe(mContext as LifecycleOwner, Observer {
            when (it.errorCode) {
                "0" -> {
                    // A null or empty list shows the empty state.
                    if (it.data!!.list.isNullOrEmpty()) {
                        mStateView.setViewEmpty()
                    } else {
                        // Seeds the request from the checked entry, whose id becomes category. For
                        // id 1, the server's info string both preselects the custom grid and
                        // becomes free_time_user_defined.
                        it.data!!.list!!.forEach { entity ->
                            if (entity!!.is_check == 1) {
                                (viewModel.editFreeTime.value!! as EditFreeTimeReq).category =
                                    entity.id!!
                                if (entity.id!! == 1) {
                                    v.showMyTime(it.data!!.info)
                                    (viewModel.editFreeTime.value!! as EditFreeTimeReq).free_time_user_defined =
                                        it.data!!.info
                                } else {
                                    v.hideMyTime()
                                }
                            }
                        }
                        mWorkTimeAdapter.setNewData(it.data!!.list)
                        mStateView.setViewContent()
                    }
                }
                
                "21004" -> {
                    // Code 21004 clears personal info and shows the login-failure dialog on the
                    // current activity.
                    cleanPersonalInfo()
                    LoginFailDialogShow.get().show(BaseApplication.app.currentActivity)
                }
                "30001" -> LogUtils.e(it.msg)
                else -> it.msg.toastShortOnUi()
            }
            // Any code other than "0", including 21004 and 30001, switches the state view to
            // error.
            if (it.errorCode != "0") mStateView.setViewError()
        })
        
        
        v.myTimeResp.observe(mContext as LifecycleOwner, Observer {
            // Replaces the custom grid's items with the received list.
            mMyTimeAdapter.setNewData(it?.list)
        })
        v.dataReq.observe(mContext as LifecycleOwner, Observer {
            when (it.errorCode) {
                "0" -> {
                    // Code "0": the lambda finishes the screen and then posts 2 on the
                    // "personal_configure" bus channel.
                    actionSuccess("空闲时间已修改") {
                        finish()
                        LiveEventBus.get().with("personal_configure").post(2)
                    }
                }
                "21004" -> {
                    cleanPersonalInfo()
                    LoginFailDialogShow.get().show(BaseApplication.app.currentActivity)
                }
                "30001" -> {
                    LogUtils.e(it.msg)
                    // return@Observer only leaves this callback, so it behaves the same as falling
                    // through.
                    return@Observer
                }
                else -> {
                    it.msg.toastShortOnUi()
                }
            }
        })
        
    }
    
    override fun onStart() {
        super.onStart()
        // Pairs with the CLOSE post in onStop, which uses the same value, so each time the screen
        // is visible it is reported as an OPEN/CLOSE pair.
        UserActionManager.getInstance().post(UserAction(UserAction.Action.OPEN, 30))
    }
    
    override fun onStop() {
        super.onStop()
        UserActionManager.getInstance().post(UserAction(UserAction.Action.CLOSE, 30))
    }
}
