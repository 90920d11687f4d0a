package sportpager

import app.sport.store.SportStateHolder

/**
 * Reads the sports tab pager's state from [holder]: kind 2 gives whether the calendar page's
 * tournaments are collapsed; the other kinds give the selected page.
 */
class SportPagerLambda(
    private val holder: SportStateHolder,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        2 -> holder.collapsed
        else -> holder.page
    }
}
