package app.analytics3

import analyticsentities.AnalyticsEventEntity
import component.CompositeComponent
import sqlite.PooledQuery
import sqlite.QueryDatabase

/** Reads the stored session-analytics events (the `analytics_events` table). */
class AnalyticEventsDao(database: QueryDatabase) : CompositeComponent(database) {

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
