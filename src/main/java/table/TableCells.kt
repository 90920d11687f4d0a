package table

import android.content.res.Resources
import android.text.TextPaint
import kotlin.math.ceil

/**
 * The cells of a table's header or row: [values] (texts, DrawValueEmpty cells, or groups of them
 * of which the one at [groupIndex] is shown) as text cells sized to their text.
 */
internal object TableCells {

    /** The size of a table cell's text (sp). */
    private const val TEXT_SIZE_SP = 12f

    /** The space around a cell's text (dp). */
    private const val CELL_PADDING_DP = 4f

    private val paint: TextPaint by lazy {
        TextPaint().apply { textSize = TEXT_SIZE_SP * Resources.getSystem().displayMetrics.scaledDensity }
    }

    /** The width (px) a cell needs for [text]. */
    fun widthOf(text: CharSequence): Int {
        val padding = CELL_PADDING_DP * Resources.getSystem().displayMetrics.density
        return ceil(paint.measureText(text, 0, text.length) + 2 * padding).toInt()
    }

    /** The texts of [values]: the group at [groupIndex] when the values come in groups. */
    fun texts(values: List<Any>, groupIndex: Int): List<CharSequence> {
        val shown = if (values.isNotEmpty() && values.all { it is List<*> }) {
            (values.getOrNull(groupIndex) ?: values.first()) as List<*>
        } else {
            values
        }
        return shown.map { value ->
            when (value) {
                is CharSequence -> value
                is DrawValueEmpty -> value.drawValue
                is DrawValueText -> value.drawValue
                else -> value?.toString().orEmpty()
            }
        }
    }

    fun textCell(text: CharSequence): TextValueUiState = TextValueUiState(text, widthOf(text))
}
