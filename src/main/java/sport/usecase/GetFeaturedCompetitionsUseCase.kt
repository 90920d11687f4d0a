package sport.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import offer.domain.FeaturedCompetitionRepositoryApi
import offer.model.FeaturedCompetition
import org.joda.time.LocalDate

/**
 * The hot (featured) competitions of the prematch offer today, of every sport, in their order;
 * the competitions page keeps those of its sport. Read once per collection.
 */
class GetFeaturedCompetitionsUseCase(
    private val featuredCompetitionRepository: FeaturedCompetitionRepositoryApi,
) {

    operator fun invoke(): Flow<List<FeaturedCompetition>> = flow {
        emit(
            featuredCompetitionRepository.getFeaturedCompetitions2(hS.s_2(LocalDate.now()))
                .filter { it.isPrematch }
                .sortedBy { it.order ?: Int.MAX_VALUE },
        )
    }
}
