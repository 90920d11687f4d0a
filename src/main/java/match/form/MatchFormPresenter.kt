package match.form

/**
 * The presenter of a match's form page, the type under which the screen's scope declares it:
 * news.list.ViewModelSelector resolves it (case 22).
 */
interface MatchFormPresenter
