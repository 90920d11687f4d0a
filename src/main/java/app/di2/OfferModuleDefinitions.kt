/*
 * Constructs one offer-module object per call, picking the type by the integer id the instance was
 * created with. Each branch calls one constructor and fills every argument by calling scope.a with
 * that argument's class token and two nulls, then casting the result with as, so a result of any
 * other type throws ClassCastException. Several ids build types that other branches ask for: the
 * REST managers at ids 16 to 21 feed the repositories and view models, and ids 25, 26 and 27 form
 * a chain of event-detail use cases. The only state is id, so a given instance always runs the
 * same branch and returns a newly constructed object on each call.
 */
package app.di2

import android.content.Context
import app.api2.ApiServiceFactory
import app.api2.OkHttpClientProvider
import app.api2.PlatformHeaderInterceptor
import app.api2.json.JsonParser
import app.pelladex.flow.PellaDexConfigRepository
import app.pelladex.flow.PellaDexConfigStore
import app.pelladex.flow.PellaDexDetailsUseCase
import app.pelladex.flow.PellaDexEventsCountUseCase
import app.pelladex.flow.PellaDexFlowUseCase
import app.pelladex.flow.PellaDexRepository
import app.pelladex.flow.PellaDexSummaryUseCase
import app.pelladex.flow.GetEventDetailsByIdUseCase
import app.pelladex.flow.ObservableDebounceOperator
import app.pelladex.flow.ObserveEventDetailsUseCase
import app.client.ClientInfoProvider
import app.config.ApiBaseUrlProvider
import app.config.api.ApiTimeoutConfig
import app.events.domain.PellaDexEventsCountRepositoryApi
import app.events.domain.PellaDexFlowRepositoryApi
import app.events.domain.PellaDexSummaryRepositoryApi
import app.events.domain.EventRepository
import app.events.domain.EventsCountRepositoryApi
import app.events.domain.OfferEventsApi
import app.featureflags.FeatureFlagFacade
import app.offer.cache.IxtaVoDao
import app.offer.cache.EventsCountCache
import app.offer.cache.EventsCountDao
import app.offer.cache.ValdeFenDao
import app.offer.cache.OfferDetailsCache
import app.offer.cache.OfferStateCache
import app.offer.cache.OfferTableDao
import app.offer.cache.SetPlaybackAction
import app.offer.cache.SpecialDetailsDao
import app.offer.lifecycle.OfferSyncViewModel
import app.offer.lifecycle.OfferViewModel
import app.offer.local.GetEventStartTimeUseCase
import app.offer.local.LineupTableMapper
import app.offer.local.ObservableMapOperator
import app.offer.local.OfferCacheStore
import app.offer.local.OfferRemoteSource
import app.offer.local.OfferSyncLocalSource
import app.offer.rest.BonusInfoUiModel
import app.offer.rest.IxtaVoRestManager
import app.offer.rest.FeaturedRestManager
import app.offer.rest.OfferApiClient
import app.offer.rest.OfferDetailsRestManager
import app.offer.rest.OfferRestManager
import app.offer.settings.OfferSettingsStore
import app.offer.state.OfferStateFlags
import com.google.gson.Gson
import com.norrivia.offer.data.local.OfferCollapseStateManager
import com.norrivia.offer.data.local.OfferLocalDataSource
import com.norrivia.offer.data.remote.sse.OfferSseClient
import kotlin.jvm.internal.Lambda
import offer.ixtavo.IxtaVoProvider
import offer.ixtavo.IxtaVoRepository
import offer.ixtavo.OfferState2
import offer.repository.EventsCountRepository
import offer.repository.ValdeFenRepository
import offer.repository.FlowValue
import offer.repository.ObservableFilterOperator
import offer.repository.OfferAdditionalRepository
import offer.repository.OfferEventRepository
import offer.repository.OfferFeatureRepository
import offer.repository.OfferRepository
import offer.repository.OfferStateRepository
import offer.repository.OfferSyncRepository
import offer.repository.SportWageringRestrictionsMapper

