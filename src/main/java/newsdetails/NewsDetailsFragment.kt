package newsdetails

import app.error.serial.appKoin
import app.news.model.NewsDetailsUiState
import bundles.getParcelableCompat
import com.launchdarkly.sdk.android.T_2
import com.norrivia.sport.navigator.AppScreenType
import com.norrivia.sport.ui.news.details.model.NewsDetailsArgsData
import databinding.NewsDetailsBinding
import fragment.BaseFragment
import com.norrivia.core.link.DeepLinkData
import deeplink.DeepLinkNavigator
import links.LinkSource
import news.details.NewsDetailsPresenter
import news.details.NewsDetailsView
import org.koin.core.parameter.parametersOf

/**
 * A news article's details (AppScreenType.NEWS_ARTICLE_DETAILS): the article of the
 * [NewsDetailsArgsData] that the navigator puts in its arguments, shown by its presenter
 * ([NewsDetailsPresenter], which also opens the event and competition details from it through
 * [navigateTo]; a deep link of the article's rows goes to the app's [LinkSource]). Its list shows
 * the article's rows ([NewsDetailsAdapter]); a related article opens its own details.
 */
class NewsDetailsFragment : BaseFragment<NewsDetailsBinding>(NewsDetailsBindingInflater), NewsDetailsView,
    DeepLinkNavigator {

    /** The article to show; null only if the fragment was made without the navigator's args. */
    val argsData: NewsDetailsArgsData?
        get() = arguments?.getParcelableCompat(T_2.ARGS_KEY) as? NewsDetailsArgsData

    private val presenter: NewsDetailsPresenter by lazy {
        appKoin().get<NewsDetailsPresenter> { parametersOf(argsData) }
    }

    private val adapter by lazy {
        NewsDetailsAdapter { articleId -> navigateTo(AppScreenType.NEWS_ARTICLE_DETAILS, NewsDetailsArgsData(articleId)) }
    }

    override fun providePresenter(): Any? = presenter

    override fun NewsDetailsBinding.setupRecycler() {
        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(recyclerView.context)
        }
        recyclerView.adapter = adapter
    }

    override fun showUiState(uiState: NewsDetailsUiState) {
        setToolbarTitle(uiState.shareUiState.shareItem.title)
        updateListData(uiState.contentUiState.items, null)
    }

    override fun navigateToDeepLink(deepLinkData: DeepLinkData, sourceType: String?) {
        appKoin().get<LinkSource>().post(deepLinkData)
    }
}
