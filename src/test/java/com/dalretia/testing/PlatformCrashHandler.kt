package com.dalretia.testing

import org.junit.runner.Description
import org.junit.runner.notification.RunListener
import kotlin.system.exitProcess

/**
 * Stands in for Android's own handler of uncaught exceptions, which every app process has: it
 * prints "FATAL EXCEPTION" with the trace and ends the process. Bugly hands a crash on to that
 * handler; with none in the test JVM, Bugly ends the test fork with System.exit(1) and no trace.
 * Set before the first test (surefire's listener), so Bugly finds it.
 */
class PlatformCrashHandler : RunListener() {
    override fun testRunStarted(description: Description?) {
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            System.err.println("FATAL EXCEPTION: ${thread.name}")
            e.printStackTrace()
            exitProcess(1)
        }
    }
}
