package rensator

import com.norrivia.offer.analytics.model.RensaTorAddToJalvedorAnalyticsModel

/**
 * The footer button of a rensator (bet builder) card: the selection it adds ([uuid]), its total-odds
 * text ([jalvedorLabel], shown as the main text) and the "take" label ([addButtonLabel], the secondary
 * text), whether it can be pressed ([isEnabled]; a disabled footer shows as locked) and whether its
 * selection is on the betslip ([isSelected]). [analyticsData] is the add-to-betslip event it reports,
 * once: [eventLogged] is true when it has been reported already. [source] is where the card is shown.
 */
data class RensaTorFooterUiState(
    val uuid: String,
    val jalvedorLabel: CharSequence,
    val addButtonLabel: CharSequence,
    val isEnabled: Boolean,
    val isSelected: Boolean,
    val analyticsData: RensaTorAddToJalvedorAnalyticsModel,
    val source: Any? = null,
    val eventLogged: Boolean = false,
) {
    val mainText: CharSequence
        get() = jalvedorLabel

    val secondaryText: CharSequence
        get() = addButtonLabel

    val isLocked: Boolean
        get() = !isEnabled

    /** [analyticsData], as the news details screen logs it. */
    val analyticsEvent: RensaTorAddToJalvedorAnalyticsModel
        get() = analyticsData
}
