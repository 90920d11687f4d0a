/*
 * Immutable value grouping the list args, special items, per-event mapper inputs and offer feature
 * configuration, with data-class equality and copy.
 */
package specials.list

import offerconfig.OfferFeatureConfig
import com.norrivia.offer.feature.specials.list.model.SpecialListArgsData

data class SpecialListCompetitionMapperInputModel(
    val argsData: SpecialListArgsData,
    val specialsList: List<SpecialListItem>,
    val events: List<SpecialListEventMapperInputModel>,
    val offerFeatureConfig: OfferFeatureConfig,
)
