package searchmatches

import com.norrivia.sport.ui.search.pager.model.SearchPage
import kotlinx.coroutines.flow.StateFlow

/**
 * What a search events page is built from: the page it shows ([page], whose current value decides
 * the resulted filter), the found events ([items], null before a search ran), the list's loading
 * state ([data]), the odds display [options] and the user's [settings], or the [error] that ended
 * the search.
 */
data class SearchMatchesInput(
    val page: StateFlow<SearchPage>,
    val items: List<Any>?,
    val data: SearchMatchesData,
    val options: Any? = null,
    val settings: Any? = null,
    val error: Throwable? = null,
)

/** The loading state of a search events list. */
data class SearchMatchesData(
    val ids: List<String> = emptyList(),
    val isLoading: Boolean = false,
    val errorFromState: Throwable? = null,
    val isRefreshing: Boolean = false,
    val refreshEnabled: Boolean = true,
)
