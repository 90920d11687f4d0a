package app.leagues

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.mapLatest
import league.Division

/**
 * The body of a division flow of [repository]: for every distinct social user of the repository
 * ("" without a social profile), the standings of the division [divisionId] with that user
 * marked ([FetchDivisionLambda]); null without a user, without a division id or when the fetch
 * fails. A new user cancels the fetch for the previous one.
 */
class OutcomeLambda(
    val repository: LeagueStateRepository,
    val divisionId: String?,
) : suspend (FlowCollector<Division?>) -> Unit {

    @OptIn(ExperimentalCoroutinesApi::class)
    override suspend fun invoke(collector: FlowCollector<Division?>) {
        collector.emitAll(
            repository.leagueUser.mapLatest { user ->
                val userId = (user as String).ifEmpty { null }
                divisionId?.let { FetchDivisionLambda(repository, it).invoke(userId) }
            },
        )
    }
}
