package accountui

/** Whether the terms are still to accept ([isTermsMissing]) and their address. */
data class TermsInput(val isTermsMissing: Boolean, val termsUrl: String?)

/** The terms row: whether they are still to accept, their address and its [title]. */
data class TermsUiState(val isTermsMissing: Boolean, val termsUrl: String?, val title: String)

/** The refer-a-friend section's input: the reward, whether the player has referrals, and his code. */
data class ReferralInput(val reward: AccountMapperInput.Reward, val hasReferrals: Boolean, val referralCode: String)

/** The refer-a-friend header's input. */
data class ReferralHeaderInput(val hasReferrals: Boolean, val referralCode: String)

/** The refer-a-friend header: its title, the share label once the player has referrals (else null), and his code. */
data class ReferralHeaderUiState(val title: String, val subtitle: String?, val referralCode: String)

/** The refer-a-friend section: its header, the terms icon and the reward's title. */
data class ReferralUiState(val header: ReferralHeaderUiState, val termsIcon: Int, val rewardTitle: String)

/** Refer-a-friend is not open to the player: the [message] why. */
data class ReferralUnavailableUiState(val message: String)

/** The player's referral link: its [title] and the code it carries. */
data class ReferralLinkUiState(val title: String, val referralCode: String)

/** The share button: its [label] and the code it shares. */
data class ReferralShareUiState(val label: String, val referralCode: String)

/** How many friends the player referred ([count]) and its [title]. */
data class ReferralStatsUiState(val title: String, val count: Int)

/** The friends the player referred ([referrals]) under their [title]; the terms' address below them. */
data class ReferralHistoryUiState(val title: String, val referrals: List<String>, val termsUrl: String?)
