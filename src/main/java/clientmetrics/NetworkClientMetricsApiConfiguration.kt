/*
 * API configuration that pairs a base URL with client metadata.
 */
package clientmetrics

import network.ApiConfiguration

public data class NetworkClientMetricsApiConfiguration(
    override val baseUrl: String,
    val clientMetadata: ClientMetadata
) : ApiConfiguration
