package app.referral

import app.account.model.ShareReferral

/** Referral link helpers of the share sheet. */
object ReferralLinkUtils {

    /** The referral link of [referral]; null when it has none (blank counts as none). */
    @JvmStatic
    fun buildReferralUrl(referral: ShareReferral): String? = referral.referralLink?.takeIf { it.isNotBlank() }
}
