package news.feed

/**
 * The presenter of a news feed page, the type under which the screen's scope declares it:
 * news.list.ViewModelSelector resolves it (case 3).
 */
interface NewsFeedPresenter
