package survey.input

/**
 * The title part of a survey question.
 */
sealed class LayoutManagerHolder : InputState()
