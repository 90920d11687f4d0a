package statementbase

import com.norrivia.sport.database.NorriviaDatabase
import java.util.concurrent.atomic.AtomicBoolean
import statement.SqlStatement

/**
 * A statement of [database] that is compiled once and shared: [acquire] hands out the compiled
 * statement while no one else holds it (a fresh one otherwise), and [release] gives it back.
 */
abstract class SharedStatement(private val database: NorriviaDatabase) {

    private val inUse = AtomicBoolean(false)

    private val shared: SqlStatement by lazy { database.compileStatement(createQuery()) }

    /** The SQL of the statement. */
    protected abstract fun createQuery(): String

    fun acquire(): SqlStatement =
        if (inUse.compareAndSet(false, true)) shared else database.compileStatement(createQuery())

    fun release(statement: SqlStatement) {
        if (statement === shared) {
            statement.clearBindings()
            inUse.set(false)
        } else {
            statement.close()
        }
    }
}
