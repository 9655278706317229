package com.dalretia.base.liveData

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.lifecycle.LiveData

import com.dalretia.base.utils.NetWorkUtils

/**
 * Emits true or false for network availability, refreshed on each connectivity broadcast while
 * observed.
 */
class NetStateLiveData(val context: Context) : LiveData<Boolean>() {

    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Re-reads availability through the outer context rather than reading the broadcast's
            // extras.
            value = NetWorkUtils.isNetWorkAvailable(this@NetStateLiveData.context)
        }
    }

    override fun onInactive() {
        super.onInactive()

        context.unregisterReceiver(broadcastReceiver)
    }

    override fun onActive() {
        super.onActive()
        val intentFilter = IntentFilter()
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
        // Registered only while observers are active; onInactive unregisters it, keeping the two
        // calls paired.
        context.registerReceiver(broadcastReceiver, intentFilter)
    }

    fun refresh() {
    }


}
