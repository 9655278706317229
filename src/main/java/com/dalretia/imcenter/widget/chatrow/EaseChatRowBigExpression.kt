package com.dalretia.imcenter.widget.chatrow

import android.content.Context
import android.widget.BaseAdapter
import com.hyphenate.chat.EMMessage

/**
 * 大表情消息。没有表情图片，按文字消息显示表情名称
 */
class EaseChatRowBigExpression(
    context: Context, message: EMMessage, position: Int, adapter: BaseAdapter
) : EaseChatRowText(context, message, position, adapter)
