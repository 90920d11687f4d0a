package team

/**
 * The presenter of a team details page, the type under which the screen's scope declares it:
 * news.list.ViewModelSelector resolves it (case 15).
 */
interface TeamPresenter
