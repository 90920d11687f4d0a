package accountui

/** What the account's refer-a-friend page is built from: the player ([user]) and his [referral] state. */
data class AccountMapperInput(
    val user: User,
    val referral: Referral,
) {
    /** The player: the address of the terms he accepts ([termsUrl]). */
    data class User(val termsUrl: String?)

    /**
     * The player's refer-a-friend state: his code, the [reward] of a referral, whether he has
     * referred anyone, whether he may refer ([isEligible]), when he accepted the terms (null: not
     * yet) and the friends referred so far ([referrals]).
     */
    data class Referral(
        val referralCode: String,
        val reward: Reward,
        val hasReferrals: Boolean,
        val isEligible: Boolean,
        val termsAcceptance: String?,
        val referrals: List<String> = emptyList(),
    )

    /** A referral's reward: its [amount] in [currency]. */
    data class Reward(val amount: Double, val currency: String)
}
