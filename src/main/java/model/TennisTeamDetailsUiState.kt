package model

import com.norrivia.stats.feature.playerdetails.tennis.pager.model.TennisPlayerDetailsPageUiState
import pager.PagerUiState
import playerheader.PlayerHeaderUiState

/**
 * A tennis player's details pager (ui.tennis.teamdetails.TennisTeamDetailsFragment): the header
 * ([headerModel]: his name and country flag), whether he is among the favourite teams ([isFavorite]), and
 * the [pages] in tab order.
 */
data class TennisTeamDetailsUiState(
    val headerModel: PlayerHeaderUiState,
    val isFavorite: Boolean,
    override val pages: List<TennisPlayerDetailsPageUiState>,
) : PagerUiState<TennisPlayerDetailsPageUiState>(pages)
