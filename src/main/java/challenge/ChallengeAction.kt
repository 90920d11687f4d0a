package challenge

/**
 * What the user did on a challenge screen and its view model handles, e.g. a click on a past
 * challenge ([ChallengeClick]).
 */
abstract class ChallengeAction
