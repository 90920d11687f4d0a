package offer.matchlist

import app.pelladex.flow.GetLiveEventsUseCase
import com.norrivia.offer.feature.match.models.LiveListArgsData
import offer.feature.matchlist.LiveMatchListMapper
import offer.repository.OfferRepository
import org.koin.dsl.module

/**
 * The Live tab's pages: each page (MatchListFragment) gets its presenter with its args. The
 * presenter is LiveEventsListPresenter until the first commit's MatchListPresenter compiles.
 */
val liveListModule = module {
    // The live offer of the offer's repository (sportEventsModule's OfferRepository).
    factory { GetLiveEventsUseCase(get<OfferRepository>()) }
    factory { LiveMatchListMapper(get(), get(), get(), get(), get(), get()) }
    factory<MatchListPresenterContract> { (argsData: LiveListArgsData) ->
        LiveEventsListPresenter(argsData, get<LiveMatchListMapper>(), get(), get(), get())
    }
}
