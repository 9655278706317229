/*
 * A base fragment that, once its host activity is created and it has a view, finds the title bar
 * and runs three subclass hooks in a fixed order. It also holds chat state (chat type, both users,
 * IDs, avatars, job fields) for subclasses and callers to read and write.
 */
package com.dalretia.imcenter.ui

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.dalretia.base.widget.HeadBarView
import com.dalretia.imcenter.R
import com.dalretia.imcenter.domain.EaseUser

abstract class EaseBaseFragment:Fragment() {
    protected var titleBar: HeadBarView? = null

    /**
     * Being lateinit, reading it before assignment throws, and nothing in this class assigns it.
     */
    protected lateinit var fragmentArgs: Bundle
    internal var chatType: Int = 0 //单聊or群聊
    var currentUser: EaseUser? = null //当前登录用户
    var toChatUser: EaseUser? = null //对方用户
    internal var toChatUsername: String? = null //对方环信ID
    protected var currentUserName: String? = null //当前环信ID
    protected var currentAvatar: String? = null //当前登录用户头像
    protected var avatar: String? = null //对方头像
    @JvmField internal var nickname: String? = null //对方昵称
    @JvmField internal var jobNameStr: String? = null //当前职务
    @JvmField internal var jobId: String? = null //当前职务id
    @JvmField internal var applyId: String? = null //当前岗位id
    fun getNickname() = nickname
    fun setNickname(value: String?) { nickname = value }
    fun getJobNameStr() = jobNameStr
    fun setJobNameStr(value: String?) { jobNameStr = value }
    fun getJobId() = jobId
    fun setJobId(value: String?) { jobId = value }
    fun getApplyId() = applyId
    fun setApplyId(value: String?) { applyId = value }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val view: View? = view
        // If the fragment created no view, no hook runs and titleBar stays null.
        if (view != null) {
            titleBar = view.findViewById(R.id.title_bar)
            // initView runs before setUpView and initEvent, so both can rely on what it prepares.
            initView()
            setUpView()
            initEvent()
        }
    }
    protected abstract fun initEvent()

    protected abstract fun setUpView()

    protected abstract fun initView()
}
