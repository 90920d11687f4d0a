package news.list

import news.filter.NewsFilterProvider
import news.list.model.NewsFilter

/**
 * The news list's category filters: [initFilterView] puts the [provider]'s row into the list's
 * pull-down header (kept as the header container's tag), [setupFilters] shows the options there.
 */
fun NewsListFragment.initFilterView(provider: NewsFilterProvider) {
    val header = viewBinding?.recyclerView?.headerContainerView ?: return
    header.tag = provider
    provider.attach(header)
}

/** Shows [filters] in the header row that [initFilterView] set up; nothing before that. */
fun NewsListFragment.setupFilters(filters: List<NewsFilter>) {
    val provider = viewBinding?.recyclerView?.headerContainerView?.tag as? NewsFilterProvider ?: return
    provider.setFilters(filters)
}
