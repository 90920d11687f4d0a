package select

import kotlin.coroutines.CoroutineContext

/** A clause of a select expression. */
interface SelectClause

/** A running select expression: the coroutine context it runs in ([context]). */
interface SelectInstance : SelectClause {
    val context: CoroutineContext
}
