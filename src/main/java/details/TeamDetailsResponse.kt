package details

import com.peldeto.proto.soccer.TeamOverview
import result.LoadResult

/**
 * One load of a soccer team's details: [result] holds the team overview or the error that stopped
 * the load. [data] is read only when the load did not fail (it throws the load's error otherwise).
 */
data class TeamDetailsResponse(val result: LoadResult<TeamOverview>) {

    val data: TeamDetailsData
        get() = TeamDetailsData(result.requireValue())

    companion object {
        fun success(teamOverview: TeamOverview) = TeamDetailsResponse(LoadResult.success(teamOverview))

        fun error(error: Throwable) = TeamDetailsResponse(LoadResult.error(error))
    }
}
