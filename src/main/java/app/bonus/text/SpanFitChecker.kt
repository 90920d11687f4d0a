package app.bonus.text

import android.content.res.Resources
import android.text.TextPaint
import resources.ResourceProvider

/**
 * Whether a bonus progress text still fits its row once a part is added: the text, measured at
 * the body size, must stay within [MAX_LINES] lines of the screen's width less the row's margins.
 */
class SpanFitChecker(
    val resources: ResourceProvider,
) {

    fun fits(text: CharSequence, part: CharSequence): Boolean {
        val metrics = Resources.getSystem().displayMetrics
        val paint = TextPaint().apply { textSize = TEXT_SIZE_SP * metrics.scaledDensity }
        val available = (metrics.widthPixels - 2 * MARGIN_DP * metrics.density) * MAX_LINES
        val combined = StringBuilder(text).append(part)
        return paint.measureText(combined, 0, combined.length) <= available
    }

    private companion object {
        const val TEXT_SIZE_SP = 14f
        const val MARGIN_DP = 16f
        const val MAX_LINES = 2
    }
}
