package competitionmapper

import com.ixvavan.Season

/**
 * Orders a competition's seasons oldest first ([kind] 0): by start date (seasons without one
 * first), then by id.
 */
class SeasonComparator(private val kind: Int) : Comparator<Season> {
    override fun compare(a: Season, b: Season): Int {
        val byStart = compareValues(a.startDate, b.startDate)
        val order = if (byStart != 0) byStart else a.id.compareTo(b.id)
        return if (kind == 0) order else -order
    }
}
