package com.norrivia.sport.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import statement.SqlStatement

/**
 * The app's own SQLite database. It holds the session-analytics events (`analytics_events`) until
 * they are sent to Clickhouse.
 */
class NorriviaDatabase(context: Context) : SQLiteOpenHelper(context, NAME, null, VERSION) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `analytics_events` (`id` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, " +
                "`event_type` TEXT, `event` BLOB, `session_id` TEXT, PRIMARY KEY(`id`))"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // Unsent analytics events are not worth migrating: the table starts over.
        db.execSQL("DROP TABLE IF EXISTS `analytics_events`")
        onCreate(db)
    }

    /** Compiles [sql] against the writable database. */
    fun compileStatement(sql: String): SqlStatement = writableDatabase.compileStatement(sql)

    private companion object {
        const val NAME = "norrivia.db"
        const val VERSION = 1
    }
}
