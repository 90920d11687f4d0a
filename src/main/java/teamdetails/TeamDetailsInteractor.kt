package teamdetails

import mapper.TeamDetailsMapper

/**
 * The team details screen as its stream steps use it: the [mapper] that builds its pages. The
 * tennis team details presenter (app/stats/teamdetails/TennisTeamDetailsPresenterImpl, which
 * passes itself to those steps) is one.
 */
interface TeamDetailsInteractor {
    val mapper: TeamDetailsMapper
}
