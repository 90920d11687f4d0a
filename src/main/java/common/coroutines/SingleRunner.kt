package common.coroutines

import kotlinx.coroutines.sync.Mutex

/**
 * Runs [block] at most once at a time: a call made while a run is in progress returns at once
 * without running it again.
 */
class SingleRunner(private val block: suspend () -> Unit) {
    private val mutex = Mutex()

    /** Returns true when this call ran the block, false when a run was already in progress. */
    suspend fun run(): Boolean {
        if (!mutex.tryLock()) return false
        try {
            block()
        } finally {
            mutex.unlock()
        }
        return true
    }
}
