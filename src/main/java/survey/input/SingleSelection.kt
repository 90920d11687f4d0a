package survey.input

import com.norrivia.survey.domain.model.QuestionOption

/**
 * Single-select state: options plus one optional preselected option id.
 */
data class SingleSelection(
    val items: List<QuestionOption>,
    val preselectedItemId: String?,
) : LoadingStatusBinding()
