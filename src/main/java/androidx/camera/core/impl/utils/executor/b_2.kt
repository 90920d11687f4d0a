package androidx.camera.core.impl.utils.executor

import app.analytics3.AnalyticEventsDao
import sqlite.PooledQuery
import java.util.concurrent.Callable

/**
 * Work that a database stream runs when it is subscribed to; [kind] selects it:
 * 8, the stored session-analytics events that the query [b] selects through the DAO [a].
 */
class b_2(
    @JvmField val a: Any?,
    @JvmField val kind: Int,
    @JvmField val b: Any?,
) : Callable<Any> {

    override fun call(): Any = when (kind) {
        8 -> (a as AnalyticEventsDao).queryEvents(b as PooledQuery)
        else -> throw IllegalStateException("No database work of kind $kind")
    }
}
