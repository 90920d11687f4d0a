package sports

import com.norrivia.sport.model.Sport
import kotlinx.coroutines.flow.first
import offer.domain.StructRepositoryApi

/**
 * The sports of the offer: those that the offer struct names, in the struct's order, each known to
 * the app ([Sport]); sport ids the app does not know are left out.
 */
class GetAllSportsUseCase(
    private val structRepository: StructRepositoryApi,
) {

    suspend operator fun invoke(): List<Sport> =
        structRepository.observeStruct().first().sportNames.keys
            .mapNotNull { offerSportId -> Sport.fromOfferSportId(offerSportId.toIntOrNull()) }
            .distinct()
}
