package ixvazo.api

import app.apiconfig.ApiConfigurationRegistry
import app.apiconfig.configurationFlow
import app.ixvazo.model.ApiErrorResponse
import app.ixvazo.model.IxvaZoApiConfiguration
import app.network.NetworkExecutor
import com.norrivia.multiplatform.feature.core.common.Platform
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.timeout
import kotlin.time.Duration.Companion.milliseconds

internal class IxvaZoClient(httpClient: HttpClient) : NetworkExecutor(httpClient), ChatMessageActions {

	// Base URL, platform and jurisdiction, read from one configuration with a 5 second timeout.
	@OptIn(FlowPreview::class)
	suspend fun loadRequestContext(): Triple<String, Platform, String> {
		// The flow is collected once, so all three values come from the same emission.
		// A timeout or upstream failure is rethrown
		// as IllegalStateException.
		val configuration = ApiConfigurationRegistry.configurationFlow(IxvaZoApiConfiguration.Key)
			.timeout(5000.milliseconds)
			.catch { cause -> throw IllegalStateException(cause) }
			.first()
		return Triple(
			configuration.baseUrl,
			configuration.platform,
			configuration.jurisdiction
		)
	}

	/**
	 * An undecodable error body does not throw here; it falls back to the HTTP status code and the
	 * decoding exception's text.
	 */
	suspend fun handleError(response: HttpResponse): ApiErrorResponse {
		return try {
			response.body<ApiErrorResponse>()
		} catch (e: Exception) {
			ApiErrorResponse(response.status.value, e.toString())
		}
	}
}
