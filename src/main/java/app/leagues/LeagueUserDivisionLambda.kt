/*
 * On each trigger, resolves the user's division membership in a league. It first fetches the
 * league user and then that user's division. The result is MembershipUnavailable,
 * NoDivisionMembership or DivisionMembership, returned typed as Any.
 */
package app.leagues

import league.DivisionId
import league.DivisionMembership
import league.MembershipUnavailable
import league.NoDivisionMembership
import logging.Logger

class LeagueUserDivisionLambda(
    val repository: LeagueRepositoryImpl,
    val userId: String,
    val leagueId: String,
    val seasonId: String,
) : suspend (AllOnCourtFilterMapper) -> Any {

    override suspend fun invoke(trigger: AllOnCourtFilterMapper): Any {
        val user = try {
            repository.apiManager.getLeagueUser(userId, leagueId)
        } catch (e: Exception) {
            Logger.logger.e(e, "Failed to fetch league user")
            null
        }

        // A user fetch that throws or returns null gives MembershipUnavailable. This is kept
        // separate from a user who has no division.
        if (user == null) {
            return MembershipUnavailable
        }

        val divisionId = user.divisionId
        if (divisionId == null) {
            return NoDivisionMembership
        }

        val division = repository.fetchDivision(
            divisionId = divisionId,
            userId = userId,
            leagueId = leagueId,
            seasonId = seasonId,
        )

        // If a division id is present but its division cannot be fetched, the result falls back to
        // NoDivisionMembership rather than MembershipUnavailable.
        return when {
            division != null -> DivisionMembership(DivisionId(divisionId), division)
            else -> NoDivisionMembership
        }
    }
}
