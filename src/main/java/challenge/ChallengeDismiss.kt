package challenge

/** The selection sheet of the past challenges is closed without a pick. */
object ChallengeDismiss : ChallengeAction() {
    override fun toString(): String = "ChallengeDismiss"
}
