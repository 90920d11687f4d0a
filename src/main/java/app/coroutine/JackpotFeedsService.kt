package app.coroutine

import app.util.AppUtils
import casinoconfig.CasinoApiConfigProvider
import com.google.gson.Gson
import app.config2.FeatureConfigStore
import app.api2.OkHttpClientProvider as ApiClientProvider
import kotlinx.coroutines.rx3.asFlow
import app.sse.BaseApiService as BaseFeedApiService
import usecases.GetEventStartTimeUseCase
import apiconfig.CasinoApiConfig
import app.sse.EventHolder
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.flow.shareIn
import timber.log.Timber

class JackpotFeedsService(
    okHttpClientProvider: ApiClientProvider,
    configProvider: CasinoApiConfigProvider,
    val gson: Gson,
) : BaseFeedApiService(okHttpClientProvider) {
    /**
     * This is built during construction, and the cast fails unless configProvider also implements
     * FeatureConfigStore.
     */
    val feedsFlow = AppUtils.wrapFlowIfNeeded(
        GetEventStartTimeUseCase((configProvider as FeatureConfigStore).observeFeatures().asFlow(), 5),
    )

    private val streamOpen = MutableStateFlow(false)

    /** The state of the feeds' stream ([eventFlow]): true while it is open, false before and after. */
    val stateFlow: StateFlow<Boolean> = streamOpen.asStateFlow()

    /**
     * The messages of the feeds' server-sent event stream (each the states of jackpots' pots, read
     * with [JackpotFeedsStateListType]) at the casino config's API address,
     * `casino/jackpot-feeds/stream`: one stream for all collectors while any collects, opened again
     * for each new config and connection, and 5 seconds after it fails or ends.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val eventFlow: SharedFlow<EventHolder> = feedsFlow
        .flatMapLatest { config ->
            val url = (config as CasinoApiConfig).apiBaseUrl + "casino/jackpot-feeds/stream"
            observeEvents().asFlow().flatMapLatest { rxSse ->
                @Suppress("UNCHECKED_CAST")
                (openStream(rxSse, url, 25L) as Observable<EventHolder>).asFlow()
                    .onStart { streamOpen.value = true }
                    .onCompletion { error ->
                        streamOpen.value = false
                        if (error == null) throw IllegalStateException("The jackpot feeds' stream ended.")
                    }
            }
        }
        .retryWhen { error, _ ->
            Timber.w(error, "The jackpot feeds' stream opens again.")
            delay(5_000L)
            true
        }
        .shareIn(CoroutineScope(SupervisorJob() + Dispatchers.IO), SharingStarted.WhileSubscribed())
}
