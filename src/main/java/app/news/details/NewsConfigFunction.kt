package app.news.details

import com.google.gson.JsonObject
import com.norrivia.remoteconfig.data.model.ApiRemoteConfig
import io.reactivex.rxjava3.functions.Function

/**
 * The news part of the app's remote config: its content section (empty when the config has
 * none), which a news article's extras are shown with.
 */
class NewsConfigFunction private constructor() : Function<ApiRemoteConfig, JsonObject> {

    override fun apply(config: ApiRemoteConfig): JsonObject = config.content ?: JsonObject()

    companion object {
        @JvmField
        val INSTANCE = NewsConfigFunction()
    }
}
