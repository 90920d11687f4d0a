package match.lineups

/**
 * The presenter of a match's lineups page, the type under which the screen's scope declares it:
 * news.list.ViewModelSelector resolves it (case 19).
 */
interface MatchLineupsPresenter
