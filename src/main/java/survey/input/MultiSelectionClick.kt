/*
 * Action carrying a mutable ArrayList of selected option ids.
 */
package survey.input

data class MultiSelectionClick(val optionIds: ArrayList<String>) : MotionStateAction()
