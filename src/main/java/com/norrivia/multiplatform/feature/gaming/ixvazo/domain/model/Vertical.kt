/*
 * Domain verticals, converted one-to-one into the serializable ApiVertical by toApiVertical.
 */
package com.norrivia.multiplatform.feature.gaming.ixvazo.domain.model

import com.norrivia.multiplatform.feature.gaming.ixvazo.data.model.ApiVertical

public enum class Vertical {
    DICE,
    CASINO,
    LIVE_CASINO,
    HOME;

    /**
     * Branches match constants by name, so LIVE_CASINO still maps correctly even though its
     * ApiVertical value string differs.
     */
    internal fun toApiVertical(): ApiVertical = when (this) {
        DICE -> ApiVertical.DICE
        CASINO -> ApiVertical.CASINO
        LIVE_CASINO -> ApiVertical.LIVE_CASINO
        HOME -> ApiVertical.HOME
    }
}
