package specialdetails.model

import offerconfig.OfferFeatureConfig

/**
 * The settings that a special's details are drawn with: the offer config ([offerConfig]: the odds
 * format) and the index of the app's language in the specials' "|"-separated names ([languageId]).
 */
data class SpecialDetailsConfig(
    val offerConfig: OfferFeatureConfig,
    val languageId: Int = 0,
)
