package referralactions

/** The refer-a-friend screen's actions. */
sealed interface ReferralAction

/** Shows an info dialog with [infoText] and a button titled [buttonTitle]. */
data class ShowInfoAction(val infoText: CharSequence?, val buttonTitle: CharSequence?) : ReferralAction

/** Copies the player's referral [code]. */
data class CopyCodeAction(val code: String) : ReferralAction

/** Opens the details of a friend: [name], their [details] and the [infoText] of the steps. */
data class FriendDetailsAction(val name: String, val details: String?, val infoText: String?) : ReferralAction
