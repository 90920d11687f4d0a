package survey.questions.model

import com.norrivia.survey.domain.model.Question

/** A survey question with its position in the survey, counted from 0. */
data class IndexedQuestion(
    val index: Int,
    val question: Question,
)
