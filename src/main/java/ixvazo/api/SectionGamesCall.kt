/*
 * Fetches one page of the games in one section, chosen by the identifier in the URL path.
 * Otherwise the flow matches the other calls: it reads the shared configuration, sends a GET with
 * jurisdiction, locale, platform, vertical and paging parameters, then wraps the parsed body or an
 * error.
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

internal class SectionGamesCall(
    private val offset: Int,
    private val limit: Int,
    private val vertical: ApiVertical,
    private val client: IxvaZoClient,
    private val identifier: String,
    private val locale: String,
) {

	suspend operator fun invoke(httpClient: HttpClient): ApiResult<ApiGamesResponse> {
		val context = client.loadRequestContext()
		val baseUrl = context.first
		val platform = context.second
		val jurisdiction = context.third
		// The identifier is inserted as given, so "top" gives baseUrl +
		// "/v1/sections/identifier/top/games".
		val url = baseUrl + "/v1/sections/identifier/${identifier}/games"
		val response = httpClient.get(url) {
			parameter("jurisdiction", jurisdiction)
			parameter("locale", locale)
			parameter("platform", platform.value)
			parameter("vertical", vertical.value)
			parameter("offset", offset)
			parameter("limit", limit)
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
