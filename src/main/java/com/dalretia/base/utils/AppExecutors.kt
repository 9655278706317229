package com.dalretia.base.utils

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * diskIO: one shared background thread; mainThread: posts to the main looper.
 */
class AppExecutors(
    val diskIO: Executor = DiskIOThreadExecutor(),
    val mainThread: Executor = MainThreadExecutor()
) {
    private class MainThreadExecutor : Executor {
        private val mainThreadHandler = Handler(Looper.getMainLooper())

        override fun execute(command: Runnable) {
            mainThreadHandler.post(command)
        }
    }
}

/**
 * Runs each task on one shared background thread, in order.
 */
class DiskIOThreadExecutor : Executor {
    override fun execute(command: Runnable) {
        diskIO.execute(command)
    }

    private companion object {
        val diskIO: Executor = Executors.newSingleThreadExecutor { Thread(it, "diskIO").apply { isDaemon = true } }
    }
}
