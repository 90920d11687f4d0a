package adapter

import app.stats.teamdetails.TennisTeamDetailsPresenter
import tennis.rankings.adapter.TennisRankingsAdapter

/**
 * The rows of a tennis player's stats page: for each of his rankings (singles, doubles) the rows of
 * the rankings dialog ([TennisRankingsAdapter]) with the players around him, he in bold; a click on
 * another player opens his details through [presenter], the "see more" footer the rankings dialog.
 */
class TennisTeamDetailsAdapter(
    presenter: TennisTeamDetailsPresenter,
) : TennisRankingsAdapter(presenter::onUiStateChanged, presenter::openTennisRankings)
