package app.matchstats.mapper

/**
 * Supplies a resource id by slot index; ZERO, ONE and TWO are shared instances.
 */
internal class StatusIconProvider(private val index: Int) : Function0<Int> {
    // The first slot has its own resource; every other slot shares one.
    override fun invoke(): Int = when (index) {
        0 -> 2130970867
        else -> 2131231899
    }

    companion object {
        val ZERO = StatusIconProvider(0)
        val ONE = StatusIconProvider(1)
        val TWO = StatusIconProvider(2)
    }
}
