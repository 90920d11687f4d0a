/*
 * Supplies the SQL for one of three writes on the analytics_events table, picked by a kind number
 * fixed at construction, and binds an event's five fields onto a prepared statement. The bind
 * order matches the column order of the insert.
 */
package app.analytics3

import com.norrivia.sport.database.NorriviaDatabase
import analyticsentities.AnalyticsEventEntity
import statement.SqlStatement
import statementbase.SharedStatement

/**
 * [kind] 0 inserts an event, 1 deletes an event by id, any other value clears the table.
 */
class AnalyticsEventStatement(database: NorriviaDatabase, val kind: Int) : SharedStatement(database) {

    /**
     * With no kind given, the statement is the insert.
     */
    constructor(database: NorriviaDatabase) : this(database, 0)

    override fun createQuery(): String {
        return when (kind) {
            // OR ABORT makes a constraint conflict fail this statement and leave existing rows as
            // they were.
            0 -> "INSERT OR ABORT INTO `analytics_events` (`id`,`timestamp`,`event_type`,`event`,`session_id`) VALUES (?,?,?,?,?)"
            // IS matches even when the bound id is null, which = would not.
            1 -> "DELETE FROM analytics_events WHERE id IS ?"
            else -> "DELETE FROM analytics_events"
        }
    }

    companion object {
        @JvmStatic
        fun bind(statement: SqlStatement, event: AnalyticsEventEntity) {
            val id = event.id
            if (id == null) {
                statement.bindNull(1)
            } else {
                statement.bindString(1, id)
            }
            // The timestamp is not nullable, so it is always bound as a long.
            statement.bindLong(2, event.timestamp)
            val eventType = event.eventType
            if (eventType == null) {
                statement.bindNull(3)
            } else {
                statement.bindString(3, eventType)
            }
            val bytes = event.event
            if (bytes == null) {
                statement.bindNull(4)
            } else {
                statement.bindBlob(4, bytes)
            }
            val sessionId = event.sessionId
            if (sessionId == null) {
                statement.bindNull(5)
            } else {
                statement.bindString(5, sessionId)
            }
        }
    }
}
