package news.article

/**
 * The presenter of a news article page, the type under which the screen's scope declares it:
 * news.list.ViewModelSelector resolves it (case 1).
 */
interface NewsArticlePresenter
