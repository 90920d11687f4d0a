package ui.tennis.teamdetails

import base.BaseViewBindingFragment
import com.norrivia.stats.feature.playerdetails.tennis.pager.model.TennisPlayerDetailsPageUiState

/**
 * What a tennis player's details pager ([TennisTeamDetailsFragment]) asks of its presenter
 * ([TennisTeamDetailsPresenterDefaultImpl]): it hears each page that the user selects.
 */
interface TennisTeamDetailsPresenter : BaseViewBindingFragment.PageSelectionListener<TennisPlayerDetailsPageUiState>
