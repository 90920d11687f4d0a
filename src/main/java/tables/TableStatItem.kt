package tables

/**
 * A stat cell of a table row: its [value] (what it reads as text) under the column [label]; the
 * list gives every cell of a column the column's [width].
 */
class TableStatItem(val value: String, val label: String) : CharSequence by value {

    var width: Int = 0

    /** The cell's text. */
    val text: String get() = value

    /** The cell's least width: its column's. */
    val minWidth: Int get() = width

    override fun toString(): String = value
}
