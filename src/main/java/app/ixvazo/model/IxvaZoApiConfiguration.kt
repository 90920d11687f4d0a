package app.ixvazo.model

import app.config.ApiConfiguration
import com.norrivia.multiplatform.feature.core.common.Platform

/**
 * Carries the base URL, platform and jurisdiction wherever an ApiConfiguration is expected.
 */
data class IxvaZoApiConfiguration(
    val baseUrl: String,
    val platform: Platform,
    val jurisdiction: String
) : ApiConfiguration
