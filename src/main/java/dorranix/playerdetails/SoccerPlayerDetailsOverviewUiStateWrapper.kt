/*
 * Holds the assembled UI state of a soccer player's overview: lists for teams, latest matches,
 * cumulative stats and seasonal forms, plus nullable section headers and single items.
 */
package dorranix.playerdetails

import model.SoccerPlayerDetailsOverviewNextMatchPlayerInfoUiState as NextMatchPlayerInfoUiState
import model.PlayerFormLegendUiState
import model.PlayerRatingUiState
import section.ui.SectionHeaderUiState

/**
 * hasAnyData is a constructor value set by whoever builds the wrapper, not derived from the other
 * fields here; nextEventUiState is typed Any? and so accepts any object.
 */
internal data class SoccerPlayerDetailsOverviewUiStateWrapper(
    val currentTeamsUiState: List<CurrentTeamsSectionUiState>,
    val playerFormSectionHeader: SectionHeaderUiState?,
    val norriviaPlayerRating: PlayerRatingUiState?,
    val latestMatches: List<LatestMatchesUiState>,
    val cumulativeStats: List<OverviewCumulativeStatUiState>,
    val playerFormLegend: PlayerFormLegendUiState?,
    val seasonalFormSectionHeader: SectionHeaderUiState?,
    val seasonalForms: List<SeasonalFormCompetitionUiState>,
    val nextMatchSectionHeader: SectionHeaderUiState?,
    val nextMatchPlayerInfo: NextMatchPlayerInfoUiState?,
    val nextEventUiState: Any?,
    val hasAnyData: Boolean,
)
