/*
 * Builds a spannable made of the localized text, a space, and then the limit text styled with a
 * clickable colored span and a font span.
 */
package app.text

import android.text.SpannableStringBuilder
import localization.LocalizationManager
import mapper.BaseMapper3
import resources.ResourceProvider
import app.offer.odds.OfferUiUtils
import text.spans.ClickableTextSpan
import text.spans.FontSpan

class StyledTextFormatter(localizationManager: LocalizationManager, val resProvider: ResourceProvider) : BaseMapper3(localizationManager) {
    fun buildStyledText(text: String?, limitText: String?): SpannableStringBuilder {
        // A null text becomes empty, so the result then starts with the space and the limit text.
        val originalText = text ?: ""
        val labeled = LocalizationManager.toSpannable(originalText)
        val spannable = SpannableStringBuilder(labeled)
        OfferUiUtils.appendSpace(spannable)

        val color = resProvider.getColor(2130970923)
        // The clickable span is given both the theme color and limitText itself.
        OfferUiUtils.appendWithSpans(spannable, limitText, ClickableTextSpan(color, limitText), FontSpan(resProvider.getFont(2130970418), null))
        return spannable
    }
}
