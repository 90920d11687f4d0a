/*
 * Immutable value pairing the special items with the offer feature configuration and a
 * SpecialDetailsOddType.
 */
package specials.list

import offerconfig.OfferFeatureConfig
import com.norrivia.offer.feature.specials.details.model.SpecialDetailsOddType

data class SpecialListMapperInputModel(
    val specialList: List<SpecialListItem>,
    val offerFeatureConfig: OfferFeatureConfig,
    val oddType: SpecialDetailsOddType,
)
