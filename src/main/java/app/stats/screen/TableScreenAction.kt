package app.stats.screen

import ui.ActionData

/**
 * The actions of the soccer standings screen: filter, header switch, live toggle, legend and
 * competitor clicks. SoccerCompetitionTablePresenter accepts only these.
 */
sealed class TableScreenAction : ActionData
