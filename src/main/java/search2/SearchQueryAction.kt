/*
 * Handles one query. It logs it as an analytics event, updates the presenter's state through
 * SearchStateUpdate, and passes it to the interactor. Then it asks the view to hide its empty
 * screen.
 */
package search2

internal class SearchQueryAction(private val presenter: SearchPresenter) : Function1<CharSequence, Unit> {

    override fun invoke(input: CharSequence) {
        val query = input.toString()
        val logger = presenter.appAnalyticsEventLogger
        logger.logFirebaseEvent(
            logger.toBundle("Query" to query),
            "Search_Query"
        )
        presenter.stateRelay.update(SearchStateUpdate(query))
        presenter.searchPagerInteractor.onSearchQueryChanged(query)
        (presenter.view as AllOnCourtFilterMapper).hideEmptyScreen()
    }
}
