package com.dalretia.imcenter.data.protocol

import com.hyphenate.util.EMLog
import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription

/**
 * Base Reactive Streams subscriber that logs each event and forwards every emitted item to
 * onSuccess; errors and completion are only logged.
 */
abstract class ImSubscriber<T> : Subscriber<T> {
    val TAG = "ImSubscriber"
    override fun onComplete() {
        EMLog.e(TAG, "ImNet request onCompleted")

    }

    override fun onError(e: Throwable?) {
        e?.printStackTrace()
        EMLog.e(TAG, "ImNet request onError:${e?.message}")
    }

    override fun onNext(t: T) {
        EMLog.e(TAG, "ImNet request onNext")
        onSuccess(t)
    }

    override fun onSubscribe(s: Subscription?) {
        // Asks for an unlimited number of items at once, so the publisher is never held back.
        s?.request(Long.MAX_VALUE)
    }

    abstract fun onSuccess(t: T)

}
