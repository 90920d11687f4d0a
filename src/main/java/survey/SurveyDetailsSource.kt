package survey

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.norrivia.survey.domain.model.Question
import com.norrivia.survey.domain.model.QuestionOption
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import survey.questions.NonBlankQuestionFilter
import surveys.Survey
import java.io.IOException

/**
 * A survey's questions as the survey service (its address from [configProvider]) gives them
 * (surveys/{id}: {id, title, questions: [{id, type, text, maxValue, minLabel, maxLabel, hint, options: [{id,
 * text}]}]}): emits the questions with a text, in their order, once; an unknown survey ends the flow empty.
 * [send] gives the service a survey's answers.
 */
class SurveyDetailsSource(
    private val configProvider: SurveyConfigProvider,
    private val httpClient: OkHttpClient,
) {
    fun questions(surveyId: String): Flow<List<Question>> = flow {
        val url = baseUrl() + "/surveys/" + surveyId
        httpClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) return@use
            val body = response.body?.string().orEmpty()
            if (body.isBlank()) return@use
            val json = JsonParser.parseString(body)
            val survey = if (json.isJsonObject) json.asJsonObject else return@use
            val questions = survey.getAsJsonArray("questions") ?: return@use
            emit(
                questions.filter { it.isJsonObject }
                    .map { it.asJsonObject }
                    .filter { it.has("text") && !it.get("text").isJsonNull }
                    .map(::questionOf)
                    .filter(NonBlankQuestionFilter),
            )
        }
    }.flowOn(Dispatchers.IO)

    /** Posts [survey] (its id and answers, Wire protobuf) to surveys/{id}/answers; a failed call throws. */
    suspend fun send(survey: Survey) = withContext(Dispatchers.IO) {
        val request = Request.Builder()
            .url(baseUrl() + "/surveys/" + survey.id + "/answers")
            .post(survey.encode().toRequestBody("application/protobuf".toMediaType()))
            .build()
        httpClient.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("Survey ${survey.id} not sent: HTTP ${response.code}")
        }
    }

    private suspend fun baseUrl() = configProvider.surveyApiConfig().first().apiBaseUrl.trimEnd('/')

    private fun questionOf(json: JsonObject) = Question(
        text = json.get("text").asString,
        id = json.string("id"),
        type = json.string("type"),
        maxValue = json.get("maxValue")?.takeIf { !it.isJsonNull }?.asInt ?: 0,
        minLabel = json.string("minLabel"),
        maxLabel = json.string("maxLabel"),
        hint = json.string("hint"),
        options = json.getAsJsonArray("options")?.filter { it.isJsonObject }
            ?.map { QuestionOption(it.asJsonObject.string("id"), it.asJsonObject.string("text")) }.orEmpty(),
    )

    private fun JsonObject.string(name: String): String = get(name)?.takeIf { !it.isJsonNull }?.asString.orEmpty()
}
