/*
 * Orders values of many unrelated types, with the rule chosen by sortKind, which is fixed at
 * construction. Most kinds cast both arguments to one expected type and pass one property to
 * ComparatorFactory.compareNullable. Kinds that pass b before a give the reverse order of kinds
 * that pass a first. Kind 21 uses a hand-written string rule. Kind 23 and every unlisted kind go
 * through compareMethods, which orders reflection Method objects. Arguments of the wrong type fail
 * with ClassCastException. RalreRelMapper uses kind 0 to sort seasons.
 */
package app.teamdetails.standings

import app.bonus.models.Bonus2
import com.norrivia.ticket.data.model.TaxBracket
import com.norrivia.ticket.data.model.Ticket
import com.norrivia.ticket.data.model.TicketEvent
import com.norrivia.user.data.model.UserTransaction
import com.peldeto.proto.common.Season
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import java.nio.charset.Charset
import java.util.Comparator
import org.joda.time.format.DateTimeFormat
import result.DataResult
import result.DataSuccess
import result.ErrorCause
import logging.Logger
import app.comparison.ComparatorFactory
import app.charset.normalizedName
import app.reflection.MethodOrdering
import app.ranking.RankedItem
import app.sorting.SortableEntry
import app.dates.DateEntry
import app.naming.NamedSortItem
import app.sortkeys.SortEntry
import app.promotions.ActivePromotion
import app.promotions.PromotionState
import app.promotions.QualificationCriteria

class SortKeyComparator(val sortKind: Int) : Comparator<Any> {
    /**
     * Shared by kind 23 and by the fallback at the end of compare.
     */
    fun compareMethods(
        a: Method,
        b: Method,
    ): Int {
        when (sortKind) {
            // Kind 23 orders by the hash code of the name, so the order is stable but not
            // alphabetical. Names with equal hashes, including overloads of the same name, are
            // ordered by MethodOrdering.byParameters.
            23 -> {
                val aName = a.name
                val bName = b.name
                val nc = aName.hashCode()
                val bc = bName.hashCode()
                return if (nc != bc) {
                    if (nc < bc) -1 else 1
                } else {
                    MethodOrdering.byParameters.compare(a, b)
                }
            }
        }
        // Every other kind orders alphabetically by name. Overloads with the same name fall back
        // to Method.toString, whose text includes the parameter types.
        val nc = a.name.compareTo(b.name)
        return if (nc == 0) a.toString().compareTo(b.toString()) else nc
    }

