package app.di.features

import com.norrivia.sport.ui.main.MainAppPresenter
import com.norrivia.sport.ui.main.MainPresenter
import news.list.NewsListContract
import news.list.NewsListFragment
import news.filter.NewsFilterProvider
import news.list.NewsListPresenter
import news.list.mapper.NewsMapper
import app.features.ThemeSource
import app.jalvedor.TvGuideChannelsSource
import app.match.odds.OddsPageProviders
import news.details.NewsDetailsInteractor
import news.details.NewsDetailsPresenter
import tvguide.TvGuideInteractor
import usecase.InsertFavoriteCompetitionsUseCase
import usecase.RemoveFavoriteCompetitionsUseCase
import usecase.UpdateFavoriteCompetitionsUseCase
import usecases.GetMarketGroupsUseCase
import xl.CashoutProvider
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
    // parameter: its presenter and interactor, and what they read that no other module provides.
    factory { TvGuideInteractor() }
    factory { TvGuideChannelsSource(get(), get()) }
    // No cashout service runs in this build (see OddsPageProviders): no odd can be cashed out.
    factory<CashoutProvider> { OddsPageProviders() }
    factory { GetMarketGroupsUseCase(get()) }
    factory { ThemeSource(get()) }
    factory { UpdateFavoriteCompetitionsUseCase(get()) }
    factory { InsertFavoriteCompetitionsUseCase(get()) }
    factory { RemoveFavoriteCompetitionsUseCase(get()) }
    factory { params ->
        NewsDetailsInteractor(get(), params.get(), get(), get(), get(), get(), get(), get(), get())
    }
    factory { params ->
        NewsDetailsPresenter(
            get(), get<NewsDetailsInteractor> { params }, get(), get(), get(), get(), get(), get(), get(), get(),
        )
    }
}
