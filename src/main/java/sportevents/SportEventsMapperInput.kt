package sportevents

import com.norrivia.offer.feature.sport.state.model.SportEventsState
import offermodels.OfferSocialUiData

/**
 * Everything the sports tab's day list is built from: the list's state (sport, day, filter), the
 * sport's offer of the day, the common data, the sport's social rooms, the base URL of static
 * images, and the tournaments that the user expanded or collapsed against their default.
 */
data class SportEventsMapperInput(
    val state: SportEventsState,
    val offerData: SportEventsOfferData,
    val commonData: SportEventsCommonData,
    val socialData: OfferSocialUiData,
    val staticAssetImageUrl: String,
    val expandedTournamentIds: List<Long>,
    val collapsedTournamentIds: List<Long>,
)
