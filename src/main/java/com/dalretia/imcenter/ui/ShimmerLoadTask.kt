/*
 * UI-thread task for company consult tips: it shows the shimmer placeholder list and requests
 * communicate card info for the fragment's jobId and chat partner through the ChatActivity view
 * model. The cast and toChatUsername!! throw if their values don't fit.
 */
package com.dalretia.imcenter.ui

import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import com.hyphenate.chat.EMMessage
import com.dalretia.base.extend.getToken
import com.dalretia.base.extend.visibility
import com.dalretia.imcenter.R
import com.dalretia.imcenter.model.CommunicateCardInfoReq
import com.dalretia.imcenter.ui.chat.ChatActivity

class ShimmerLoadTask(val observer: ChatMessageObserver<EMMessage>): Runnable {
    override fun run() {
        observer.fragment.requireView().findViewById<ShimmerRecyclerView>(R.id.shimmer_recycler_view).visibility(true)
        (observer.fragment.activity as ChatActivity).viewModel.getBaseInfos(
                CommunicateCardInfoReq(observer.fragment.jobId, getToken(),
                observer.fragment.toChatUsername!!))
    }
}
