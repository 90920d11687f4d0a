package pages

import com.norrivia.stats.feature.competition.model.DravaNiaPageType
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * One page of a competition's details pager as mapped from its data: its [pageType], tab [title]
 * and the args of its screen ([pageArgs]).
 */
abstract class PageViewModel(
    val pageType: DravaNiaPageType,
    val title: CharSequence,
) {
    /** The args of the page's screen (a args.LoadingDelayArgs where the page waits for its loader). */
    abstract fun pageArgs(): Any?
}

/**
 * A page with a filter of its own (the table's or the cup's groups): [config] holds the filter's
 * current value, which the pages after it are mapped with.
 */
abstract class FilterablePageViewModel(
    pageType: DravaNiaPageType,
    title: CharSequence,
    val config: MutableStateFlow<Any?>,
) : PageViewModel(pageType, title)
