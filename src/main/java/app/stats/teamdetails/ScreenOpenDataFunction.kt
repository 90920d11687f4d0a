/*
 * Builds the screen-open analytics model from loaded team details by pairing them with the
 * presenter's screen arguments and passing both to its mapper.
 */
package app.stats.teamdetails

import com.ixvavan.TeamDetails
import seltato.SeltaToAnalyticsModel
import screenopen.ScreenOpenDataArgs

class ScreenOpenDataFunction(private val presenter: TennisTeamDetailsPresenterImpl) :
    (TeamDetails) -> SeltaToAnalyticsModel {

    override fun invoke(details: TeamDetails) =
        presenter.screenOpenDataMapper.map(
            ScreenOpenDataArgs(details, presenter.teamDetailsArgsData)
        )
}
