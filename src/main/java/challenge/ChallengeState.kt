package challenge

/**
 * What the past challenges screen shows under its title: loading, or the list of past challenges.
 */
sealed class ChallengeState {
    abstract val title: String
}
