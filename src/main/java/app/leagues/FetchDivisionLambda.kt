/*
 * Fetches a league's division through the repository's API manager and maps it with the given
 * value. A null value, a thrown exception (which is logged) or a null response each return null.
 */
package app.leagues

import league.Division
import logging.Logger

class FetchDivisionLambda(
    val repository: LeagueStateRepository,
    val leagueId: String,
) : suspend (String?) -> Division? {

    override suspend fun invoke(value: String?): Division? {
        if (value == null) return null
        val division = try {
            repository.apiManager.getLeagueDivision(leagueId)
        } catch (e: Exception) {
            Logger.logger.e(e, "Failed to fetch division")
            null
        }
        return division?.let { repository.commonRepositoryMapper.mapDivision(it, value) }
    }
}
