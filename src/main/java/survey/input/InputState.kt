package survey.input

/**
 * One survey question as the question screen shows it: its title ([LayoutManagerHolder]) or its
 * input (mood, rating, single or multi selection, free text: [LoadingStatusBinding]).
 */
sealed class InputState
