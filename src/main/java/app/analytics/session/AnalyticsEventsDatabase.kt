package app.analytics.session

import analyticsentities.AnalyticsEventEntity
import app.analytics3.AnalyticsEventsRepository

/** The session code's name for the stored analytics events (the `analytics_events` table). */
typealias AnalyticsEventsDatabase = AnalyticsEventsRepository

/** One stored analytics event as the sender reads it back. */
typealias StoredEvent = AnalyticsEventEntity

/** The encoded event message that is sent to Clickhouse (null: nothing to send). */
val AnalyticsEventEntity.payload: ByteArray?
    get() = event
