/*
 * Action carrying entered free text as a single string.
 */
package survey.input

data class FreeTextInput(val text: String) : MotionStateAction()
