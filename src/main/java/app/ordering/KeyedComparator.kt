/*
 * Orders values in one of several ways chosen by kind, casting both arguments to the type that
 * kind expects. For some kinds, source is cast to the helper that supplies context: a toggle
 * group, name filter, selection lookup, favorite ids or stats type. An argument or source of the
 * wrong type fails with ClassCastException. Kinds 7 to 10 and the fallback pass the second item's
 * value first, reversing the underlying comparison. Kind 3 and every kind above 10 use the
 * fallback ordering by bonus time.
 */
package app.ordering

import android.media.MediaCodecInfo
import app.pelladex.content.PellaDexContentMapperInputModel
import app.nba.lineups.LineupsMapper
import app.offer.odds.Option2
import app.bonus.models.Bonus2
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import com.launchdarkly.sdk.android.x_2
import com.ixvavan.LineupPlayer
import java.util.Comparator
import org.joda.time.DateTime
import media.NameFilter
import ranking.RankedEntry
import offerinput.LookupContext
import time.TimeRangeSource
import comparison.ComparatorFactory

class KeyedComparator(
    val kind: Int,
    val source: Any?,
) : Comparator<Any?> {
    override fun compare(first: Any?, second: Any?): Int {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val view0 = first as BasePurchaseView
                @Suppress("UNCHECKED_CAST")
                val view1 = second as BasePurchaseView
                // Ascending by order, returning the difference: orders 2 and 5 give -3.
                return view0.order - view1.order
            }

            1 -> {
                // This kind has no usable ordering.
                androidx.lifecycle.q0_2.B(first)
                androidx.lifecycle.q0_2.B(second)
                throw kotlin.NullPointerException()
            }

            2 -> {
                @Suppress("UNCHECKED_CAST")
                val array0 = first as IntArray
                @Suppress("UNCHECKED_CAST")
                val array1 = second as IntArray
                // Only the first element of each array is compared, and an empty array throws
                // ArrayIndexOutOfBoundsException.
                return array0[0] - array1[0]
            }

            4 -> {
                @Suppress("UNCHECKED_CAST")
                val button0 = first as MaterialButton
                @Suppress("UNCHECKED_CAST")
                val button1 = second as MaterialButton
                // Boolean false sorts before true, so unchecked buttons come first, then unpressed
                // ones. Remaining ties follow the child index in the toggle group.
                var f = button0.isChecked.compareTo(button1.isChecked)
                if (f == 0) {
                    f = button0.isPressed.compareTo(button1.isPressed)
                    if (f == 0) {
                        val group = source as MaterialButtonToggleGroup
                        f = group.indexOfChild(button0)
                            .compareTo(group.indexOfChild(button1))
                    }
                }
                return f
            }

            5 -> {
                @Suppress("UNCHECKED_CAST")
                val entry0 = first as RankedEntry
                @Suppress("UNCHECKED_CAST")
                val entry1 = second as RankedEntry
                return entry0.rank - entry1.rank
            }

            6 -> {
                val item0 = first as x_2
                val item1 = second as x_2
                return java.lang.Long.compare(item0.b, item1.b)
            }

            7 -> {
                val info0 = first as MediaCodecInfo
                val info1 = second as MediaCodecInfo
                val nameFilter = source as NameFilter
                val f = nameFilter.isFiltered(info0.name)
                // The Boolean comparison is swapped, so a filtered name sorts first: if info0 is
                // filtered and info1 is not, false.compareTo(true) gives -1.
                return nameFilter.isFiltered(info1.name).compareTo(f)
            }

            8 -> {
                val selectedIds = (source as LookupContext).selectionsOnJalvedor as Iterable<*>
                // A null or non-numeric id parses to null, and contains then looks for null among
                // the selected ids.
                val selectedSids1 = (second as Pair<*, *>).first as String?
                val contains1 = selectedIds.contains(selectedSids1?.let { it.toLongOrNull() })
                val selectedSid0 = (first as Pair<*, *>).first as String?
                val contains0 = selectedIds.contains(selectedSid0?.let { it.toLongOrNull() })
                // contains1 is passed first, which reverses the order ComparatorFactory.compare
                // gives for (contains0, contains1).
                return ComparatorFactory.compare(contains1, contains0)
            }

            9 -> {
                val favoriteMarketIds = (source as PellaDexContentMapperInputModel).favoriteMarketIds
                val id0 = (first as Option2).id()
                val id1 = (second as Option2).id()
                // Favorite membership uses the same reversed argument order as the selection kind.
                return ComparatorFactory.compare(
                    favoriteMarketIds.contains(id1),
                    favoriteMarketIds.contains(id0))
            }

            10 -> {
                @Suppress("UNCHECKED_CAST")
                val lineupPlayer = first as LineupPlayer
                @Suppress("UNCHECKED_CAST")
                val lineupPlayer1 = second as LineupPlayer
                val playerStat0 =
                    lineupPlayer.playerStats.find { it.type == (source as LineupsMapper).statsType }
                // A missing stat of that type, or a value that is not an integer, gives null.
                val value0 = playerStat0?.stringValue?.toIntOrNull()
                val playerStat1 =
                    lineupPlayer1.playerStats.find { it.type == (source as LineupsMapper).statsType }
                // The second player's value goes first, reversing the comparison.
                return ComparatorFactory.compare(
                    playerStat1?.stringValue?.toIntOrNull(),
                    value0,
                )
            }

            else -> {
                val range1 = second as Bonus2
                // This cast only checks the type; source is otherwise unused in this branch.
                source as TimeRangeSource
                // J_2.Z picks one time out of the non-null start and end times.
                val time1 = listOfNotNull(range1.startTime(), range1.endTime()).maxOrNull() as DateTime?
                val range0 = first as Bonus2
                // maxOrNull keeps the later of the present times, or null when neither exists;
                // time1 is passed first, reversing the order.
                val time0 = listOfNotNull(range0.startTime(), range0.endTime()).maxOrNull() as DateTime?
                return ComparatorFactory.compare(time1, time0)
            }
        }
    }
}
