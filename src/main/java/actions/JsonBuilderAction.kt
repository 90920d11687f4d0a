package actions

import app.api2.CupRoundPosition
import kotlinx.serialization.json.JsonBuilder

/**
 * Settings applied to a Json builder that starts from the app's Json, selected by [kind].
 * - 25: the JSON options ([CupRoundPosition]) of the API service [owner]; options left null keep
 *   the app's settings.
 */
class JsonBuilderAction(
    private val owner: Any?,
    private val kind: Int,
    private val options: Any?,
) : (JsonBuilder) -> Unit {

    override fun invoke(builder: JsonBuilder) {
        when (kind) {
            25 -> {
                val jsonOptions = options as CupRoundPosition
                jsonOptions.ignoreUnknownKeys?.let { builder.ignoreUnknownKeys = it }
                jsonOptions.encodeDefaults?.let { builder.encodeDefaults = it }
            }
            else -> throw IllegalArgumentException("No JSON settings of kind $kind for $owner")
        }
    }
}
