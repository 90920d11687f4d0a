package app.di.features

import com.norrivia.sport.ui.main.MainAppPresenter
import com.norrivia.sport.ui.main.MainPresenter
import news.list.NewsListContract
import news.list.NewsListFragment
import news.filter.NewsFilterProvider
import news.list.NewsListPresenter
import news.list.mapper.NewsMapper
import newsdetails.StartNewsDetailsPresenter
import org.koin.dsl.module

/**
 * Presenters of the main screen and of the news list. (The splash and link-handling presenters are in
 * app.main.appMainModule.)
 *
 * The betslip presenter of the main screen (MainPresenter) takes MainActivity as its parameter.
 */
val featurePresentationModule = module {
    factory { MainAppPresenter() }

    // The betslip preview and quick bet of the main screen, for the MainActivity given as parameter.
    factory { params ->
        MainPresenter(
            params.get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
            get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
        )
    }

    // The news list (NEWS_ARTICLE_LIST): a new presenter for each screen.
    factory { NewsMapper(get(), get()) }
    factory<NewsListContract> { NewsListPresenter(get(), get()) }
    // The news list's filter row (news.list.ViewModelSelector 0), for the list screen of its parameter.
    factory { (fragment: NewsListFragment) -> NewsFilterProvider(fragment.viewModel) }

    // A news article's details (NEWS_ARTICLE_DETAILS), for the NewsDetailsArgsData given as
    // parameter: the running copy of news.details.NewsDetailsPresenter until that one compiles.
    factory { params -> StartNewsDetailsPresenter(params.get(), get(), get()) }
}
