/*
 * Builds an observable stream of every row in analytics_events. A query object is taken from a
 * shared pool under its lock, or made new when the pool has none, and its SQL is set to select all
 * rows. A callable over the DAO and that query is wrapped in a Maybe. The stream is created from
 * the table name and the database, then subscribed and observed on a scheduler backed by the
 * database's query executor. Each emission is mapped through the Maybe.
 */
package app.analytics3

import androidx.camera.camera2.internal.M_2
import analyticsentities.AnalyticsEventEntity
import component.CompositeComponent
import io.reactivex.rxjava3.internal.operators.observable.N0_2
import io.reactivex.rxjava3.internal.operators.observable.O_2
import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate
import rxfunction.MaybeFunction
import rxmaybe.CallableMaybe
import rxscheduler.ExecutorBackedScheduler
import sqlite.PooledQuery
import sqlite.QueryDatabase

class AnalyticsEventsRepository(
    val analyticEventsDao: AnalyticEventsDao
) {

    /** The DAO that the events are written through. */
    val eventDao: AnalyticEventsDao
        get() = analyticEventsDao

    fun observeAllEvents(): O_2<Any, List<AnalyticsEventEntity>> {
        val dao = analyticEventsDao as CompositeComponent
        // Reuse a pooled query when one is available.
        val pool = PooledQuery.queryPool
        // The pool is shared, so the lookup and removal happen under one lock and no two callers
        // can take the same entry.
        val query = synchronized(pool) {
            // ceilingEntry(0) returns the entry with the smallest key at or above 0. Removing it
            // hands the reused object to this caller alone.
            pool.ceilingEntry(0)?.let { entry ->
                pool.remove(entry.key)
                entry.value.apply {
                    sql = "SELECT * FROM analytics_events"
                    // No bind arguments, because the select has no placeholders.
                    argCount = 0
                }
            }
        } ?: PooledQuery().apply {
            sql = "SELECT * FROM analytics_events"
            argCount = 0
        }
        val database = dao.database as QueryDatabase
        val tableNames = arrayOf("analytics_events")
        val callable = androidx.camera.core.impl.utils.executor.b_2(dao, 8, query)
        val executor = database.internalQueryExecutor
        // Both subscribeOn and observeOn below use this scheduler, so subscription and delivery
        // run on the database's query executor.
        val scheduler = ExecutorBackedScheduler(executor)
        val maybe = CallableMaybe(callable)
        val onSubscribe = M_2(tableNames, 22, database)
        val subscribed = ObservableCreate(onSubscribe).subscribeOn(scheduler)
        val observed = N0_2(subscribed, scheduler, 1).observeOn(scheduler)
        val mapper = MaybeFunction(0, maybe)
        return O_2(1, observed, mapper, false)
    }
}
