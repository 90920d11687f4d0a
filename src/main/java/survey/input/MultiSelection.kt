package survey.input

import com.norrivia.survey.domain.model.QuestionOption

/**
 * Multi-select state: options plus preselected ids, untyped and nullable.
 */
data class MultiSelection(
    val items: List<QuestionOption>,
    val preselectedItemIds: List<*>?,
) : LoadingStatusBinding()
