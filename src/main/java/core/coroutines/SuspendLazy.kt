package core.coroutines

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * A value computed by a suspending [initializer] on its first read ([get] or [invoke]) and kept
 * from then on: later reads return the same value without running the initializer again. A read
 * that fails (the initializer throws) keeps nothing, so the next read runs it again.
 */
class SuspendLazy<T>(private val initializer: suspend () -> T) {

    private val mutex = Mutex()

    @Volatile
    private var holder: Holder<T>? = null

    private class Holder<T>(val value: T)

    suspend fun get(): T {
        holder?.let { return it.value }
        return mutex.withLock {
            (holder ?: Holder(initializer()).also { holder = it }).value
        }
    }

    suspend operator fun invoke(): T = get()
}