    override fun compare(
        a: Any,
        b: Any,
    ): Int {
        when (sortKind) {
            0 -> {
                val n1 = ComparatorFactory.compareNullable((a as Season).startDate, (b as Season).startDate)
                return n1
            }
            1 -> {
                // b is passed first, so this kind gives the reverse of the order kind 2 gives for
                // its dates.
                val n1 = ComparatorFactory.compareNullable((b as Ticket).dateReceived, (a as Ticket).dateReceived)
                return n1
            }
            2 -> {
                val n1 = ComparatorFactory.compareNullable((a as TicketEvent).date, (b as TicketEvent).date)
                return n1
            }
            3 -> {
                val n1 = ComparatorFactory.compareNullable((a as TaxBracket).threshold, (b as TaxBracket).threshold)
                return n1
            }
            4 -> {
                // Rank is compared b first, reversing the order used by the ascending kinds.
                val n1 = ComparatorFactory.compareNullable((b as RankedItem).rank, (a as RankedItem).rank)
                return n1
            }
            5 -> {
                val n1 = ComparatorFactory.compareNullable((b as Bonus2).validUntil, (a as Bonus2).validUntil)
                return n1
            }
            6 -> {
                val n1 = ComparatorFactory.compareNullable((a as Bonus2).amount, (b as Bonus2).amount)
                return n1
            }
            7 -> {
                val n1 = ComparatorFactory.compareNullable((b as PromotionState).progress, (a as PromotionState).progress)
                return n1
            }
            8 -> {
                // Only whether completedDate is set is compared, not its value, and b goes first.
                // Two entries that both have a date, or both lack one, compare as equal.
                val n1 =
                    ComparatorFactory.compareNullable(
                        (b as PromotionState).completedDate != null,
                        (a as PromotionState).completedDate != null,
                    )
                return n1
            }
            9 -> {
                val n1 = ComparatorFactory.compareNullable((b as ActivePromotion).priority, (a as ActivePromotion).priority)
                return n1
            }
            10 -> {
                // Same presence-only rule as kind 8, applied to rewardDate.
                val n1 =
                    ComparatorFactory.compareNullable(
                        (b as PromotionState).rewardDate != null,
                        (a as PromotionState).rewardDate != null,
                    )
                return n1
            }
            11 -> {
                val n1 = ComparatorFactory.compareNullable((a as SortableEntry).order, (b as SortableEntry).order)
                return n1
            }
            12 -> {
                // dates are parsed as "dd.MM.yyyy."; parse failures are logged
                val secondEntry = b as DateEntry
                // Each date is parsed inside try/catch. A failure is logged with Logger.e and
                // wrapped as ErrorCause instead of thrown, so one bad date text does not abort the
                // sort.
                val secondResult =
                    try {
                        val dateText = secondEntry.dateInfo.dateText.toString()
                        // The pattern needs a trailing dot, as in "05.03.2021."; text without it
                        // fails to parse.
                        val dateTime = DateTimeFormat.forPattern("dd.MM.yyyy.").parseDateTime(dateText)
                        DataResult(DataSuccess(dateTime))
                    } catch (throwable: Throwable) {
                        Logger.e(throwable, null)
                        DataResult(ErrorCause(throwable))
                    }
                val secondDate = secondResult.value as Comparable<Any>?
                val firstEntry = a as DateEntry
                val firstResult =
                    try {
                        val dateText = firstEntry.dateInfo.dateText.toString()
                        val dateTime = DateTimeFormat.forPattern("dd.MM.yyyy.").parseDateTime(dateText)
                        DataResult(DataSuccess(dateTime))
                    } catch (throwable: Throwable) {
                        Logger.e(throwable, null)
                        DataResult(ErrorCause(throwable))
                    }
                // The second entry's date is passed first, so this kind orders dates in reverse.
                val n1 = ComparatorFactory.compareNullable(secondDate, firstResult.value as Comparable<Any>?)
                return n1
            }
            13 -> {
                val n1 = ComparatorFactory.compareNullable((b as UserTransaction).timestamp, (a as UserTransaction).timestamp)
                return n1
            }
            14 -> {
                val n1 = ComparatorFactory.compareNullable((a as QualificationCriteria).sortOrder, (b as QualificationCriteria).sortOrder)
                return n1
            }
            15 -> {
                val n1 = ComparatorFactory.compareNullable((a as Charset).normalizedName, (b as Charset).normalizedName)
                return n1
            }
            16 -> {
                // Pairs are compared by their Float second value, b first.
                val n1 = ComparatorFactory.compareNullable((b as Pair<Any, Float>).second, (a as Pair<Any, Float>).second)
                return n1
            }
            17 -> {
                val n1 = ComparatorFactory.compareNullable((a as Map.Entry<String, Any>).key, (b as Map.Entry<String, Any>).key)
                return n1
            }
            18 -> {
                val n1 = ComparatorFactory.compareNullable((b as SortEntry).sortKey, (a as SortEntry).sortKey)
                return n1
            }
            19 -> {
                // Constructors are compared by parameter count, b first.
                val n1 = ComparatorFactory.compareNullable((b as Constructor<Any>).parameterTypes.size, (a as Constructor<Any>).parameterTypes.size)
                return n1
            }
            21 -> { // compares characters from index 4 on, then the shorter string first
                val s1 = a as String
                val s2 = b as String
                val l1 = s1.length
                val l2 = s2.length
                val lim = Math.min(l1, l2)
                // Characters 0 to 3 are skipped. For "ab12x" against "cd34a", index 4 holds 'x'
                // and 'a', so the result is 1. For "abcd" against "zzzzz", lim is 4, the loop
                // never runs, and the shorter string comes first, giving -1.
                var k = 4
                while (k < lim) {
                    val c1 = s1[k]
                    val c2 = s2[k]
                    if (c1 != c2) {
                        return if (c1 < c2) -1 else 1
                    }
                    k++
                }
                if (l1 == l2) return 0
                return if (l1 < l2) -1 else 1
            }
            22 -> {
                val n1 = ComparatorFactory.compareNullable((a as NamedSortItem).name, (b as NamedSortItem).name)
                return n1
            }
            23 -> {
                val n1 = compareMethods(a as Method, b as Method)
                return n1
            }
        }
        // Reached for kind 20 and for any kind not listed, so both arguments must be Method
        // objects.
        val n2 = compareMethods(a as Method, b as Method)
        return n2
    }
}
