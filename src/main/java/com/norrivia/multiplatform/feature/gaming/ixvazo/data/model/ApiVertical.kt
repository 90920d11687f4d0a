package com.norrivia.multiplatform.feature.gaming.ixvazo.data.model

import kotlinx.serialization.Serializable

/**
 * Encoded by constant name; value keeps the lowercase form, for example "quavera".
 */
@Serializable
internal enum class ApiVertical(val value: String) {
    DICE("dice"),
    CASINO("casino"),
    LIVE_CASINO("quavera"),
    HOME("home");
}
