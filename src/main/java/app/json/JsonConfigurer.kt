package app.json

import kotlinx.serialization.json.JsonBuilder

/**
 * Runs against the given builder and only sets its ignoreUnknownKeys property to true.
 */
object JsonConfigurer : Function1<JsonBuilder, Unit> {
    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
    }
}
