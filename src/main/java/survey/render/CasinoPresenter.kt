package survey.render

import com.norrivia.survey.domain.model.QuestionOption
import survey.input.MoodClick
import survey.input.MultiSelectionClick
import survey.input.SingleSelectionClick

/**
 * Hands an answer given on [renderer]'s page to its presenter as the question's action: kind 0 a mood's id
 * ([MoodClick]), 1 the checked options' ids ([MultiSelectionClick]), 2 a rating's value and 3 a single-selection
 * option (each a [SingleSelectionClick] of the value or the option's id).
 */
class CasinoPresenter(
    private val renderer: SurveyQuestionRenderer,
    private val kind: Int,
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        val action = when (kind) {
            0 -> MoodClick(value as String)
            1 -> MultiSelectionClick(value as ArrayList<String>)
            2 -> SingleSelectionClick(value.toString())
            else -> SingleSelectionClick((value as QuestionOption).id)
        }
        renderer.providePresenter().onAction(action)
    }
}
