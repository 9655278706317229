/*
 * Routed at "/job/apply/success", this activity shows a ResultFragment with type 2 and the
 * caller's need_check_resume extra. It needs an int applyId extra and finishes if that extra is
 * missing or equals -1. handleIntent runs from both onCreate and onNewIntent, so a newer intent
 * replaces applyId. The fragment is added only on a fresh start; when savedInstanceState is
 * present, no second copy is added. onStart and onStop post OPEN and CLOSE user actions with code
 * 17.
 */
package com.dalretia.job.success

import android.content.Intent
import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.dalretia.base.base.BaseActivity
import com.dalretia.base.base.BaseFragment
import com.dalretia.base.behavior.event.UserActionManager
import com.dalretia.base.behavior.mode.UserAction
import com.dalretia.base.extend.getBundle
import com.dalretia.base.utils.LogUtils
import com.dalretia.job.R
import com.dalretia.job.ResultFragment

import kotlin.Pair

@Route(path = "/job/apply/success")
class ApplySuccessActivity : BaseActivity() {

    var applyId: Int? = null

    override fun inflateLayout() {
        setContentView(R.layout.apply_success)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            initView()
        }
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent?) {
        if (intent == null || !intent.hasExtra("applyId")) {
            LogUtils.e("申请id不能为空")
            finish()
            return
        }
        // The default -1 matches the check below. A non-int applyId extra, or an explicit -1, ends
        // the activity just like a missing one.
        applyId = intent.getIntExtra("applyId", -1)
        if (applyId == null || applyId == -1) {
            LogUtils.e("未知异常！")
            finish()
            return
        }
    }

    private fun initView() {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        val needCheckResume = intent.getStringExtra("need_check_resume")
        with(ResultFragment.newInstance() as BaseFragment) {
            arguments = getBundle(
                this@ApplySuccessActivity,
                Pair("type", 2),
                Pair("need_check_resume", needCheckResume)
            )
            fragmentTransaction.add(R.id.content, this)
            fragmentTransaction.commit()
            fragmentTransaction.show(this)
        }

    }

    override fun onStart() {
        super.onStart()
        // This is paired with the CLOSE posted in onStop, so every visible period is reported as
        // an open/close pair.
        UserActionManager.getInstance().post(UserAction(UserAction.Action.OPEN, 17))
    }

    override fun onStop() {
        super.onStop()
        UserActionManager.getInstance().post(UserAction(UserAction.Action.CLOSE, 17))
    }

}
