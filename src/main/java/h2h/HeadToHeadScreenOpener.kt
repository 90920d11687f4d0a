/*
 * Marks the head-to-head screen as opened when data arrives. It builds a SeltaToAnalyticsModel
 * from the loaded teams, falling back to the screen arguments, and passes it to the fragment's
 * markScreenOpen.
 */
package h2h

import seltato.SeltaToAnalyticsModel
import fragment.BaseFragment
import com.launchdarkly.sdk.android.T_2
import com.ixvavan.HeadToHead
import io.reactivex.rxjava3.functions.Consumer
import analyticsmapper.CompetitionTableMapper
import wrappers.HeadToHeadInput

class HeadToHeadScreenOpener(
    @JvmField val presenter: HeadToHeadPresenter
) : Consumer<Any> {

    override fun accept(e: Any) {
        val h2hData = e as HeadToHead
        val argsData = this.presenter.argsData
        val input = HeadToHeadInput(h2hData, argsData)
        val view = this.presenter.view
        val team1 = h2hData.team1
        val team2 = h2hData.team2
        val id = argsData.eventId
        // Ids come from the loaded teams, falling back to the screen arguments.
        val sportId = if (team1 != null) T_2.k3(team1.sportId) else null
        // If team 1 is missing or its formatted sport id is null, team 2's is used; the argument's
        // sport id is used only when team 2 is absent.
        val sportIdFormatted = sportId ?: (if (team2 != null) T_2.k3(team2.sportId) else T_2.k3(argsData.sportId))
        val homeTeamId = if (team1 != null) T_2.l3(team1.id) else null
        // Home and away ids fall back to the argument team ids independently, so one can come from
        // loaded data and the other from arguments.
        var homeTeamIdFormatted = homeTeamId ?: argsData.team1Id
        val awayTeamId = if (team2 != null) T_2.l3(team2.id) else null
        val awayTeamIdFormatted = awayTeamId ?: argsData.team2Id
        val matchStatus = CompetitionTableMapper.toMatchStatus(argsData.matchStatus)

        // Only sport, competition, event, match status and the two team ids are filled in; the
        // other fields are null.
        val data = SeltaToAnalyticsModel(
            sportIdFormatted,
            null,
            null,
            argsData.competitionId,
            id,
            null,
            matchStatus,
            null,
            homeTeamIdFormatted,
            awayTeamIdFormatted
        )

        (view as BaseFragment<*>).markScreenOpen(data)
    }
}
