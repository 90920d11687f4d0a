package callables

import app.seeall2.SeeAllPresenter
import java.util.concurrent.Callable

/** A value that a presenter's stream starts from, by [index]: 5 the see-all screen's arguments. */
class IndexedCallable(
    private val index: Int,
    private val owner: Any,
) : Callable<Any> {
    override fun call(): Any = when (index) {
        5 -> (owner as SeeAllPresenter).argsData
        else -> throw IllegalArgumentException("No callable of index $index")
    }
}
