package news.list

import adapters.NewsAdapter
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norrivia.sport.navigator.AppScreenType
import com.norrivia.sport.ui.news.details.model.NewsDetailsArgsData
import news.filter.NewsFilterProvider
import news.list.model.NewsFilter
import news.list.model.NewsItemUiState

/**
 * The news list's category filters: [initFilterView] puts the [provider]'s row into the list's
 * pull-down header (kept as the header container's tag), [setupFilters] shows the options there.
 * The list shows that header as its first row, then the articles ([NewsAdapter], which takes the
 * presenter's rows through updateListData); a tap on an article opens its details.
 */
fun NewsListFragment.initFilterView(provider: NewsFilterProvider) {
    val list = viewBinding?.recyclerView ?: return
    val header = list.headerContainerView
    header.tag = provider
    provider.attach(header)
    val articles = NewsAdapter(null) { article ->
        (article as? NewsItemUiState)?.let { navigateTo(AppScreenType.NEWS_ARTICLE_DETAILS, NewsDetailsArgsData(it.id)) }
    }
    list.adapter = ConcatAdapter(FilterHeaderAdapter(header), articles)
}

/** Shows [filters] in the header row that [initFilterView] set up; nothing before that. */
fun NewsListFragment.setupFilters(filters: List<NewsFilter>) {
    val provider = viewBinding?.recyclerView?.headerContainerView?.tag as? NewsFilterProvider ?: return
    provider.setFilters(filters)
}

/** One row: the list's filter header container. */
private class FilterHeaderAdapter(private val header: FrameLayout) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        (header.parent as? ViewGroup)?.removeView(header)
        header.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return object : RecyclerView.ViewHolder(header) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
}
