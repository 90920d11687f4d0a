package mapper

import android.content.Context
import com.ixvavan.TeamDetails
import com.norrivia.core.flag.RemoteFlagMapperInputModel
import com.norrivia.stats.feature.R
import com.norrivia.stats.feature.playerdetails.tennis.pager.model.TennisPlayerDetailsPageType
import com.norrivia.stats.feature.playerdetails.tennis.pager.model.TennisPlayerDetailsPageUiState
import com.norrivia.stats.feature.teamdetails.model.TeamDetailsArgsData
import emptystate.EmptyStateModel
import favoritemodel.Cancel
import flag.FlagMapper
import model.TennisTeamDetailsUiState
import playerheader.PlayerHeaderUiState

/**
 * Builds a tennis player's details pager (ui.tennis.teamdetails.TennisTeamDetailsFragment, opened with
 * [argsData]) from his details at the stats service: the header (his name and round country flag from
 * the static images), whether he is one of the favourite teams, and his pages (overview, activity,
 * stats), each opened with the pager's args.
 */
class TennisTeamDetailsMapper(
    private val context: Context,
    private val flagMapper: FlagMapper,
    private val argsData: TeamDetailsArgsData,
) {

    fun mapToUiState(teamDetails: TeamDetails, favoriteTeams: List<Cancel>, staticAssetImageUrl: String): TennisTeamDetailsUiState {
        val header = PlayerHeaderUiState(
            name = teamDetails.name.ifEmpty { argsData.teamInfo.teamName.orEmpty() },
            jersey = null,
            flag = flagMapper.map(RemoteFlagMapperInputModel(teamDetails.countryCode, staticAssetImageUrl, isCircle = true)),
            infoRows = emptyList(),
            detailRows = emptyList(),
        )
        val pages = listOf(
            TennisPlayerDetailsPageType.OVERVIEW to R.string.tennis_player_details_overview,
            TennisPlayerDetailsPageType.ACTIVITY to R.string.tennis_player_details_activity,
            TennisPlayerDetailsPageType.STATS to R.string.tennis_player_details_stats,
        ).map { (type, title) -> TennisPlayerDetailsPageUiState(type, context.getString(title), argsData) }
        return TennisTeamDetailsUiState(
            headerModel = header,
            isFavorite = favoriteTeams.any { it.teamId == argsData.teamInfo.teamId },
            pages = pages,
        )
    }

    /** The empty screen that takes the pager's place when the player's details fail to load. */
    fun toErrorState(throwable: Throwable): EmptyStateModel = TeamDetailsMapper().mapError(throwable)
}
