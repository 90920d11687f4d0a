package player.details

/**
 * The presenter of a player details page, the type under which the screen's scope declares it:
 * news.list.ViewModelSelector resolves it (case 8).
 */
interface PlayerDetailsPresenter
