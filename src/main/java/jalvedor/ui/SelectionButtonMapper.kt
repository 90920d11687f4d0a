/*
 * Builds the footer state for a RensaTor odd: a styled total-odds label, the add-button text,
 * enabled and selected flags, and an analytics model of the type OfferAnalyticsTracker logs on a
 * RensaTor add. Every value comes from the one input and the odd it carries, and the mapper keeps
 * no state between calls.
 */
package jalvedor.ui

import android.text.SpannableStringBuilder
import com.launchdarkly.sdk.android.T_2
import com.norrivia.offer.analytics.model.RensaTorAddToJalvedorAnalyticsModel
import java.text.NumberFormat
import localization.LocalizationManager
import mapper.BaseMapper3 as BaseMapper
import app.offer.odds.Odd
import offerui.applySpanParts
import resources.ResourceProvider
import text.spans.SpannablePart
import rensator.RensaTorFooterInput
import rensator.RensaTorFooterUiState

class SelectionButtonMapper(
    localizationManager: LocalizationManager,
    val resProvider: ResourceProvider,
) : BaseMapper(localizationManager) {

    fun mapButton(input: RensaTorFooterInput): RensaTorFooterUiState {
        val odd: Odd = input.odd
        val uuid: String = odd.uuid
        val oddFormat: NumberFormat = input.oddFormat
        val oddValueFormatted: String = oddFormat.format(odd.value)

        val jalvedorLabel =
            SpannableStringBuilder()
                .append(localizeText("rensator_total_odds"))
                .apply {
                    // This condition is the negation of isEnabled below, so the " @ value" suffix
                    // appears only on a disabled button; a value formatted as 1.85 gives the
                    // localized label followed by " @ 1.85".
                    if (!input.forceEnabled && !T_2.w2(odd)) {
                        append(" @ ")
                        append(
                            oddValueFormatted
                        )
                    }
                }
                .applySpanParts(
                    spanParts =
                        arrayOf(
                            SpannablePart(
                                oddValueFormatted,
                                resProvider.resolveTypeface(2130970418),
                                resProvider.resolveColor(2130970927),
                            )
                        ),
                )
        val addButtonLabel = localize("offer.core.button.label_take_selection")
        // The odd counts as selected when any already selected selection shares its uuid; an empty
        // list gives false.
        val isSelected =
            input.selectedSelections.any { selection -> selection.uuid == odd.uuid }
        val isEnabled = T_2.w2(odd) || input.forceEnabled
        return RensaTorFooterUiState(
            uuid = uuid,
            jalvedorLabel = jalvedorLabel,
            addButtonLabel = addButtonLabel,
            isEnabled = isEnabled,
            isSelected = isSelected,
            analyticsData = RensaTorAddToJalvedorAnalyticsModel.create(
                analyticsData = input.analyticsData,
                oddValue = oddFormat.format(odd.value),
                marketName = odd.marketName
            ),
            source = input.source
        )
    }
}
