package searchpager

import android.text.Spannable
import com.norrivia.sport.ui.search.pager.model.SearchPage
import com.norrivia.sport.ui.search.pager.model.SearchRecentlyViewModel

/**
 * The search screen: its result [pages] in pager order, the field's [hint], whether the query is
 * long enough to search ([isSearchValid]), whether the recent searches show ([showSuggestions])
 * under their [suggestionsHeader], and the recent searches ([recentlyViewed]).
 */
data class SearchResultViewModel(
    val pages: List<SearchPage>,
    val hint: String,
    val isSearchValid: Boolean,
    val showSuggestions: Boolean,
    val suggestionsHeader: Spannable?,
    val recentlyViewed: List<SearchRecentlyViewModel>,
)
