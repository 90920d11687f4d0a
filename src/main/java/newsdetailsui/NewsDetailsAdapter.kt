package newsdetailsui

/**
 * The list adapter of an article's details: the taps on its rows (related articles, links in the
 * text, bet offers) go to [actionListener], the screen's presenter.
 */
open class NewsDetailsAdapter(
    val actionListener: Any,
)
