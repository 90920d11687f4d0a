package sqlite

import java.util.TreeMap

/**
 * A read query ([sql] with [argCount] arguments) that is reused: callers take one from [queryPool]
 * (or make one), fill it in, run it and [release] it back.
 */
class PooledQuery {

    var sql: String? = null
    var argCount: Int = 0

    /** Puts the query back into [queryPool] for reuse, unless the pool is full. */
    fun release() {
        synchronized(queryPool) {
            if (queryPool.size < POOL_LIMIT) {
                sql = null
                argCount = 0
                queryPool[nextKey++] = this
            }
        }
    }

    companion object {
        private const val POOL_LIMIT = 15
        private var nextKey = 0

        /** Queries free for reuse; take one out under its lock. */
        @JvmField
        val queryPool: TreeMap<Int, PooledQuery> = TreeMap()
    }
}
