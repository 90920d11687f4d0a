package searchpager

import com.norrivia.sport.ui.search.pager.model.SearchPagerState
import com.norrivia.sport.ui.search.pager.pref.RecentlySearchItem

/** The search pager's input: the search field's [state] and the recent searches ([items]). */
data class SearchInput(
    val state: SearchPagerState,
    val items: List<RecentlySearchItem>,
)
