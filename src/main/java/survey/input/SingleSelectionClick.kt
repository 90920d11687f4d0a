package survey.input

/**
 * Action carrying the id of the one selected option.
 */
data class SingleSelectionClick(val optionId: String) : MotionStateAction()
