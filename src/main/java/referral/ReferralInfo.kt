package referral

/** The player's referrals; [friends] is null while they are not known. */
data class ReferralInfo(val friends: List<ReferredFriend>?)

/** One invited friend and how far they got through the steps. */
data class ReferredFriend(
    val name: String,
    val details: String?,
    val completedSteps: Int,
    val totalSteps: Int,
    val isClaimed: Boolean,
)
