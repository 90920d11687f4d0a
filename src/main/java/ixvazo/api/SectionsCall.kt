/*
 * Fetches the section list for one audience and vertical. It has no paging parameters and parses
 * the body as ApiSections. It uses the same configuration lookup and success-or-error wrapping as
 * the other calls.
 */
package ixvazo.api

import app.ixvazo.model.ApiResult
import app.ixvazo.model.ApiSections
import app.ixvazo.model.ErrorResult
import app.ixvazo.model.SuccessResult
import com.norrivia.multiplatform.feature.gaming.ixvazo.data.model.ApiAudience
import com.norrivia.multiplatform.feature.gaming.ixvazo.data.model.ApiVertical
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.accept
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.http.ContentType

class SectionsCall internal constructor(
	private val client: IxvaZoClient,
	private val locale: String,
	private val audience: ApiAudience,
	private val vertical: ApiVertical,
) {

	/**
	 * The configuration is loaded before the request and outside the try, so its failures reach
	 * the caller instead of an ErrorResult.
	 */
	suspend operator fun invoke(httpClient: HttpClient): ApiResult<ApiSections> {
		val context = client.loadRequestContext()
		val baseUrl = context.first
		val platform = context.second
		val jurisdiction = context.third
		val url = baseUrl + "/v1/sections"
		val response = httpClient.get(url) {
			parameter("jurisdiction", jurisdiction)
			parameter("locale", locale)
			parameter("platform", platform.value)
			parameter("audience", audience.value)
			parameter("vertical", vertical.value)
			accept(ContentType.Application.Json)
		}
		// The result type depends only on whether the body deserializes as ApiSections. The status
		// code is read only in handleError's fallback.
		return try {
			val response2: ApiSections = response.body()
			SuccessResult(response2)
		} catch (e: Exception) {
			val errorResponse = client.handleError(response)
			ErrorResult(errorResponse)
		}
	}
}
