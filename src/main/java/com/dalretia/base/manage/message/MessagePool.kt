package com.dalretia.base.manage.message

import com.jeremyliao.liveeventbus.LiveEventBus

import kotlin.LazyThreadSafetyMode

/**
 * 消息池，统一管理消息， 主要消息有: 系统消息， IM消息
 */
class MessagePool private constructor() {
    companion object {
        const val MSG_KEY = "MessagePool_total_msg_key"
        const val SYSTEM_MSG_KEY = "MessagePool_system_msg_key"
        const val IM_MSG_KEY = "MessagePool_im_msg_key"

        val instance: MessagePool by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            MessagePool()
        }

        @JvmName("instanceOf") fun getInstance() = instance
    }

    /**
     * Recomputed from the two parts on every read, so it cannot go stale.
     */
    private var msgNum: Int = 0 //此项是消息总数，每次其他项更新后都要重新计算
        get() {
            field = systemNum + imNum
            return field
        }

    var systemNum: Int = 0
        private set

    var imNum: Int = 0
        private set

    /**
     * 获取总消息数
     */
    fun getTotalMsgNum(): Int = msgNum

    /**
     * 更新系统消息数
     * @param [msgs]
     */
    fun updateSystemMsg(msgs: Int) {
        systemNum = msgs
        // Negative results clamp to zero, e.g. addSystemMsg(-5) with 3 pending leaves 0.
        if (systemNum < 0) systemNum = 0
        // Observers receive the clamped value.
        LiveEventBus.get().with(SYSTEM_MSG_KEY).post(systemNum)
    }

    fun addSystemMsg(num: Int) {
        updateSystemMsg(systemNum + num)
    }

    /**
     * 更新im消息数
     * @param [msgs]
     */
    fun updateImMsg(msgs: Int) {
        imNum = msgs
        // Same clamping as the system count.
        if (imNum < 0) imNum = 0
        LiveEventBus.get().with(IM_MSG_KEY).post(imNum)
    }

    fun addImMsg(num: Int) {
        updateImMsg(imNum + num)
    }
}
