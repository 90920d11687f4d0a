package jackpotmapper

import jackpotmodel.Jackpot

/**
 * Orders jackpots as [ids] lists them, for the location [location] (0 home, 1 hub). A jackpot
 * that is not listed goes last.
 */
class JackpotOrderComparator(
    private val location: Int,
    private val ids: List<String>,
) : Comparator<Jackpot> {

    override fun compare(first: Jackpot, second: Jackpot): Int = position(first).compareTo(position(second))

    private fun position(jackpot: Jackpot): Int = ids.indexOf(jackpot.id).let { if (it < 0) Int.MAX_VALUE else it }
}
