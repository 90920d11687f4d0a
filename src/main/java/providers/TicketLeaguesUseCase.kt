package providers

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Whether the signed-in social user plays in leagues, as the ticket screens ask it. */
class TicketLeaguesUseCase(val repository: TicketLeaguesRepository) {

    /** Whether any of [leagues] is one the user plays in now. */
    fun hasActiveLeagues(leagues: List<String>): Boolean = leagues.any { it.isNotBlank() }
}

/**
 * The leagues of the signed-in social user, by id: set by the social part when it loads them
 * ([setLeagues]), none until then.
 */
class TicketLeaguesRepository {

    private val leagues = MutableStateFlow<List<String>>(emptyList())

    fun observeLeagues(): Flow<List<String>> = leagues.asStateFlow()

    fun setLeagues(ids: List<String>) {
        leagues.value = ids
    }
}
