package screenopen

import com.launchdarkly.sdk.android.T_2
import seltato.SeltaToAnalyticsModel

/**
 * The screen-open analytics of a (tennis) team details page: the sport and the team of the loaded
 * details, with the match and the competition that the screen's args name.
 */
class ScreenOpenDataMapper {
    fun map(input: ScreenOpenDataArgs): SeltaToAnalyticsModel = SeltaToAnalyticsModel(
        sportId = T_2.p3("br", "sport", input.details.sportId),
        teamId = input.args.teamInfo.teamId,
    )
}
