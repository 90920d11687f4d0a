/*
 * Fetches one page of a user's recently played games. invoke first reads the base URL, platform
 * and jurisdiction from the client's configuration. It then sends a GET with those values plus
 * this call's paging, vertical, locale and user values as query parameters. A JSON body becomes a
 * SuccessResult, and any failure to read it becomes an ErrorResult built by the client.
 */
package ixvazo.api

import app.ixvazo.model.ApiGamesResponse
import app.ixvazo.model.ApiResult
import app.ixvazo.model.ErrorResult
import app.ixvazo.model.SuccessResult
import com.norrivia.multiplatform.feature.gaming.ixvazo.data.model.ApiVertical
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.accept
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.http.ContentType

class RecentlyPlayedCall internal constructor(
	private val offset: Int,
	private val limit: Int,
	private val vertical: ApiVertical,
	private val client: IxvaZoClient,
	private val locale: String,
	private val userUuid: String,
) {

	suspend operator fun invoke(httpClient: HttpClient): ApiResult<ApiGamesResponse> {
		// Each invoke reloads this context, so a configuration change between calls is used. A
		// timeout or configuration failure escapes as IllegalStateException, since it happens
		// outside the try below.
		val context = client.loadRequestContext()
		val baseUrl = context.first
		val platform = context.second
		val jurisdiction = context.third
		val url = baseUrl + "/v1/private/games/recently-played"
		val response = httpClient.get(url) {
			parameter("jurisdiction", jurisdiction)
			parameter("locale", locale)
			parameter("platform", platform.value)
			parameter("vertical", vertical.value)
			parameter("offset", offset)
			parameter("limit", limit)
			parameter("userUuid", userUuid)
			accept(ContentType.Application.Json)
		}
		return try {
			val response2: ApiGamesResponse = response.body()
			SuccessResult(response2)
		} catch (e: Exception) {
			val errorResponse = client.handleError(response)
			ErrorResult(errorResponse)
		}
	}
}
