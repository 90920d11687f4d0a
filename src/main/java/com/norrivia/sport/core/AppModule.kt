package com.norrivia.sport.core

import app.di.features.betslipModule
import app.di.features.bonusModule
import app.di.features.ticketDetailsBetsModule
import app.di.features.featureDataModule
import app.di.features.featureDomainModule
import app.di.features.featurePresentationModule
import app.di.features.jalveDorModule
import app.di.features.offerStateModule
import app.features.statsModule
import app.features.casinoModule
import app.di.features.ticketListModule
import app.di.features.ticketModule
import app.di.features.userSessionModule
import app.di.features.userMenuModule
import app.di.coreModule
import app.network.networkModule
import app.home.di.homeListModule
import app.homepager.di.homePagerModule
import app.features.socialModule
import app.features.notificationsModule
import app.main.appMainModule
import localization.LocalizationManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module
import offer.sport.prematch.sportEventsModule
import remote.config.data.RemoteConfigRepositoryImpl
import remote.config.repository.RemoteConfigRepository

/**
 * Every Koin module that the sources define, in the one list that SportApplication starts Koin
 * with. Definition blocks written as functions of the module are turned into modules here.
 */
object AppModule {

    /**
     * What the app itself provides and no feature module defines: the remote config store that
     * the remote-config use cases read, and the label lookup that SportApplication injects. (The
     * AppsFlyer link resolver that it hands to the AppsFlyer listeners is in appMainModule.)
     */
    val applicationModule: Module = module {
        single<RemoteConfigRepository> { RemoteConfigRepositoryImpl() }
        single { LocalizationManager(androidContext()) }
    }

    /*
     * Left out until the files that define them compile (each needs classes of other parts); they
     * join the list in this form, in this order:
     *
     *   navigationModule, themeModule                                    (app/di/KoinModules.kt;
     *       navigationModule includes featureData/Domain/PresentationModule and coreModule, which
     *       includes startModule: until it joins, those four stand in the list alone)
     *   module(moduleDeclaration = di2.AppModule)                        (di2/AppModule.kt)
     *   module { app.di.modules.DependencyModules.scopeNine(this) }
     *   app.di.sport.SportModule
     *   app.di.tv.ModuleDefinitionLambda.statsTvModule, .matchDetailsTvModule
     *   module { app.di5.ModuleDefinition.MODULE(this) }
     *   app.di2.offerCommonModule, offerDataModule, offerMapperModule, offerFeatureModule
     *   module { app.competition.di.DravaNiaModule.scopedBlock(this) }
     *   module { builderBlock(app.social.di.SocialDataModule)(this) }
     *   module { builderBlock(communities.CommunitiesModuleInit.DEFAULT)(this) }
     *   module { builderBlock(di.DataModule.INSTANCE)(this) }
     *
     * app.matchdetails.di.MatchStatsModuleDefinition compiles but stays out: its ObraRia view model takes the
     * fragment in the fragment's scope, while ObraRiaStatsFragment asks for it by its args (statsModule's form).
     */
    val injectedModules: List<Module> by lazy {
        listOf(
            applicationModule,
            coreModule,
            networkModule,
            featureDataModule,
            featureDomainModule,
            featurePresentationModule,
            appMainModule,
            ticketModule,
            offerStateModule,
            jalveDorModule,
            userSessionModule,
            // The background session (app.session.UserManagerViewModel), run with the app's foreground.
            app.session.sessionKeeperModule,
            userMenuModule,
            // The push notification settings (SettingsScreenType.NOTIFICATIONS).
            app.di.features.notificationSettingsModule,
            // The betslip settings (SettingsScreenType.JALVEDOR).
            app.di.features.betslipSettingsModule,
            // The support contact screen (UserMenuScreenType.CONTACT).
            app.di.features.supportModule,
            app.license.di.napoleonLicenseModule,
            ticketListModule,
            ticketDetailsBetsModule,
            homePagerModule,
            app.social.explorefeed.exploreFeedModule,
            social.video.data.videoDataModule,
            social.video.gallery.videoGalleryModule,
            rennoria.rennoRiaModule,
            app.mapping2.socialVideoPlayerModule,
            // A user's ticket feed (SocialScreenType.USER_PROFILE_FEED, the profile's tickets page).
            social.feed.userFeedModule,
            homeListModule,
            betslipModule,
            bonusModule,
            socialModule,
            statsModule,
            notificationsModule,
            sportEventsModule,
            offer.matchlist.liveListModule,
            // The event list (OfferScreenType.EVENT_LIST, the home list's "see all").
            app.matchlist.eventListModule,
            casinoModule,
            // The games-app promo (AppScreenType.GAMES_PROMO).
            app.features.gamesPromoModule,
            // The following feed (SocialScreenType.FOLLOWING_FEED, the home pager's page).
            app.features.followingFeedModule,
            search2.searchModule,
            app.di.features.referFriendModule,
            app.di.features.accountModule,
            app.di.features.inboxModule,
            app.di.features.inboxStateModule,
            app.di.features.socialHubModule,
            app.flow.contract.favoritesModule,
            // A competition's offer (StatsOfferScreenType.COMPETITION_DETAILS_OFFER, the competition details' offer page).
            competition.offer.di.competitionOfferModule,
            // The cashout of the tickets in the background (cashout.CashoutTicketsManager), which the tickets list shows.
            cashout.di.cashoutModule,
            app.di.features.profileModule,
            app.di.features.depositModule,
            withdraw.di.withdrawModule,
            app.leagues.di.leaguesKoinModule,
            // A special's details (OfferScreenType.SPECIAL_LIST with a SpecialDetailsArgsData).
            app.features.specialDetailsModule,
            // A user analysis's details (SocialScreenType.USER_ANALYSIS_DETAILS).
            app.features.analysisDetailsModule,
            // A user's analyses (SocialScreenType.USER_ANALYSES).
            app.analyses.userAnalysesModule,
            // The publication of an analysis (TicketSocialScreenType.USER_ANALYSIS_PUBLICATION).
            app.analyses.publish.analysisPublicationModule,
            // The chat and comments screen (SocialScreenType.CHAT).
            app.features.chatModule,
            // The share-ticket sheet (SocialDialogScreenType.SHARE_TICKET), which the chat's attach button opens.
            app.features.shareTicketModule,
            // The profile's challenges page (SocialScreenType.USER_PROFILE_CHALLENGES).
            app.features.challengesModule,
            // The survey manager, started with the app's foreground (app.survey.SurveyManager).
            app.features.surveyModule,
            // The offer's background sync (app.offer.lifecycle.OfferSyncViewModel), started with the app's foreground.
            app.offer.lifecycle.offerSyncModule,
            // A match's TV channels dialog (StatsDialogScreenType.MATCH_DETAILS_TV_CHANNELS).
            tvchannels.tvChannelsModule,
        )
    }

    /**
     * The definition blocks that take the module under its builder type (KoinModuleBuilder),
     * as a function of the module.
     */
    @Suppress("UNCHECKED_CAST", "unused")
    private fun builderBlock(block: Function1<*, *>): (Module) -> Unit = block as (Module) -> Unit
}
