package app.offer.lifecycle

import android.content.Context
import app.pelladex.flow.ClearExpiredPellaDexConfigurationsUseCase
import app.pelladex.flow.IsPellaDexEnabledUseCase
import app.pelladex.flow.UpdateOfferStateUseCase
import appcomponent.LifecycleComponent
import appinit.ForegroundLifecycleDispatcher
import com.norrivia.offer.data.local.PellaDexConfigLocalDataSource
import domain.BetBuilderEventConfigurationRepository
import domain.BetBuilderEventIdsRepository
import domain.BetBuilderMarketsRepository
import domain.BetBuilderPreviewRepository
import app.pelladex.flow.GetPellaDexEventIdsUseCase
import app.pelladex.flow.PellaDexMarketsUseCase
import app.pelladex.flow.PellaDexPreviewUseCase
import offer.repository.PellaDexEventIdsRepositoryImpl
import offerdata.BetBuilderMarketsRepositoryImpl
import offerdata.BetBuilderPreviewRepositoryImpl
import offer.repository.PellaDexEventConfigurationRepositoryImpl
import offer.rest.BetBuilderRestManager
import offer.rest.FeaturedEventsRestManager
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.koin.dsl.onClose

/**
 * The offer's background sync, [OfferSyncViewModel] (the first commit's definition 13 of
 * app/di2/OfferModuleDefinitions, whose table stays left out): made with what it asks for and
 * started when the app first comes to the foreground ([ForegroundLifecycleDispatcher], made when
 * Koin starts). From then on it hands each offer config of the remote config to the offer's rest
 * managers and follows the offer's events stream into the events store (OfferRepository.syncOffers)
 * for the process's life; it is cleared when Koin closes.
 */
val offerSyncModule = module {
    single { BetBuilderRestManager(get(), get()) }
    single { FeaturedEventsRestManager(get(), get()) }
    factory { UpdateOfferStateUseCase(get()) }
    factory { IsPellaDexEnabledUseCase(get()) }
    single<BetBuilderEventConfigurationRepository> {
        PellaDexEventConfigurationRepositoryImpl(
            PellaDexConfigLocalDataSource(
                androidContext().getSharedPreferences("bet_builder_config", Context.MODE_PRIVATE),
            ),
        )
    }
    factory { ClearExpiredPellaDexConfigurationsUseCase(get(), get()) }
    // The bet builder of the match odds page (Wi/PellaDexStateHolder): the events that offer it, an
    // event's markets and the preview (combined odd) of its picks, from the bet builder service.
    single<BetBuilderEventIdsRepository> { PellaDexEventIdsRepositoryImpl(get()) }
    single<BetBuilderMarketsRepository> { BetBuilderMarketsRepositoryImpl(get()) }
    single<BetBuilderPreviewRepository> { BetBuilderPreviewRepositoryImpl(get(), get()) }
    factory { GetPellaDexEventIdsUseCase(get(), get()) }
    factory { PellaDexMarketsUseCase(get(), get(), get()) }
    factory { PellaDexPreviewUseCase(get(), get(), get()) }
    single {
        OfferSyncViewModel(
            offerRestManager = get(),
            pellaDexRestManager = get(),
            offerContentRestManager = get(),
            featuredEventsRestManager = get(),
            eventRepository = get(),
            configProvider = get(),
            updateOfferStateUseCase = get(),
            invalidatePellaDexEventConfigurationsUseCase = get(),
        )
    } onClose { it?.onCleared() }
    single(named("offerSyncLifecycle"), createdAtStart = true) {
        val koin = getKoin()
        ForegroundLifecycleDispatcher(androidApplication()) {
            listOf(OfferSyncLifecycleComponent(koin.get()))
        }
    }
}

/**
 * Runs [viewModel] with the app: started the first time the app comes to the foreground, and then
 * left running (a later foreground finds it started).
 */
class OfferSyncLifecycleComponent(
    private val viewModel: OfferSyncViewModel,
) : LifecycleComponent {

    private var started = false

    override fun onStart() {
        if (started) return
        started = true
        viewModel.onStart()
    }
}
