package app.tennis.pointsui

import adapter.AdapterItemList
import com.norrivia.stats.feature.matchdetails.tennis.elvitia.model.PointsDataUiState

/**
 * Game row of the points list; top and bottom lines toggle independently, currentlyServing may be
 * null.
 */
data class PointsGameDataUiState(
    val setNumber: Int,
    val gameText: String,
    val isTopLineVisible: Boolean,
    val isBottomLineVisible: Boolean,
    val currentlyServing: PointsDataUiState.Server?,
    val gameScore: PointsTeamsScoreUiState,
    val gamePoints: AdapterItemList,
    val hasTeam1PointTypeDisplay: Boolean
) : PointsItemUiState() {

    /** The row's id in its list: the set, the game's text and its score. */
    val id: String
        get() = "${setNumber}_${gameText}_${gameScore.team1Score.value}_${gameScore.team2Score.value}"
}
