package statement

/** A compiled SQL statement of the app's database, its arguments bound by 1-based index. */
typealias SqlStatement = android.database.sqlite.SQLiteStatement
