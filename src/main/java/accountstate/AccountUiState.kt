package accountstate

import accountui.ReferralHistoryUiState
import accountui.ReferralLinkUiState
import accountui.ReferralShareUiState
import accountui.ReferralStatsUiState
import accountui.ReferralUiState
import accountui.ReferralUnavailableUiState
import accountui.TermsUiState

/**
 * The account's refer-a-friend page: the terms row and the section, then either why it is not
 * open ([unavailable]) or the player's link, share button, stats and history (null where not shown).
 */
data class AccountUiState(
    val terms: TermsUiState,
    val share: ReferralShareUiState?,
    val section: ReferralUiState,
    val unavailable: ReferralUnavailableUiState?,
    val link: ReferralLinkUiState?,
    val stats: ReferralStatsUiState?,
    val history: ReferralHistoryUiState?,
)
