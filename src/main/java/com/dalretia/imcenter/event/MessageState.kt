/*
 * Integer codes for message and conversation events, plus two string keys, all held as constants
 * in a companion object.
 */
package com.dalretia.imcenter.event

class MessageState {
    companion object {
        /**
         * 新的消息
         */
        const val NEW_MESSAGE = 0
        /**
         * 删除的会话
         */
        const val DELETE_CONVERSATION = 1
        /**
         * 已读的会话
         */
        const val READ_CONVERSATION = 200
        /**
         * 发送或收到的消息
         */
        const val RECEIVER_MESSAGE = 300
        /**
         * These string keys are separate from the numeric state codes above.
         */
        const val KEY = "im_message_state"
        const val MESSAGE_KEY = "message_key"

    }
}
