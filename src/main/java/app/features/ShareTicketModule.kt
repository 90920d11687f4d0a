package app.features

import app.ellalix.EllaLixPresenter
import app.ellalix.EllaLixPresenterContract
import app.ellalix.mapper.EllaLixMapper
import app.jalvedor.TicketFeedSource
import app.melrivo.MelriVoManager
import app.ticketfeed.TicketFeed
import app.ticketinteractors.ActiveTicketsInteractor
import app.ticketinteractors.ResultedTicketsInteractor
import com.norrivia.social.feature.app.common.ellalix.model.EllaLixArgsData
import jalvedor.JalvedorTicketDeleteProvider
import localization.LocalizationManager
import org.koin.dsl.bind
import org.koin.dsl.module
import social.tickets.TicketsPublishManager
import tickets.TicketsInteractor
import user.SocialUserInteractor

/**
 * The share-ticket sheet (SocialDialogScreenType.SHARE_TICKET: app.ellalix.EllaLixFragment,
 * SocialNavigator): the first commit's presenter, made for the sheet's [EllaLixArgsData]
 * (app.ellalix.EllaLixDependencyFactory asks for it), over the player's ticket feed
 * ([TicketFeedSource]: his resulted and active tickets with their events' offer, without the deleted
 * ones) and the social config (its odds format).
 */
val shareTicketModule = module {
    single {
        TicketFeedSource(
            offerProvider = get(),
            activeTicketsInteractor = ActiveTicketsInteractor(get<TicketsInteractor>()),
            resultedTicketsInteractor = ResultedTicketsInteractor(get<app.ticket.ResultedTicketsInteractor>()),
            ticketProviderMapper = get(),
            melriVoManager = MelriVoManager(get<TicketsPublishManager>()),
            socialUserInteractor = SocialUserInteractor(get()),
            ticketDeleteProvider = get<JalvedorTicketDeleteProvider>(),
        )
    } bind TicketFeed::class
    factory<EllaLixPresenterContract> { (args: EllaLixArgsData) ->
        EllaLixPresenter(args, EllaLixMapper(get<LocalizationManager>()), get<TicketFeed>(), get<social.ConfigProvider>())
    }
}
