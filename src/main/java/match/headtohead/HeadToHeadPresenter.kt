package match.headtohead

/**
 * The presenter of a match's head-to-head page, the type under which the screen's scope declares
 * it: news.list.ViewModelSelector resolves it (case 21).
 */
interface HeadToHeadPresenter
