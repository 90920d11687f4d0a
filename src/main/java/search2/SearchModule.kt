package search2

import adapters.MatchAdapter
import android.content.Context
import androidx.fragment.app.Fragment
import app.rx.mappers.SearchEventsListPresenter
import app.rx.mappers.SearchMatchesPresenterContract
import com.norrivia.sport.ui.search.pager.pref.SearchPagerPreferenceManager
import cw.SearchResultMapper
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import searchmapper.SearchMatchesMapper
import Wv.SearchPagerInteractor

/**
 * The sport search screen (AppScreenType.SEARCH): its presenter, the search state with the recent
 * searches kept in the "search_pager_preferences" preferences, and the screen's mapper; and its
 * match pages (AppScreenType.SEARCH_OFFER, SearchMatchesListFragment): their list adapter, mapper
 * and presenter. The search state is one for the screen and its pages, so that the pages follow
 * the text typed in the screen. The pages' presenter is SearchEventsListPresenter until the first
 * commit's SearchMatchesPresenter compiles.
 */
val searchModule = module {
    single {
        SearchPagerPreferenceManager(
            androidContext().getSharedPreferences("search_pager_preferences", Context.MODE_PRIVATE),
            get(),
        )
    }
    single { SearchPagerInteractor(get()) }
    factory { SearchResultMapper(get()) }
    factory<ChatMessageActions> { SearchPresenter(get(), get(), get()) }
    factory { (fragment: Fragment) -> MatchAdapter(fragment) }
    factory { SearchMatchesMapper(get(), get(), get(), get(), get(), get()) }
    factory<SearchMatchesPresenterContract> { SearchEventsListPresenter(get(), get(), get(), get(), get()) }
}
