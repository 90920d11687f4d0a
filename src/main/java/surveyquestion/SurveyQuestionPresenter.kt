package surveyquestion

import com.norrivia.core.presenter.BasePresenter
import com.norrivia.survey.domain.model.Question
import survey.input.FreeText
import survey.input.FreeTextInput
import survey.input.LoadingStatusBinding
import survey.input.Mood
import survey.input.MoodClick
import survey.input.MotionStateAction
import survey.input.MultiSelection
import survey.input.MultiSelectionClick
import survey.input.Rating
import survey.input.SingleSelection
import survey.input.SingleSelectionClick
import survey.input.SurveyMapperInputModel
import survey.render.SurveyQuestionRenderer

/**
 * The presenter of one survey question's page ([renderer], the sheet's page [ARG_INDEX]): once the page's view is
 * there it shows the question's input, by its type, with the answer already given preselected; each answer that
 * the user gives goes to the sheet's view model as the question's values.
 */
class SurveyQuestionPresenter(private val renderer: SurveyQuestionRenderer) : BasePresenter<Any>(), SurveyQuestionContract {

    private val question: Question?
        get() = renderer.provideViewModel().questions.getOrNull(renderer.requireArguments().getInt(ARG_INDEX))

    override fun onViewInitialized() {
        val question = question ?: return
        inputOf(SurveyMapperInputModel(question, renderer.provideViewModel().givenAnswers))?.let { renderer.bind(it) }
    }

    override fun onAction(action: MotionStateAction) {
        val question = question ?: return
        val values = when (action) {
            is MoodClick -> listOf(action.optionId)
            is SingleSelectionClick -> listOf(action.optionId)
            is MultiSelectionClick -> action.optionIds.toList()
            is FreeTextInput -> listOf(action.text)
        }
        renderer.provideViewModel().answer(question.id, values)
    }

    /** The input of the question's type, with its given values ([SurveyMapperInputModel.surveyAnswers] by question id). */
    private fun inputOf(input: SurveyMapperInputModel): LoadingStatusBinding? {
        val question = input.surveyQuestion
        val given = input.surveyAnswers[question.id] as List<*>?
        val first = given?.firstOrNull()?.toString()
        return when (question.type) {
            "rating" -> Rating(question.minLabel, question.maxLabel, question.maxValue, first?.toIntOrNull())
            "free_text" -> FreeText(question.hint, first)
            "mood" -> Mood(question.options, first)
            "single_selection" -> SingleSelection(question.options, first)
            "multi_selection" -> MultiSelection(question.options, given)
            else -> null
        }
    }

    companion object {
        /** The argument of a question's page: its index in the survey. */
        const val ARG_INDEX = "question_index"
    }
}
