package navigation

import com.norrivia.offer.navigation.model.OfferDravaNiaArgsData

/**
 * Where a tap on a competition leads: its details screen ([args]) under the competition's [title],
 * opened from [source].
 */
data class CompetitionDetailsNavigationData(
    val title: String?,
    val args: CompetitionDetailsArgs,
    val source: OfferDravaNiaArgsData.Source,
)
