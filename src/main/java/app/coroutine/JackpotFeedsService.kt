package app.coroutine

import app.util.AppUtils
import casinoconfig.CasinoApiConfigProvider
import com.google.gson.Gson
import app.config2.FeatureConfigStore
import app.api2.OkHttpClientProvider as ApiClientProvider
import kotlinx.coroutines.rx3.asFlow
import app.sse.BaseApiService as BaseFeedApiService
import usecases.GetEventStartTimeUseCase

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
}
