/*
 * Maps a SortItem to one comparable key per case index. The blank or null checks at 0, 5, 8 and 10
 * each pair with the raw value at the next index, so a comparator can order by presence first and
 * then by value. Any index outside 0–12 returns the sixth order.
 */
package app.sorting.keys

import kotlin.jvm.internal.Lambda
import kotlin.text.isBlank
import kotlin.text.toLongOrNull
import offer.SortItem

/** Sort keys for [SortItem], selected by [caseIndex]; the boolean keys sort blank or missing values after present ones. */
class SortKeySelector(val caseIndex: Int) : Lambda<Comparable<*>?>(1), Function1<Any?, Comparable<*>?> {
    override fun invoke(o: Any?): Comparable<*>? {
        // An argument that is not a SortItem throws ClassCastException before the index is
        // examined.
        val item = o as SortItem
        return when (caseIndex) {
            0 -> {
                val title = item.title
                title == null || title.isBlank()
            }
            1 -> item.title
            2 -> {
                // Negating the parsed id reverses its order: ids 7 and 42 become -7 and -42, so 42
                // sorts before 7 when ascending; an id that is not a whole number, such as "abc",
                // yields null.
                val id = item.id.toLongOrNull()
                if (id != null) id * -1 else null
            }
            3 -> item.orders.second
            4 -> item.orders.fifth
            5 -> {
                val name = item.names.second
                name == null || name.isBlank()
            }
            6 -> item.names.second
            7 -> item.orders.fourth
            8 -> {
                val name = item.names.fourth
                name == null || name.isBlank()
            }
            9 -> item.names.fourth
            10 -> item.rank == null
            11 -> item.rank
            12 -> item.orders.first
            else -> item.orders.sixth
        }
    }

    companion object {
        @JvmField val titleIsBlank = SortKeySelector(0)
        @JvmField val title = SortKeySelector(1)
        @JvmField val negatedId = SortKeySelector(2)
        @JvmField val secondOrder = SortKeySelector(3)
        @JvmField val fifthOrder = SortKeySelector(4)
        @JvmField val secondNameIsBlank = SortKeySelector(5)
        @JvmField val secondName = SortKeySelector(6)
        @JvmField val fourthOrder = SortKeySelector(7)
        @JvmField val fourthNameIsBlank = SortKeySelector(8)
        @JvmField val fourthName = SortKeySelector(9)
        @JvmField val rankIsNull = SortKeySelector(10)
        @JvmField val rank = SortKeySelector(11)
        @JvmField val firstOrder = SortKeySelector(12)
        @JvmField val sixthOrder = SortKeySelector(13)
    }
}
