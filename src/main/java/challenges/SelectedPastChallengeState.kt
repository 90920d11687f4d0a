package challenges

/**
 * The past challenge picked in the challenges history's selector.
 */
sealed class SelectedPastChallengeState
