package promotions

import android.text.SpannableString
import localization.LocalizationManager
import resources.ResourceProvider

/** Turns the plain text of an offer's bullets into the dialog's text. */
class OfferTextFormatter {
    fun toSpannable(text: String): SpannableString = SpannableString(text)
}

/** The texts of the welcome-offer screens. */
class WelcomeOfferLocalizer(
    val localizationManager: LocalizationManager,
    val formatter: OfferTextFormatter = OfferTextFormatter(),
) {
    fun localize(key: String): String = localizationManager.localize(key)
}

/** Maps the offers of one bonus. */
class WelcomeOfferItemMapper(val localizer: WelcomeOfferLocalizer)

/** Maps the welcome-offer bonuses to their list. */
class WelcomeOfferBonusListMapper(val offerMapper: WelcomeOfferItemMapper)

/** The available welcome offers screen's mapper (its bonus list: app.ui.text.TaggedThunk tag 8). */
class AvailableWelcomeOfferMapper(val bonusListMapper: WelcomeOfferBonusListMapper)

/**
 * Builds a promotion card's collapsed description (app.ui.text.TaggedThunk tag 6);
 * [hiddenLinesCount] counts what did not fit.
 */
class PromotionDescriptionBuilder(val resources: ResourceProvider) {

    var hiddenLinesCount: Int = 0
}
