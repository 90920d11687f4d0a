package survey.input

/**
 * An answer the user gives on a survey question: a mood, one or several options, or free text.
 */
sealed class MotionStateAction
