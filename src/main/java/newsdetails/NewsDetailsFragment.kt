package newsdetails

import app.error.serial.appKoin
import bundles.getParcelableCompat
import com.launchdarkly.sdk.android.T_2
import com.norrivia.sport.ui.news.details.model.NewsDetailsArgsData
import databinding.NewsDetailsBinding
import fragment.BaseFragment
import news.details.NewsDetailsPresenter
import org.koin.core.parameter.parametersOf

/**
 * A news article's details (AppScreenType.NEWS_ARTICLE_DETAILS): the article of the
 * [NewsDetailsArgsData] that the navigator puts in its arguments, shown by [NewsDetailsPresenter],
 * which also opens the event and competition details from it through [navigateTo].
 */
class NewsDetailsFragment : BaseFragment<NewsDetailsBinding>(NewsDetailsBindingInflater) {

    /** The article to show; null only if the fragment was made without the navigator's args. */
    val argsData: NewsDetailsArgsData?
        get() = arguments?.getParcelableCompat(T_2.ARGS_KEY) as? NewsDetailsArgsData

    private val presenter: NewsDetailsPresenter by lazy {
        appKoin().get<NewsDetailsPresenter> { parametersOf(argsData) }
    }

    override fun providePresenter(): Any? = presenter
}
