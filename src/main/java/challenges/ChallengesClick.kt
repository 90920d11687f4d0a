package challenges

/**
 * A click on the challenges history screen: a past challenge or a user.
 */
sealed class ChallengesClick
