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

	// Base URL, platform and jurisdiction, each read from the configuration with a 5 second timeout.
	@OptIn(FlowPreview::class)
	suspend fun loadRequestContext(): Triple<String, Platform, String> {
		// The flow is collected three times in sequence, so the values may come from different
		// emissions and the wait can reach 15 seconds. A timeout or upstream failure is rethrown
		// as IllegalStateException.
		return Triple(
			ApiConfigurationRegistry.configurationFlow(IxvaZoApiConfiguration.Key)
				.timeout(5000.milliseconds)
				.catch { cause -> throw IllegalStateException(cause) }
				.first().baseUrl,
			ApiConfigurationRegistry.configurationFlow(IxvaZoApiConfiguration.Key)
				.timeout(5000.milliseconds)
				.catch { cause -> throw IllegalStateException(cause) }
				.first().platform,
			ApiConfigurationRegistry.configurationFlow(IxvaZoApiConfiguration.Key)
				.timeout(5000.milliseconds)
				.catch { cause -> throw IllegalStateException(cause) }
				.first().jurisdiction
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
