package sqlite

import android.database.Cursor
import com.norrivia.sport.database.NorriviaDatabase
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * The app's database ([database]) as its DAOs query it: reads run on [internalQueryExecutor], and
 * whoever follows tables hears of every change that a write reports with [notifyTablesChanged].
 */
class QueryDatabase(val database: NorriviaDatabase) {

    /** The background threads that queries run on. */
    val internalQueryExecutor: Executor = Executors.newFixedThreadPool(2) { runnable ->
        Thread(runnable, "db-query").apply { isDaemon = true }
    }

    private class TableObserver(val tables: Set<String>, val onChange: () -> Unit)

    private val observers = CopyOnWriteArrayList<TableObserver>()

    /** Runs the query [sql] with [args] bound in order (null: SQL NULL). */
    fun query(sql: String, args: Array<String?> = emptyArray()): Cursor =
        database.readableDatabase.rawQuery(sql, args)

    /** [onChange] runs after each change of one of [tables], until the returned handle is removed. */
    fun addObserver(tables: Array<String>, onChange: () -> Unit): Any {
        val observer = TableObserver(tables.map { it.lowercase() }.toSet(), onChange)
        observers.add(observer)
        return observer
    }

    fun removeObserver(handle: Any) {
        observers.remove(handle)
    }

    /** Reports that [tables] changed: their observers run. */
    fun notifyTablesChanged(vararg tables: String) {
        val changed = tables.map { it.lowercase() }.toSet()
        observers.filter { observer -> observer.tables.any { it in changed } }.forEach { it.onChange() }
    }
}
