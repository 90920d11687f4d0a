/*
 * Turns the player's refer-a-friend input into the page's parts, one method per part, with labels
 * looked up by key through the localizer. The link and the share button both take
 * input.referral.referralCode, so they carry the same code.
 */
package accountmapper

import accountui.AccountLocalizer
import accountui.AccountMapperInput
import accountui.ReferralHistoryUiState
import accountui.ReferralLinkUiState
import accountui.ReferralMapper
import accountui.ReferralShareUiState
import accountui.ReferralStatsUiState
import accountui.ReferralUnavailableUiState

/** Builds the parts of the account's refer-a-friend page (app.user.hub.HubContentFlow kind 4). */
class AccountMapper(
    val localizer: AccountLocalizer,
    val referralMapper: ReferralMapper,
) {
    fun mapReferralUnavailable(): ReferralUnavailableUiState =
        ReferralUnavailableUiState(localizer.label("account.raf.unavailable"))

    fun mapReferralLink(input: AccountMapperInput): ReferralLinkUiState =
        ReferralLinkUiState(localizer.label("account.raf.your_code"), input.referral.referralCode)

    fun mapReferralShare(input: AccountMapperInput): ReferralShareUiState =
        ReferralShareUiState(localizer.shareLabel(), input.referral.referralCode)

    /**
     * The count is the size of the referrals list, so the default empty list gives 0.
     */
    fun mapReferralStats(referral: AccountMapperInput.Referral): ReferralStatsUiState =
        ReferralStatsUiState(localizer.label("account.raf.referred_friends"), referral.referrals.size)

    /**
     * The friends come from the referral argument, not from input.referral; only the terms address
     * is read from input.
     */
    fun mapReferralHistory(input: AccountMapperInput, referral: AccountMapperInput.Referral): ReferralHistoryUiState =
        ReferralHistoryUiState(localizer.label("account.raf.history"), referral.referrals, input.user.termsUrl)
}