// Builds the instances of the offer module's single and factory definitions; [id] selects which one.
class OfferModuleDefinitions(
    val id: Int
) : Lambda<Any>(2), (cU.a_2, ZT.a_2) -> Any {

    /**
     * Implementing the two-argument function type lets the instance be passed wherever such a
     * function is expected, and the Lambda base built with arity 2 reports that argument count.
     * Both arguments are forwarded unchanged, and the result is whatever createDefinition builds.
     */
    override fun invoke(scope: cU.a_2, parameters: ZT.a_2): Any = createDefinition(scope, parameters)

    /**
     * The return type is Any, so the compiler cannot check that a caller expects the type this id
     * builds; that match rests on the id passed to the constructor.
     */
    fun createDefinition(scope: cU.a_2, parameters: ZT.a_2): Any {
        // Any id outside 0 to 28, negative ones included, falls through to the else branch and
        // builds a PellaDexSummaryUseCase rather than failing. Every literal is distinct, so
        // branch order does not matter, but changing a literal changes which type that id builds.
        return when (id) {
            0 -> {
                // OfferApiClient is the type id 21 builds, while FeatureFlagFacade is not built by
                // any branch here.
                OfferFeatureRepository(
                    scope.a(null, OfferApiClient::class, null) as OfferApiClient,
                    scope.a(null, FeatureFlagFacade::class, null) as FeatureFlagFacade
                )
            }
            1 -> {
                // This is the only branch whose constructor takes no arguments, so it makes no
                // scope.a calls and cannot fail on a cast.
                SportWageringRestrictionsMapper()
            }
            2 -> {
                // IxtaVoRestManager and OfferDetailsRestManager are the types ids 19 and 20 build.
                // OfferSettingsStore, IxtaVoProvider and OfferStateFlags are not built by any
                // branch in this file.
                OfferViewModel(
                    scope.a(null, OfferSettingsStore::class, null) as OfferSettingsStore,
                    scope.a(null, IxtaVoRestManager::class, null) as IxtaVoRestManager,
                    scope.a(null, OfferDetailsRestManager::class, null) as OfferDetailsRestManager,
                    scope.a(null, IxtaVoProvider::class, null) as IxtaVoProvider,
                    scope.a(null, OfferStateFlags::class, null) as OfferStateFlags
                )
            }
            3 -> {
                // It takes the same OfferEventsApi and EventsCountRepositoryApi types as id 11,
                // but pairs them with OfferSyncLocalSource and OfferStateCache instead of the
                // local data source and details cache.
                OfferSyncRepository(
                    scope.a(null, OfferRemoteSource::class, null) as OfferRemoteSource,
                    scope.a(null, OfferSyncLocalSource::class, null) as OfferSyncLocalSource,
                    scope.a(null, OfferEventsApi::class, null) as OfferEventsApi,
                    scope.a(null, EventsCountRepositoryApi::class, null) as EventsCountRepositoryApi,
                    scope.a(null, OfferStateCache::class, null) as OfferStateCache
                )
            }
            4 -> {
                // OfferRemoteSource is requested here and by ids 3, 5, 6 and 11, and no branch
                // here builds it.
                OfferEventRepository(
                    scope.a(null, OfferRemoteSource::class, null) as OfferRemoteSource,
                    scope.a(null, ObservableMapOperator::class, null) as ObservableMapOperator,
                    scope.a(null, SetPlaybackAction::class, null) as SetPlaybackAction,
                    scope.a(null, OfferSettingsStore::class, null) as OfferSettingsStore
                )
            }
            5 -> {
                // It takes EventsCountDao, while id 7 takes EventsCountCache. Neither type is
                // built in this file.
                OfferAdditionalRepository(
                    scope.a(null, OfferRemoteSource::class, null) as OfferRemoteSource,
                    scope.a(null, OfferCacheStore::class, null) as OfferCacheStore,
                    scope.a(null, EventsCountDao::class, null) as EventsCountDao,
                    scope.a(null, OfferSettingsStore::class, null) as OfferSettingsStore
                )
            }
            6 -> {
                // FeatureFlagFacade is requested only by ids 0, 6 and 23.
                ObservableFilterOperator(
                    scope.a(null, OfferRemoteSource::class, null) as OfferRemoteSource,
                    scope.a(null, GetEventStartTimeUseCase::class, null) as GetEventStartTimeUseCase,
                    scope.a(null, OfferTableDao::class, null) as OfferTableDao,
                    scope.a(null, OfferSettingsStore::class, null) as OfferSettingsStore,
                    scope.a(null, FeatureFlagFacade::class, null) as FeatureFlagFacade
                )
            }
            7 -> {
                // OfferRestManager is the type id 16 builds, and ids 13 and 14 ask for it as well.
                EventsCountRepository(
                    scope.a(null, OfferRestManager::class, null) as OfferRestManager,
                    scope.a(null, EventsCountCache::class, null) as EventsCountCache
                )
            }
            8 -> {
                // Ids 8 and 10 share one shape: the BonusInfoUiModel that id 17 builds plus one
                // DAO, which is ValdeFenDao here and SpecialDetailsDao at id 10.
                ValdeFenRepository(
                    scope.a(null, BonusInfoUiModel::class, null) as BonusInfoUiModel,
                    scope.a(null, ValdeFenDao::class, null) as ValdeFenDao
                )
            }
            9 -> {
                // FeaturedRestManager is the type id 18 builds, and id 13 also asks for it.
                // IxtaVoDao is not built here.
                OfferStateRepository(
                    scope.a(null, FeaturedRestManager::class, null) as FeaturedRestManager,
                    scope.a(null, IxtaVoDao::class, null) as IxtaVoDao
                )
            }
            10 -> {
                FlowValue(
                    scope.a(null, BonusInfoUiModel::class, null) as BonusInfoUiModel,
                    scope.a(null, SpecialDetailsDao::class, null) as SpecialDetailsDao
                )
            }
            11 -> {
                // OfferLocalDataSource is asked for twice, as the third and the seventh argument,
                // through two separate scope.a calls with the same class token.
                OfferRepository(
                    scope.a(null, OfferRemoteSource::class, null) as OfferRemoteSource,
                    scope.a(null, LineupTableMapper::class, null) as LineupTableMapper,
                    scope.a(null, OfferLocalDataSource::class, null) as OfferLocalDataSource,
                    scope.a(null, EventsCountRepositoryApi::class, null) as EventsCountRepositoryApi,
                    scope.a(null, OfferEventsApi::class, null) as OfferEventsApi,
                    scope.a(null, OfferDetailsCache::class, null) as OfferDetailsCache,
                    scope.a(null, OfferLocalDataSource::class, null) as OfferLocalDataSource
                )
            }
            12 -> {
                // This is the only branch that asks for the Android Context.
                OfferCollapseStateManager(
                    scope.a(null, Context::class, null) as Context,
                    scope.a(null, Gson::class, null) as Gson
                )
            }
            13 -> {
                // With eight arguments this is the widest branch. Kotlin evaluates arguments left
                // to right, so if any scope.a call or cast throws, the later requests never run
                // and no OfferSyncViewModel is built. OfferRestManager, OfferApiClient,
                // BonusInfoUiModel and FeaturedRestManager are the types ids 16, 21, 17 and 18
                // build.
                OfferSyncViewModel(
                    scope.a(null, OfferRestManager::class, null) as OfferRestManager,
                    scope.a(null, OfferApiClient::class, null) as OfferApiClient,
                    scope.a(null, BonusInfoUiModel::class, null) as BonusInfoUiModel,
                    scope.a(null, FeaturedRestManager::class, null) as FeaturedRestManager,
                    scope.a(null, EventRepository::class, null) as EventRepository,
                    scope.a(null, OfferSettingsStore::class, null) as OfferSettingsStore,
                    scope.a(null, PellaDexConfigStore::class, null) as PellaDexConfigStore,
                    scope.a(null, PellaDexConfigRepository::class, null) as PellaDexConfigRepository
                )
            }
            14 -> {
                // OfferRestManager, IxtaVoRestManager and OfferState2 are the types ids 16, 19 and
                // 15 build. ApiBaseUrlProvider is not built here.
                IxtaVoRepository(
                    scope.a(null, OfferRestManager::class, null) as OfferRestManager,
                    scope.a(null, IxtaVoRestManager::class, null) as IxtaVoRestManager,
                    scope.a(null, ApiBaseUrlProvider::class, null) as ApiBaseUrlProvider,
                    scope.a(null, OfferState2::class, null) as OfferState2
                )
            }
            15 -> {
                // OfferStateFlags is also requested directly by ids 2 and 22.
                OfferState2(scope.a(null, OfferStateFlags::class, null) as OfferStateFlags)
            }
            16 -> {
                // This is the only REST manager that takes PlatformHeaderInterceptor. Ids 17, 18
                // and 21 take ApiServiceFactory and ApiTimeoutConfig without it.
                OfferRestManager(
                    scope.a(null, ApiServiceFactory::class, null) as ApiServiceFactory,
                    scope.a(null, PlatformHeaderInterceptor::class, null) as PlatformHeaderInterceptor,
                    scope.a(null, ApiTimeoutConfig::class, null) as ApiTimeoutConfig,
                    scope.a(null, Gson::class, null) as Gson
                )
            }
            17 -> {
                // It takes the same three arguments in the same order as id 18, so the two
                // branches differ only in the constructor they call.
                BonusInfoUiModel(
                    scope.a(null, ApiServiceFactory::class, null) as ApiServiceFactory,
                    scope.a(null, ApiTimeoutConfig::class, null) as ApiTimeoutConfig,
                    scope.a(null, Gson::class, null) as Gson
                )
            }
            18 -> {
                FeaturedRestManager(
                    scope.a(null, ApiServiceFactory::class, null) as ApiServiceFactory,
                    scope.a(null, ApiTimeoutConfig::class, null) as ApiTimeoutConfig,
                    scope.a(null, Gson::class, null) as Gson
                )
            }
            19 -> {
                // Ids 2 and 14 ask for the IxtaVoRestManager built here. It takes
                // OkHttpClientProvider where the managers above take ApiServiceFactory and
                // ApiTimeoutConfig.
                IxtaVoRestManager(
                    scope.a(null, OkHttpClientProvider::class, null) as OkHttpClientProvider,
                    scope.a(null, Gson::class, null) as Gson
                )
            }
            20 -> {
                // It takes the same two arguments, OkHttpClientProvider and Gson, as id 19. Id 2
                // asks for the type built here.
                OfferDetailsRestManager(
                    scope.a(null, OkHttpClientProvider::class, null) as OkHttpClientProvider,
                    scope.a(null, Gson::class, null) as Gson
                )
            }
            21 -> {
                // It adds JsonParser and ClientInfoProvider to the ApiServiceFactory, Gson and
                // ApiTimeoutConfig the other managers take, with Gson second instead of last. Ids
                // 0 and 13 ask for the type built here.
                OfferApiClient(
                    scope.a(null, ApiServiceFactory::class, null) as ApiServiceFactory,
                    scope.a(null, Gson::class, null) as Gson,
                    scope.a(null, JsonParser::class, null) as JsonParser,
                    scope.a(null, ApiTimeoutConfig::class, null) as ApiTimeoutConfig,
                    scope.a(null, ClientInfoProvider::class, null) as ClientInfoProvider
                )
            }
            22 -> {
                // It shares OkHttpClientProvider and Gson with ids 19 and 20, and also takes the
                // OfferSettingsStore and OfferStateFlags types that id 2 uses.
                OfferSseClient(
                    scope.a(null, OkHttpClientProvider::class, null) as OkHttpClientProvider,
                    scope.a(null, Gson::class, null) as Gson,
                    scope.a(null, OfferSettingsStore::class, null) as OfferSettingsStore,
                    scope.a(null, OfferStateFlags::class, null) as OfferStateFlags
                )
            }
            23 -> {
                // Neither PellaDexFlowRepositoryApi nor PellaDexRepository is built by any branch
                // here.
                PellaDexFlowUseCase(
                    scope.a(null, PellaDexFlowRepositoryApi::class, null) as PellaDexFlowRepositoryApi,
                    scope.a(null, PellaDexRepository::class, null) as PellaDexRepository,
                    scope.a(null, FeatureFlagFacade::class, null) as FeatureFlagFacade
                )
            }
            24 -> {
                // It depends on the type id 25 builds, as id 26 does.
                ObservableDebounceOperator(
                    scope.a(null, GetEventDetailsByIdUseCase::class, null) as GetEventDetailsByIdUseCase
                )
            }
            25 -> {
                // EventRepository is asked for by ids 13, 25 and 26 and by the else branch, and no
                // branch here builds it.
                GetEventDetailsByIdUseCase(scope.a(null, EventRepository::class, null) as EventRepository)
            }
            26 -> {
                // It takes EventRepository alongside the use case that id 25 builds from that same
                // type. Id 27 asks for the type built here.
                ObserveEventDetailsUseCase(
                    scope.a(null, EventRepository::class, null) as EventRepository,
                    scope.a(null, GetEventDetailsByIdUseCase::class, null) as GetEventDetailsByIdUseCase
                )
            }
            27 -> {
                // This is the last link of the chain: id 26 takes what id 25 builds, and id 27
                // takes what id 26 builds.
                PellaDexDetailsUseCase(
                    scope.a(null, ObserveEventDetailsUseCase::class, null) as ObserveEventDetailsUseCase
                )
            }
            28 -> {
                // Its single argument, PellaDexEventsCountRepositoryApi, is not built by any
                // branch here.
                PellaDexEventsCountUseCase(
                    scope.a(null, PellaDexEventsCountRepositoryApi::class, null) as PellaDexEventsCountRepositoryApi
                )
            }
            else -> {
                // It takes EventRepository first and PellaDexSummaryRepositoryApi second. The
                // second type is not built anywhere in this file.
                PellaDexSummaryUseCase(
                    scope.a(null, EventRepository::class, null) as EventRepository,
                    scope.a(null, PellaDexSummaryRepositoryApi::class, null) as PellaDexSummaryRepositoryApi
                )
            }
        }
    }
}
