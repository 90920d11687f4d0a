package search2

import android.content.Context
import com.norrivia.sport.ui.search.pager.pref.SearchPagerPreferenceManager
import cw.SearchResultMapper
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import Wv.SearchPagerInteractor

/**
 * The sport search screen (AppScreenType.SEARCH): its presenter, the search state with the recent
 * searches kept in the "search_pager_preferences" preferences, and the screen's mapper.
 */
val searchModule = module {
    single {
        SearchPagerPreferenceManager(
            androidContext().getSharedPreferences("search_pager_preferences", Context.MODE_PRIVATE),
            get(),
        )
    }
    factory { SearchPagerInteractor(get()) }
    factory { SearchResultMapper(get()) }
    factory<ChatMessageActions> { SearchPresenter(get(), get(), get()) }
}
