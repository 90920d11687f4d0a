package survey.input

import com.norrivia.survey.domain.model.QuestionOption

/**
 * Mood state with its options; the preselected id may be null.
 */
data class Mood(
    val items: List<QuestionOption>,
    val preselectedItemId: String?,
) : LoadingStatusBinding()
