package async

import java.util.concurrent.CountDownLatch

/** Tells a waiting party that a piece of work has ended ([complete]; later calls do nothing). */
open class CompletionSignal {
    private val latch = CountDownLatch(1)

    val isCompleted: Boolean
        get() = latch.count == 0L

    open fun complete() {
        latch.countDown()
    }

    /** Waits until [complete] is called. */
    fun await() {
        latch.await()
    }
}
