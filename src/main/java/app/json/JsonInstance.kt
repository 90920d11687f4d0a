package app.json

import kotlinx.serialization.json.Json

/**
 * The app's shared [Json] for decoding back-end configs: unknown keys are skipped and nulls or
 * unknown enum values for fields with defaults fall back to those defaults.
 */
object JsonInstance {
    val instance: Json = Json {
        ignoreUnknownKeys = true
        coerceInputValues = true
        isLenient = true
    }
}
