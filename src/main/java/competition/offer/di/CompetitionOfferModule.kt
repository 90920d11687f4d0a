package competition.offer.di

import androidx.fragment.app.Fragment
import app.jalvedor.NewsStreamProvider
import assets.GetStaticAssetImageUrlUseCase
import com.launchdarkly.sdk.android.T_2
import com.norrivia.offer.feature.competition.offer.model.CompetitionOfferArgsData
import competition.offer.mapper.CompetitionOfferMapper
import competition.offer.navigation.CompetitionOfferNavigator
import competition.offer.presenter.CompetitionOfferContract
import competition.offer.presenter.CompetitionOfferPresenter
import eventcard.EventCardMapper
import events.domain.GetActiveEventsForTournamentsUseCase
import offer.mapper.EventMapper
import offer.repository.TvGuideChannelsRepository
import org.koin.dsl.module
import offer.providers.StatsProvider
import offer.repository.StatsRepository
import provider.TvChannelsProvider

/**
 * A competition's offer (StatsOfferScreenType.COMPETITION_DETAILS_OFFER): its navigator, and its
 * presenter, resolved as the screen's [CompetitionOfferContract] with the screen as parameter (the
 * screen's args, a CompetitionOfferArgsData, are read from its arguments), with the mapper of its
 * rows and the use cases of its events and static images.
 */
val competitionOfferModule = module {
    single { CompetitionOfferNavigator(get()) }
    factory { CompetitionOfferMapper(get(), EventCardMapper(get())) }
    factory { GetActiveEventsForTournamentsUseCase(get(), EventMapper()) }
    factory { GetStaticAssetImageUrlUseCase(get()) }
    // The news of the list (the articles loaded so far), which the presenter takes as its news
    // provider.
    factory { NewsStreamProvider(get()) }
    // The ids of the events on TV, as the TV guide of the offer lists gives them.
    factory<TvGuideChannelsRepository> {
        val channels = TvChannelsProvider(get())
        TvGuideChannelsRepository { channels.observeChannels() }
    }
    // The stats of the list: the competition's specials (TorroRa). The stats feature's specials source isn't in the
    // build and the list's rows (CompetitionOfferMapper) read none, so the list combines none.
    factory<StatsProvider> {
        object : StatsRepository {
            override val statsState = StatsRepository.StatsState { io.reactivex.rxjava3.core.Observable.just(emptyList()) }
        }
    }
    factory<CompetitionOfferContract> { (screen: Fragment) ->
        val args = screen.requireArguments().getParcelable<CompetitionOfferArgsData>(T_2.ARGS_KEY)
            ?: throw IllegalStateException("Fragment args missing.")
        CompetitionOfferPresenter(
            argsData = args,
            mapper = get(),
            jalvedorProvider = get(),
            tvChannelsProvider = get(),
            newsProvider = get(),
            uiConfigProvider = get(),
            statsProvider = get(),
            checkActiveSurveyUseCase = get(),
            getActiveEventsForTournamentsUseCase = get(),
            getStaticAssetImageUrlUseCase = get(),
        )
    }
}
