/*
 * Holds the shared keys and integer codes of the chat module: message attribute names, intent
 * extra keys, chat type codes, account state strings, broadcast actions, activity request codes,
 * typing markers and chat menu item ids. The user id, nick name and avatar keys are taken from
 * Common.IM, so they match the keys read through Common.IM elsewhere.
 */
package com.dalretia.imcenter

import com.dalretia.base.base.Common

object IMConstant {

    val MESSAGE_ATTR_IS_VOICE_CALL = "is_voice_call"
    val MESSAGE_ATTR_IS_VIDEO_CALL = "is_video_call"
    val MESSAGE_TYPE_RECALL = "message_recall"
    val MESSAGE_ATTR_IS_BIG_EXPRESSION = "em_is_big_expression"
    val MESSAGE_ATTR_EXPRESSION_ID = "em_expression_id"

    val MESSAGE_ATTR_AT_MSG = "em_at_list"
    val MESSAGE_ATTR_VALUE_AT_MSG_ALL = "all"

    /**
     * Chat type codes 1, 2 and 3 are all different, so a stored chatType value maps back to
     * exactly one of single, group or chatroom.
     */
    val CHATTYPE_SINGLE: Int = 1
    val CHATTYPE_GROUP = 2
    val IS_MUTE = "isMute"
    val CHATTYPE_CHATROOM = 3

    val EXTRA_CHAT_TYPE = "chatType"
    val EXTRA_USER_ID = Common.IM.EXTRA_USER_ID
    val EXTRA_NICK_NAME = Common.IM.EXTRA_NICK_NAME
    val EXTRA_AVATAR = Common.IM.EXTRA_AVATAR

    val NEW_FRIENDS_USERNAME = "item_new_friends"
    val GROUP_USERNAME = "item_groups"
    val CHAT_ROOM = "item_chatroom"
    val ACCOUNT_REMOVED = "account_removed"
    val ACCOUNT_CONFLICT = "conflict"
    val ACCOUNT_FORBIDDEN = "user_forbidden"
    val ACCOUNT_KICKED_BY_CHANGE_PASSWORD = "kicked_by_change_password"
    val ACCOUNT_KICKED_BY_OTHER_DEVICE = "kicked_by_another_device"
    val CHAT_ROBOT = "item_robots"

    public val MESSAGE_ATTR_ROBOT_MSGTYPE = "msgtype"
    val ACTION_GROUP_CHANAGED = "action_group_changed"
    val ACTION_CONTACT_CHANAGED = "action_contact_changed"
    val EXTRA_CONFERENCE_ID = "confId"
    val EXTRA_CONFERENCE_PASS = "password"
    val EXTRA_CONFERENCE_INVITER = "inviter"
    val EXTRA_CONFERENCE_IS_CREATOR = "is_creator"
    val EXTRA_CONFERENCE_GROUP_ID = "group_id"

    val MSG_ATTR_CONF_ID = "conferenceId"
    /**
     * Aliases EXTRA_CONFERENCE_PASS, so the message attribute and the intent extra for the
     * password both use "password".
     */
    val MSG_ATTR_CONF_PASS = EXTRA_CONFERENCE_PASS
    val MSG_ATTR_EXTENSION = "msg_extension"
    val EM_CONFERENCE_OP = "em_conference_op"
    val EM_CONFERENCE_ID = "em_conference_id"
    val EM_CONFERENCE_PASSWORD = "em_conference_password"
    val EM_CONFERENCE_TYPE = "em_conference_type"
    val EM_MEMBER_NAME = "em_member_name"

    val OP_INVITE = "invite"
    val OP_REQUEST_TOBE_SPEAKER = "request_tobe_speaker"
    val OP_REQUEST_TOBE_AUDIENCE = "request_tobe_audience"

    val IS_TIPS = "isTips"

    val REQUEST_CODE_MAP = 1
    val REQUEST_CODE_CAMERA = 2
    val REQUEST_CODE_LOCAL = 3
    val REQUEST_CODE_DING_MSG = 4
    val MSG_TYPING_BEGIN = 0
    /**
     * Derived from MSG_TYPING_BEGIN, so it is 1; the two codes stay distinct while END is BEGIN
     * plus one.
     */
    val MSG_TYPING_END = MSG_TYPING_BEGIN + 1
    val ACTION_TYPING_BEGIN = "TypingBegin"
    val ACTION_TYPING_END = "TypingEnd"
    /**
     * Milliseconds, so 5000L is five seconds.
     */
    val TYPING_SHOW_TIME = 5000L


    /**
     * 拍照
     */
    val ITEM_TAKE_PICTURE = 1

    /**
     * 图片
     */
    val ITEM_PICTURE = 2

    /**
     * 位置
     */
    val ITEM_LOCATION = 3

    /**
     * 文件
     */
    val ITEM_FILE = 12

    /**
     * 招聘
     */
    val ITEM_JOB = 33


    /**
     * Has the same value, 12, as ITEM_FILE, but differs from request codes 1 to 4 above.
     */
    val REQUEST_CODE_SELECT_FILE = 12

    /**
     * From here on the fields are const val, so they are inlined as compile-time constants, while
     * the fields above are ordinary properties read through the object.
     */
    const val COMPANY_NAME = "company_name"
    const val JOB_NAME = "job_name"
    const val IS_CAN_OPERATE = "is_can_operate"
    const val CAN_OPERATE = 1

    const val COMPANY_CONSULT = "company_consult"
    const val USER_CONSULT = "user_consult"

    const val OPERATE_TYPE = "operate_type"

    const val REQUEST_USER_VALUE = "from_value"
    const val AGREE_USER_VALUE = "to_value"

    const val ACCEPT_EMPLOY = "accept_employ"
    const val REFUSE_EMPLOY = "refuse_employ"

    const val EXCHANGE_TYPE = "contact_type"
    const val EXCHANGE_WECHAT = 1
    const val EXCHANGE_PHONE = 2

    const val REFUSE_EXCHANGE = "refuse_exchange"

    const val TIP_TYPE = "tip_type"
    const val EXTENSION_MSG_TYPE = "msg_type"
    /**
     * Values 1 to 5 for the msg_type key each stand for one kind of custom message.
     */
    const val EXTENSION_MSG_TIPS = 1
    const val EXTENSION_MSG_EXCHANGE = 2
    const val EXTENSION_MSG_EXCHANGE_RESULT = 3
    const val EXTENSION_MSG_OPERATE = 4
    const val EXTENSION_MSG_EMPLOY = 5


    /**
     * These reuse 1 and 2, which EXTENSION_MSG_TIPS and EXTENSION_MSG_EXCHANGE also use, so the
     * key a value is read from decides which set it belongs to.
     */
    const val APPLY_OPERATE = 1
    const val HIRE_OPERATE = 2

}
