/*
 * Holds a player's name with an info type from the view-model state and an optional description.
 */
package model

import com.norrivia.stats.feature.playerdetails.soccer.overview.model.viewmodel.SoccerPlayerDetailsOverviewNextMatchPlayerInfoUiState.InfoType

data class SoccerPlayerDetailsOverviewNextMatchPlayerInfoUiState(
    val playerName: String,
    val infoType: InfoType,
    val infoDescription: String?,
)
