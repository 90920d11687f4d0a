/*
 * Describes the running client: platform, package name, country name and version.
 */
package clientmetrics

import com.norrivia.multiplatform.feature.core.common.Platform

public data class ClientMetadata(
    val platform: Platform,
    val packageName: String,
    val countryName: String,
    val version: String
)
