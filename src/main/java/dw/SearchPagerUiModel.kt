package dw

import com.norrivia.sport.ui.search.pager.model.SearchPage
import com.norrivia.sport.ui.search.pager.model.SearchRecentlyViewModel
import yd.PagerPages

/**
 * What the search screen shows: the result pages (tabs), the input's hint, whether the pager
 * shows (a valid query), and the recent searches with their header.
 */
data class SearchPagerUiModel(
    override val pages: List<SearchPage>,
    val searchHint: String,
    val isPagerVisible: Boolean,
    val isRecentSearchesVisible: Boolean,
    val recentSearchesTitle: CharSequence?,
    val recentSearches: List<SearchRecentlyViewModel>,
) : PagerPages
