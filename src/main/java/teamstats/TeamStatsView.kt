package teamstats

import app.teamstats.Id
import commonstats.StatsTournamentHeaderViewModel
import listeners.TeamStatsItemListener

/**
 * The team stats page as its presenter sees it; it hears its list's rows ([TeamStatsItemListener]).
 * A tap on a tournament's header shows or hides its stats: the tournament's key goes into (or out
 * of) the presenter state's collapsed tournaments, and the state is emitted again so the list is
 * mapped anew.
 */
interface TeamStatsView : TeamStatsItemListener {

    override fun onTournamentHeaderClicked(header: StatsTournamentHeaderViewModel) {
        val presenter = (this as? TeamStatsFragment)?.viewModel as? TeamStatsPresenter ?: return
        val state = presenter.viewState
        val id = Id("${header.tournamentName}_${header.seasonName}")
        if (!state.collapsedTournaments.remove(id)) {
            state.collapsedTournaments.add(id)
        }
        presenter.viewStateSubject.onNext(state)
    }
}
