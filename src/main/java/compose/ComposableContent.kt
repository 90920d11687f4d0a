package compose

// (This file sits with the odds page rather than under compose/, whose folder left-out.txt leaves
// out; its package is the one app.match.odds.OddsFragment imports.)

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import u0.ComposableBlock
import app.match.odds.MatchOddsPresenter
import app.match.odds.OddsFragment
import app.match.odds.OddsViewModelFunction
import odds.state.OddsHeaderUiState
import odds.ui.SearchHeader
import offer.odds.ui.SearchCancelled
import offer.odds.ui.SearchClosed
import offer.odds.ui.SearchOpened
import offer.odds.ui.SearchTermChanged

/**
 * The compose content of a screen of the odds page, picked by [kind], in its compiled form (see
 * u0.e_2): 22 the match odds page's header ([owner] the page, [argument] its
 * [OddsHeaderUiState]): the market group chips, or the market search while it is open. A chip
 * tap selects its market group; the search field's actions go to the page's presenter.
 */
internal class ComposableContent(
    private val owner: Any,
    private val kind: Int,
    private val argument: Any?,
) : Function2<Composer, Int, Unit>, ComposableBlock {

    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Content() }
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }

    @Composable
    override fun Content() {
        when (kind) {
            22 -> OddsHeader((owner as OddsFragment).getPresenter(), argument as OddsHeaderUiState)
            else -> throw IllegalArgumentException("No compose content of kind $kind")
        }
    }
}

/**
 * The header of the match odds page: a chip tap goes to the presenter's filter click (the view
 * model function of kind 5), and the search field's value to its search action (kind 6): the
 * search icon opens it; an empty value clears the term, or closes the search when it is empty
 * already; any other value is the new term.
 */
@Composable
private fun OddsHeader(presenter: MatchOddsPresenter, uiState: OddsHeaderUiState) {
    val searchTerm = presenter.searchQuery.value
    SearchHeader(
        uiState = uiState,
        searchTerm = searchTerm,
        onFilterClicked = { filter -> OddsViewModelFunction(5, presenter).invoke(filter) },
        onSearchAction = { term ->
            val action = when {
                !uiState.isSearchActive -> SearchOpened
                term.isNotEmpty() -> SearchTermChanged(term)
                presenter.searchQuery.value.isEmpty() -> SearchClosed
                else -> SearchCancelled
            }
            OddsViewModelFunction(6, presenter).invoke(action)
        },
    )
}
