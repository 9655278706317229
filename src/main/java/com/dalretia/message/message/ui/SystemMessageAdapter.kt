package com.dalretia.message.message.ui

import com.dalretia.base.mvvm.BaseAdapter
import com.dalretia.base.mvvm.BaseHolder
import com.dalretia.message.R
import com.dalretia.message.databinding.SystemMessageItemBinding
import com.dalretia.message.message.model.SystemMsgData

class SystemMessageAdapter : BaseAdapter<SystemMsgData, SystemMessageItemBinding>(R.layout.system_message_item) {
    override fun observe(v: SystemMessageItemBinding?, helper: BaseHolder<SystemMessageItemBinding>?, item: SystemMsgData) {
        // A tap on the row opens the message; the delete button shows when the row is swiped.
        helper?.addOnClickListener(R.id.main)
        helper?.addOnClickListener(R.id.mTvDelete)
        v?.model = item
        v?.executePendingBindings()
    }
}
