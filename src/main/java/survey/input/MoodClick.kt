/*
 * Action carrying the id of one chosen mood option.
 */
package survey.input

data class MoodClick(val optionId: String) : MotionStateAction()
