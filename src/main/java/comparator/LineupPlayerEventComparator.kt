package comparator

import com.peldeto.proto.soccer.LineupPlayerEvent

/** Orders a player's match events latest first (by minute; events without a minute last). */
class LineupPlayerEventComparator : Comparator<LineupPlayerEvent> {
    override fun compare(a: LineupPlayerEvent, b: LineupPlayerEvent): Int {
        val first = a.minute ?: Float.NEGATIVE_INFINITY
        val second = b.minute ?: Float.NEGATIVE_INFINITY
        return second.compareTo(first)
    }
}
