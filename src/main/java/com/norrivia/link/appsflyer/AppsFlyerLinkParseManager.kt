package com.norrivia.link.appsflyer

import com.norrivia.core.link.DeepLinkParser
import com.norrivia.core.link.UtmParams
import com.norrivia.link.DynamicLink

/**
 * Reads the parameters of an AppsFlyer link (the conversion data of an install, the click event of
 * a OneLink) into the app's DynamicLink: the app link in `deep_link_value` (or `af_dp`), the UTM
 * params (`utm_*`, else AppsFlyer's `media_source`/`campaign`), the refer-a-friend data
 * (`referrer_id`, `campaign_id`) and the referral code (`referral_code`). Parameters without an app
 * link that the app knows give null.
 */
class AppsFlyerLinkParseManager {

    fun parse(parameters: Map<String, *>): DynamicLink? {
        fun value(key: String): String? = parameters[key]?.toString()?.takeIf { it.isNotBlank() && it != "null" }

        val appLink = value(DEEP_LINK_VALUE) ?: value(AF_DP) ?: return null
        val deepLinkData = DeepLinkParser.parse(appLink) ?: return null
        val utmParams = UtmParams(
            campaign = value("utm_campaign") ?: value("campaign"),
            medium = value("utm_medium"),
            source = value("utm_source") ?: value("media_source"),
            content = value("utm_content"),
            terms = value("utm_term"),
        ).takeIf { it.toMap().isNotEmpty() } ?: DeepLinkParser.parseUtmParams(appLink)
        val rafData = value(REFERRER_ID)?.let { DynamicLink.RafData(referrerId = it, campaignId = value(CAMPAIGN_ID)) }
        val referralData = value(REFERRAL_CODE)?.let { DynamicLink.ReferralData(referralCode = it) }
        return DynamicLink(
            deepLinkData = deepLinkData,
            utmParams = utmParams,
            rafData = rafData,
            link = value(LINK).orEmpty(),
            referralData = referralData,
        )
    }

    companion object {
        const val DEEP_LINK_VALUE = "deep_link_value"
        const val AF_DP = "af_dp"
        const val REFERRER_ID = "referrer_id"
        const val CAMPAIGN_ID = "campaign_id"
        const val REFERRAL_CODE = "referral_code"
        const val LINK = "link"
    }
}
