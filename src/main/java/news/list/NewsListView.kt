package news.list

/**
 * The news list screen as its presenter sees it: it shows the header state ([bind]) and the rows
 * ([updateListData]).
 */
interface NewsListView {
    fun bind(viewModel: Any?)

    fun updateListData(listData: Any?, onUpdated: (() -> Unit)?)
}
