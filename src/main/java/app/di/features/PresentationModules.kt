package app.di.features

import com.norrivia.sport.ui.main.MainAppPresenter
import news.list.NewsListContract
import news.list.NewsListPresenter
import news.list.mapper.NewsMapper
import org.koin.dsl.module

/**
 * Presenters of the main screen and of the news list. (The splash and link-handling presenters are in
 * app.main.appMainModule.)
 *
 * The betslip presenter of the main screen joins this module once MainPresenter (and the betslip
 * chain of BasePurchaseActivityPresenter behind it) compiles, with MainActivity's
 * `val presenter: MainPresenter by lazy { get { parametersOf(this) } }`, in this form:
 *
 *     factory { params ->
 *         MainPresenter(
 *             params.get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
 *             get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
 *         )
 *     }
 */
val featurePresentationModule = module {
    factory { MainAppPresenter() }

    // The news list (NEWS_ARTICLE_LIST): a new presenter for each screen.
    factory { NewsMapper(get(), get()) }
    factory<NewsListContract> { NewsListPresenter(get(), get()) }
}
