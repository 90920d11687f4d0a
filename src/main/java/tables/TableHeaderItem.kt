package tables

import androidx.annotation.AttrRes

/**
 * One column label of a standings table page: the column's [index] in the full header list, its
 * [text], the width that the text needs, and whether it heads the form column. [width] is the
 * column width that the mapper sets once the stat values of the page are measured.
 */
data class TableHeaderItem(
    val index: Int,
    val text: String,
    val textWidth: Float,
    val isForm: Boolean,
) {
    /** The column width, set after the page's stat values are measured; 0 until then. */
    var width: Int = 0

    /** The label's minimum width: the measured column width, or the text width before that. */
    val minWidth: Int
        get() = if (width > 0) width else Math.ceil(textWidth.toDouble()).toInt()

    /** Form headers are shown as selected, so they take the selected label style. */
    val isSelected: Boolean
        get() = isForm

    /** The theme attribute of the label's bottom drawable; null: labels carry none. */
    @get:AttrRes
    val drawableAttr: Int?
        get() = null
}
