package analyticsdao

import analyticsentities.AnalyticsEventEntity

/** Writes the session-analytics events into the `analytics_events` table. */
interface AnalyticsEventDao {

    /** Stores [event] as a new row; a row with the same id is replaced. */
    fun insert(event: AnalyticsEventEntity)
}
