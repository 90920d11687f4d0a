package usecases

import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.rx3.rxSingle
import offer.domain.FeaturedCompetitionRepositoryApi
import offer.model.FeaturedCompetition
import org.joda.time.LocalDate

/**
 * The hot competitions that the sports tab features for a sport today: those of the content
 * service's hot tournaments that are featured on the prematch tab and belong to the sport.
 */
class OfferFeaturedCompetitionsUseCase(
    private val featuredCompetitionRepository: FeaturedCompetitionRepositoryApi,
) {

    /** The hot competitions of the offer sport [sportId], in their order. */
    operator fun invoke(sportId: Int): Observable<List<FeaturedCompetition>> =
        rxSingle { featuredCompetitionRepository.getFeaturedCompetitions2(hS.s_2(LocalDate.now())) }
            .map { competitions ->
                competitions
                    .filter { it.isPrematch && it.sport.offerSportId == sportId }
                    .sortedBy { it.order ?: Int.MAX_VALUE }
            }
            .toObservable()
}
