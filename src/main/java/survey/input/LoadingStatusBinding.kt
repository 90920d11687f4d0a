package survey.input

/**
 * The input part of a survey question: mood, rating, single or multi selection, or free text.
 */
sealed class LoadingStatusBinding : InputState()
