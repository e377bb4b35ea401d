package com.callevik.uniqunits

import org.junit.runner.Description
import org.junit.runner.notification.RunListener

/**
 * The test JVM's stand-in for Android's runtime crash handler. On a device UncaughtCrashHandler hands
 * a crash on to the runtime's handler, which ends the process; here a coroutine left over from an
 * earlier test's app would reach the kill and System.exit instead and end the whole test run.
 */
class HostCrashHandler : RunListener() {
    override fun testRunStarted(description: Description?) {
        Thread.setDefaultUncaughtExceptionHandler { thread, e -> System.err.println("Uncaught in $thread: $e") }
    }
}
