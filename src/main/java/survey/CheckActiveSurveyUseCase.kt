package survey

import com.google.gson.JsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.OkHttpClient
import okhttp3.Request
import surveymodel.UserDataHolder
import surveystorage.SharedPrefsCompletedSurveysSource
import useraccount.AndroidUserAccountManager

/**
 * Asks the survey service (its address from [configProvider]) whether it has an active survey for
 * the request's screen: emits the [ActiveSurvey] when it has, nothing when it has none. With the
 * [completedSurveys] store (whose user the survey manager sets), surveys are for a signed-in user
 * only and one that the user completed is not offered again.
 */
class CheckActiveSurveyUseCase(
    private val configProvider: SurveyConfigProvider,
    private val httpClient: OkHttpClient,
    private val completedSurveys: SharedPrefsCompletedSurveysSource? = null,
) {
    fun execute(request: UserDataHolder): Flow<ActiveSurvey> = flow {
        if (completedSurveys != null) {
            val user = completedSurveys.surveyUserId
            if (user == null || user == AndroidUserAccountManager.ANONYMOUS_SURVEY_USER) return@flow
        }
        val config = configProvider.surveyApiConfig().first()
        val url = config.apiBaseUrl.trimEnd('/') + "/surveys/active?screen=" + request.screen +
            "&country=" + config.countryCode
        httpClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) return@use
            val body = response.body?.string().orEmpty()
            if (body.isBlank()) return@use
            val json = JsonParser.parseString(body)
            val survey = if (json.isJsonObject) json.asJsonObject else return@use
            val id = survey.get("id")?.takeIf { !it.isJsonNull }?.asString ?: return@use
            if (completedSurveys != null && id in completedSurveys.observeCompletedSurveys().value) return@use
            emit(ActiveSurvey(id, request.screen))
        }
    }.flowOn(Dispatchers.IO)

    /** The active survey of the stats page that [params] names (a player's overview); emits nothing when there is none. */
    operator fun invoke(params: surveymodel.CheckSurveyParams): Flow<ActiveSurvey> =
        execute(UserDataHolder(params.page.screenName))
}
