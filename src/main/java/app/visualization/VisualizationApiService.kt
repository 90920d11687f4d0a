package app.visualization

import app.api2.OkHttpClientProvider
import com.google.gson.b_2
import config.ConfigProvider
import app.sse.BaseApiService

/**
 * Only okHttpClientProvider goes to the base class. configProvider and gson are kept as
 * properties.
 */
class VisualizationApiService(
    okHttpClientProvider: OkHttpClientProvider,
    val configProvider: ConfigProvider,
    val gson: b_2,
) : BaseApiService(okHttpClientProvider) {
    /** The JSON reader that the visualisation feed's messages are parsed with: [gson]. */
    val jsonParser: b_2
        get() = gson
}
