package app.analytics3

import analyticsdao.AnalyticsEventDao
import analyticsentities.AnalyticsEventEntity
import component.CompositeComponent
import sqlite.PooledQuery
import sqlite.QueryDatabase

/** Reads and writes the stored session-analytics events (the `analytics_events` table). */
class AnalyticEventsDao(database: QueryDatabase) : CompositeComponent(database), AnalyticsEventDao {

    private val insertStatement by lazy { AnalyticsEventStatement(database.database, 0) }

    /** Stores [event] as a new row (a row with the same id aborts the insert); followers of the table hear of it. */
    override fun insert(event: AnalyticsEventEntity) {
        val statement = insertStatement.acquire()
        try {
            AnalyticsEventStatement.bind(statement, event)
            statement.executeInsert()
        } finally {
            insertStatement.release(statement)
        }
        database.notifyTablesChanged("analytics_events")
    }

    private val deleteStatement by lazy { AnalyticsEventStatement(database.database, 1) }
    private val deleteAllStatement by lazy { AnalyticsEventStatement(database.database, 2) }

    /** Deletes the event [id] (null: the events without an id); the number of deleted rows. */
    fun deleteEvent(id: String?): Int {
        val statement = deleteStatement.acquire()
        val deleted = try {
            if (id == null) statement.bindNull(1) else statement.bindString(1, id)
            statement.executeUpdateDelete()
        } finally {
            deleteStatement.release(statement)
        }
        database.notifyTablesChanged("analytics_events")
        return deleted
    }

    /** Deletes every stored event; the number of deleted rows. */
    fun deleteAllEvents(): Int {
        val statement = deleteAllStatement.acquire()
        val deleted = try {
            statement.executeUpdateDelete()
        } finally {
            deleteAllStatement.release(statement)
        }
        database.notifyTablesChanged("analytics_events")
        return deleted
    }

    /** The rows that [query] selects from `analytics_events`, in their stored order; the query is released. */
    fun queryEvents(query: PooledQuery): List<AnalyticsEventEntity> {
        try {
            database.query(query.sql ?: "SELECT * FROM analytics_events").use { cursor ->
                val id = cursor.getColumnIndexOrThrow("id")
                val timestamp = cursor.getColumnIndexOrThrow("timestamp")
                val eventType = cursor.getColumnIndexOrThrow("event_type")
                val event = cursor.getColumnIndexOrThrow("event")
                val sessionId = cursor.getColumnIndexOrThrow("session_id")
                val events = ArrayList<AnalyticsEventEntity>(cursor.count)
                while (cursor.moveToNext()) {
                    events.add(
                        AnalyticsEventEntity(
                            if (cursor.isNull(id)) null else cursor.getString(id),
                            cursor.getLong(timestamp),
                            if (cursor.isNull(eventType)) null else cursor.getString(eventType),
                            if (cursor.isNull(event)) null else cursor.getBlob(event),
                            if (cursor.isNull(sessionId)) null else cursor.getString(sessionId),
                        ),
                    )
                }
                return events
            }
        } finally {
            query.release()
        }
    }
}
