/*
 * Binds each ActionMsgData to one list row through data binding. It sets the row's model and runs
 * pending bindings at once, so a recycled row shows its new item right away.
 */
package com.dalretia.message.message.ui

import com.dalretia.base.mvvm.BaseAdapter
import com.dalretia.base.mvvm.BaseHolder
import com.dalretia.message.R
import com.dalretia.message.databinding.ActionMessageItemBinding
import com.dalretia.message.message.model.ActionMsgData

class ActionMessageAdapter : BaseAdapter<ActionMsgData, ActionMessageItemBinding>(R.layout.action_message_item) {
    override fun observe(v: ActionMessageItemBinding?, helper: BaseHolder<ActionMessageItemBinding>?, item: ActionMsgData) {
        v?.model = item
        v?.executePendingBindings()
    }
}
