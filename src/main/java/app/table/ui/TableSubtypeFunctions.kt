/*
 * Provides four stateless functions over tables and table sections, one per kind and shared as
 * companion instances. They collect subtypes, drop the none subtype, read a section title and give
 * a negated entry count. Any kind above 2 acts as the negated count.
 */
package app.table.ui

import com.ixvavan.Table
import com.ixvavan.TableSubtype
import kotlin.jvm.functions.Function1
import sections.TableSection

class TableSubtypeFunctions(val kind: Int) : Function1<Any?, Any?> {
    companion object {
        val TABLE_SUBTYPES = TableSubtypeFunctions(0)
        val NOT_NONE_SUBTYPE = TableSubtypeFunctions(1)
        val LABEL_TEXT = TableSubtypeFunctions(2)
        val NEGATED_SIZE = TableSubtypeFunctions(3)
    }

    /**
     * Negating the count makes an ascending sort by this value put the largest section first:
     * sizes 3 and 5 give -3 and -5, so the 5-entry section comes first.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
            // Takes each nested table's league table subtype in table order, skipping tables
            // without a league table.
            0 -> (p1 as Table).tables.mapNotNull { it.leagueTable?.subtype }
            // Predicate that is true for every subtype except TABLESUBTYPE_NONE.
            1 -> p1 as TableSubtype != TableSubtype.TABLESUBTYPE_NONE
            2 -> (p1 as TableSection).header.title.toString()
            else -> -(p1 as TableSection).entries.size
        }
}
