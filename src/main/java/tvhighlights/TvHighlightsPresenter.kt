package tvhighlights

/** The presenter of the TV highlights screen; [isLoading] while highlights load. */
interface TvHighlightsPresenter {
    var isLoading: Boolean

    /** The attached screen, or null when none is. */
    fun getView(): Any?
}
