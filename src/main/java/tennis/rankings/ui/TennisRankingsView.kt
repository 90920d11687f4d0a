package tennis.rankings.ui

/**
 * The tennis rankings dialog as its presenter drives it: it shows the rows the rankings mapper
 * makes (spacers, header, column titles, players, "see more" footer).
 */
interface TennisRankingsView {

    /** Hands [listData] to the screen's list (the fragment base's list plumbing). */
    fun showListData(listData: Any?)

    /** Shows the ranking's rows. */
    fun render(items: List<*>) = showListData(items)
}
