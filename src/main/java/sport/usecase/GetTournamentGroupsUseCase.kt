package sport.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import offer.domain.EventRepository
import offer.model.OddsFilter

/** The tournaments of a sport's category: the category ([categoryId], [categoryName]) and its tournaments (id to name). */
data class TournamentGroup(
    val categoryId: String,
    val categoryName: String,
    val tournaments: List<Pair<String, String>>,
)

/**
 * The sport's tournaments grouped by category, from the prematch offer's events of the sport
 * (from now on): each category once, in the order of its first event, with its tournaments.
 */
class GetTournamentGroupsUseCase(
    private val eventRepository: EventRepository,
) {

    operator fun invoke(sportId: Int): Flow<List<TournamentGroup>> =
        eventRepository.getEvents(OddsFilter(sportId = sportId.toString()), false).map { events ->
            events
                .filter { it.categoryId != null && it.tournamentId != null }
                .groupBy { it.categoryId!! }
                .map { (categoryId, categoryEvents) ->
                    TournamentGroup(
                        categoryId = categoryId,
                        categoryName = categoryEvents.first().categoryName.orEmpty(),
                        tournaments = categoryEvents
                            .distinctBy { it.tournamentId }
                            .map { it.tournamentId!! to it.tournamentName.orEmpty() },
                    )
                }
        }
}
