package surveyquestion

import survey.input.MotionStateAction

/** The presenter of a survey question's page: it takes the answers that the user gives there. */
interface SurveyQuestionContract {
    fun onAction(action: MotionStateAction)
}
