package challenges

/**
 * What the challenges history shows for the selected past challenge: its details or an error.
 */
sealed class PastChallengeDetailsState
