package comparators

import com.ixvavan.CupBlock
import com.ixvavan.MatchShort

/**
 * The orders of a cup's items, by case [caseId]:
 * - 23 (a tennis match list), 25 (the dates of a cup block's matches) and 27 (a cup block's legs):
 *   matches by start time, matches without a date last, then by match id so equal times keep a
 *   fixed order;
 * - 26 (the blocks of a cup round): blocks that feed the same next-round block side by side (by
 *   that block's id, blocks without one last), then by their own id, so the bracket's mapper can
 *   take them in pairs.
 */
class CupSortComparator(private val caseId: Int) : Comparator<Any> {

    override fun compare(first: Any, second: Any): Int = when (caseId) {
        23, 25, 27 -> compareMatches(first as MatchShort, second as MatchShort)
        26 -> compareBlocks(first as CupBlock, second as CupBlock)
        else -> throw IllegalArgumentException("CupSortComparator has no case $caseId")
    }

    private fun compareMatches(first: MatchShort, second: MatchShort): Int {
        val byDate = compareValues(first.matchDate ?: java.time.Instant.MAX, second.matchDate ?: java.time.Instant.MAX)
        return if (byDate != 0) byDate else first.id.compareTo(second.id)
    }

    private fun compareBlocks(first: CupBlock, second: CupBlock): Int {
        val byNext = compareValues(first.nextBlockId ?: Int.MAX_VALUE, second.nextBlockId ?: Int.MAX_VALUE)
        return if (byNext != 0) byNext else compareValues(first.id ?: Int.MAX_VALUE, second.id ?: Int.MAX_VALUE)
    }
}
