package com.launchdarkly.sdk.internal.events

import timber.log.Timber

/**
 * An uncaught-exception handler that logs the crash and then hands it to the handler that was
 * installed before it ([delegate]), so the platform still reports it. [mode] 1 logs through
 * Timber before delegating; other modes only delegate.
 */
class d_2(
    private val mode: Int,
    private val delegate: Thread.UncaughtExceptionHandler?,
) : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        if (mode == 1) {
            Timber.e(throwable, "Uncaught exception in thread %s", thread.name)
        }
        delegate?.uncaughtException(thread, throwable)
    }
}
