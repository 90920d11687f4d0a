package team.squad

/**
 * The presenter of a team's squad page, the type under which the screen's scope declares it:
 * news.list.ViewModelSelector resolves it (case 16).
 */
interface TeamSquadPresenter
