package survey.input

import com.norrivia.survey.domain.model.Question

/**
 * Pairs a survey question with an answers map of untyped entries.
 */
data class SurveyMapperInputModel(
    val surveyQuestion: Question,
    val surveyAnswers: Map<*, *>,
)
