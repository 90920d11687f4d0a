package survey

import com.google.gson.JsonParser
import com.norrivia.survey.domain.model.Question
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.OkHttpClient
import okhttp3.Request
import survey.questions.NonBlankQuestionFilter

/**
 * A survey's questions as the survey service (its address from [configProvider]) gives them
 * (surveys/{id}: {id, title, questions: [{id, type, text}]}): emits the questions with a text, in
 * their order, once; an unknown survey ends the flow empty.
 */
class SurveyDetailsSource(
    private val configProvider: SurveyConfigProvider,
    private val httpClient: OkHttpClient,
) {
    fun questions(surveyId: String): Flow<List<Question>> = flow {
        val config = configProvider.surveyApiConfig().first()
        val url = config.apiBaseUrl.trimEnd('/') + "/surveys/" + surveyId
        httpClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) return@use
            val body = response.body?.string().orEmpty()
            if (body.isBlank()) return@use
            val json = JsonParser.parseString(body)
            val survey = if (json.isJsonObject) json.asJsonObject else return@use
            val questions = survey.getAsJsonArray("questions") ?: return@use
            emit(
                questions.filter { it.isJsonObject }
                    .mapNotNull { it.asJsonObject.get("text")?.takeIf { text -> !text.isJsonNull }?.asString }
                    .map(::Question)
                    .filter(NonBlankQuestionFilter),
            )
        }
    }.flowOn(Dispatchers.IO)
}
