/*
 * Measures how wide a table's stat column must be from text metrics, using a bold paint set up
 * from theme fonts and dimension resources when the measurer is built. The constructor needs a
 * ContextProvider that is an AndroidContextHolder, because it reads that holder's context for
 * fonts and sizes.
 */
package app.tableui

import android.graphics.Paint
import android.graphics.Typeface
import flag.FlagMapper
import font.ContextProvider
import app.context.AndroidContextHolder
import localization.LocalizationManager
import matchform.MatchFormUiMapper
import resources.ResourceProvider
import theme.ThemeUtils

class TableStatMeasurer (
    private val localizationManager: LocalizationManager,
    private val resProvider: ResourceProvider,
    fontTextProvider: ContextProvider,
    private val matchFormMapper: MatchFormUiMapper,
    private val flagMapper: FlagMapper
) {
    private val regularPaint: Paint
    private val boldPaint: Paint
    private val horizontalPadding: Int

    init {
        // The cast throws ClassCastException if any other ContextProvider implementation is
        // passed.
        val context = (fontTextProvider as AndroidContextHolder).context
        regularPaint = Paint().apply {
            textSize =
                context.resources.getDimensionPixelOffset(R.dimen.table_change_mean_change_font_size)
                    .toFloat()
            typeface =
                ThemeUtils.resolveThemeFont(R.attr.appClientRegularFont, context) ?: Typeface.DEFAULT
        }
        boldPaint = Paint().apply {
            textSize =
                context.resources.getDimensionPixelOffset(R.dimen.table_change_mean_value_font_size)
                    .toFloat()
            typeface =
                ThemeUtils.resolveThemeFont(R.attr.appClientHeavyFont, context) ?: Typeface.DEFAULT_BOLD
        }
        horizontalPadding = context.resources.getDimensionPixelOffset(R.dimen.table_item_padding)
    }

    /**
     * Measures [statValue] with the bold paint and adds the horizontal padding on both sides.
     */
    fun measureStatWidth(statValue: String): Float {
        // For text that measures 30 px with a padding of 8 px, the width is 30 + 8 * 2 = 46 px.
        return boldPaint.measureText(statValue) + horizontalPadding * 2
    }
}
